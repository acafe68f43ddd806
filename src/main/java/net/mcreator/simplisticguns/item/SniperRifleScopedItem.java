/*
 * Defines a scoped ranged item and the projectile entity type it fires. On release, a server
 * player's shot looks for a bullet stack in the hands and then in the main inventory, fires
 * through shoot with damage 1.7 and knockback 5, spends a bullet unless the field_75098_d flag is
 * set, and passes the shooter and gun to SniperRifleThingsProcedure. One static arrow EntityType
 * is shared by every shot, by the registration supplier and by client spawning.
 */
package net.mcreator.simplisticguns.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.simplisticguns.HandyGunsModElements;
import net.mcreator.simplisticguns.entity.renderer.SniperRifleScopedRenderer;
import net.mcreator.simplisticguns.procedures.SniperRifleThingsProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@HandyGunsModElements.ModElement.Tag
public class SniperRifleScopedItem extends HandyGunsModElements.ModElement {
	/**
	 * Forge injects the object registered as handy_guns:sniper_rifle_scoped here; the field reads
	 * null until registration has run.
	 */
	@ObjectHolder("handy_guns:sniper_rifle_scoped")
	public static final Item item = null;
	public SniperRifleScopedItem(HandyGunsModElements instance) {
		super(instance, 22);
		FMLJavaModLoadingContext.get().getModEventBus().register(new SniperRifleScopedRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// These are deferred suppliers, and the entity one always yields the same static arrow
		// type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(null).func_200918_c(4212));
			setRegistryName("sniper_rifle_scoped");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			 entity.func_184598_c(hand);
			
			// Use only starts holding the item; the projectile is fired later from func_77615_a
			// when the player releases.
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("§9Ammo Required: §6Bullet"));
			list.add(new StringTextComponent("§ePower: 4"));
			// Tooltip figures are literal text and are not read by the shot code, which passes its
			// own numbers.
			list.add(new StringTextComponent("§cDamage: 1.7"));
			list.add(new StringTextComponent("§aKnockback: 2"));
		}

		

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}


		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Clients and users that are not ServerPlayerEntity fall through with no shot and no
			// ammo change.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
					ItemStack stack = ShootableItem.func_220005_a(entity,e -> e.func_77973_b() == (new ItemStack(BulletItem.item, 1).func_77973_b()));//look for bullets held in either hand
					if(stack == ItemStack.field_190927_a){  //otherwise search the main inventory for bullets
						// If no hand holds bullets, the first matching slot in field_70462_a wins.
						// If none matches, stack keeps the field_190927_a sentinel.
						for(int idx = 0; idx < entity.field_71071_by.field_70462_a.size(); idx++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(idx);
							if(teststack != null && teststack.func_77973_b() == (new ItemStack(BulletItem.item, 1).func_77973_b())) {
								stack = teststack;
									break;
							}
						}
					}
				// Either the field_75098_d flag or a real bullet stack is enough. The flag is
				// checked before any ammo branch so the sentinel is never shrunk.
				if(entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// The shot uses knockback 5, and field_77697_d only randomises the sound
					// pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 4, 1.7, 5);
					// The rifle's own stack passes amount 1 to func_222118_a on every shot.
					itemstack.func_222118_a(1, entity, (e) -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					if (entity.field_71075_bZ.field_75098_d) {
						// With the flag set, no bullets are consumed and the projectile can be
						// picked up only in creative mode.
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(BulletItem.item, 1).func_77984_f()) {
						// For bullets that report func_77984_f, consumption depends on
						// func_96631_a returning true; a false result leaves the stack untouched.
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Other bullets lose exactly one per shot, and an emptied stack is handed
						// to func_184437_d.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
					// The shooter and the rifle stack travel to the procedure under the keys
					// entity and itemstack.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					SniperRifleThingsProcedure.executeProcedure(dependencies);	}
			}
		}
	}
	/**
	 * Created once at class load with tracking range 64, update interval 1 and velocity updates
	 * enabled. Client copies come from the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)

			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f))
					.func_206830_a("entitybulletsniper_rifle_scoped").setRegistryName("entitybulletsniper_rifle_scoped");
	/**
	 * Forge removes only the client-only interface on the server, so the entity itself still
	 * exists there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = net.minecraft.entity.IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet's contents are unused; the type always comes from the static arrow.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client factory can build this custom type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150340_R, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BulletItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}
	/**
	 * Launches along the look vector with power * 2 (8 for power 4) and 0 as the final
	 * func_70186_c arguments.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The pitch is 1 / (r * 0.5 + 1) + power / 2. With power 4 and r from 0 up to 1, it falls
		// from 3 to about 2.67.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("handy_guns:snipershoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Aims at a given target with a fixed damage of 1.7 and knockback of 5. With no power term,
	 * the pitch stays between about 0.67 and 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// Unlike x and z, y is an absolute height: target feet plus func_70047_e minus 1.1. The
		// arrow's own y is subtracted in the next call.
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// The upward lift is 0.2 times the horizontal distance. For example, offsets 6 and 8 give
		// a distance of 10, which adds 2.0. The final arguments are fixed at 8 and 12.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(x * x + z * z) * (double) 0.2f, z, 8, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(1.7);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double i = entity.func_226277_ct_();
		double j = entity.func_226278_cu_();
		double k = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, i, j, k,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("handy_guns:snipershoot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
