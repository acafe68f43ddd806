// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Flies by its motion, slowed by drag and pulled down by gravity; sticks in the ground, or hits a
 * living entity whose box its path crosses.
 */
public abstract class AbstractArrowEntity extends Entity {
	private static final Random RANDOM = new Random();
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	public double damage = 2;
	public int knockback;
	public boolean critical;
	private Entity shooter;

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	/** At the shooter's eyes; a player's arrow can be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity) {
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
		}
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075 * inaccuracy;
		motionX = (x / length + RANDOM.nextGaussian() * spread) * velocity;
		motionY = (y / length + RANDOM.nextGaussian() * spread) * velocity;
		motionZ = (z / length + RANDOM.nextGaussian() * spread) * velocity;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public double getSpeed() {
		return Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
	}

	protected void func_184548_a(LivingEntity entity) {
	}

	protected abstract ItemStack func_184550_j();

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) {
			return;
		}
		// the share of this tick's path that lies above the ground
		double share = posY + motionY < 0 ? posY / -motionY : 1;
		// Entities are tried in world order and the first one crossed is hit, while the game hits
		// the one nearest along the path and can hit the shooter once the arrow has left it.
		for (Entity entity : field_70170_p.entities) {
			if (entity instanceof LivingEntity && entity != shooter && !entity.removed && crosses(entity, share)) {
				LivingEntity target = (LivingEntity) entity;
				target.func_85034_r(target.func_85035_bI() + 1);
				// Critical and knockback don't change the hit in this stub, unlike the game, where
				// a critical arrow adds random extra damage and knockback pushes the target back.
				target.attackEntityFrom(this, (float) Math.ceil(getSpeed() * damage));
				func_184548_a(target);
				func_70106_y();
				return;
			}
		}
		setPosition(posX + motionX * share, posY + motionY * share, posZ + motionZ * share);
		if (share < 1) {
			field_70254_i = true;
			motionX = motionY = motionZ = 0;
		} else {
			motionX *= 0.99;
			motionY = motionY * 0.99 - 0.05;
			motionZ *= 0.99;
		}
	}

	/** Whether the path from here along that share of the motion meets the entity's box, grown by 0.3. */
	private boolean crosses(Entity entity, double share) {
		double half = entity.width / 2 + 0.3;
		double[] from = {posX, posY, posZ};
		double[] step = {motionX * share, motionY * share, motionZ * share};
		double[] min = {entity.posX - half, entity.posY - 0.3, entity.posZ - half};
		double[] max = {entity.posX + half, entity.posY + entity.height + 0.3, entity.posZ + half};
		double enter = 0;
		double leave = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (step[axis] == 0) {
				if (from[axis] < min[axis] || from[axis] > max[axis]) {
					return false;
				}
				continue;
			}
			double a = (min[axis] - from[axis]) / step[axis];
			double b = (max[axis] - from[axis]) / step[axis];
			enter = Math.max(enter, Math.min(a, b));
			leave = Math.min(leave, Math.max(a, b));
		}
		return enter <= leave;
	}
}
