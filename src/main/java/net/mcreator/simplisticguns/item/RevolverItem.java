/*
 * Registers a ranged item and the projectile entity type it fires. Using the item starts a
 * BOW-style use with a duration of 72000. On release, server-side code for a server player finds a
 * bullet stack, fires through shoot with power 4, damage 0.8 and knockback 3, spends ammo unless
 * the player's field_75098_d flag is set, and then runs RevolverThingsProcedure. One static arrow
 * EntityType, built when the class loads, is shared by the shots, the registration supplier and
 * the client spawn constructor.
 */
package net.mcreator.simplisticguns.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.mcreator.simplisticguns.HandyGunsModElements;
import net.mcreator.simplisticguns.entity.renderer.RevolverRenderer;
import net.mcreator.simplisticguns.itemgroup.GunsItemGroup;
import net.mcreator.simplisticguns.procedures.RevolverThingsProcedure;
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
public class RevolverItem extends HandyGunsModElements.ModElement {
	/**
	 * Forge fills this field with the object registered as handy_guns:revolver, so it is null
	 * until registration has run.
	 */
	@ObjectHolder("handy_guns:revolver")
	public static final Item item = null;
	public RevolverItem(HandyGunsModElements instance) {
		super(instance, 30);
		FMLJavaModLoadingContext.get().getModEventBus().register(new RevolverRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers, so the item is created only when the list is consumed. The
		// entity supplier hands back the single static arrow type rather than building a new one.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200918_c(100));
			setRegistryName("revolver");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			 entity.func_184598_c(hand);
			
			// Always reports SUCCESS with the stack in the used hand, because the shot is fired
			// only on release in func_77615_a.
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			// The § codes colour the text, and these figures are plain strings: the firing call
			// passes its own literal values.
			list.add(new StringTextComponent("§9Ammo Required: §6Bullet"));
			list.add(new StringTextComponent("§ePower: 4"));
			list.add(new StringTextComponent("§cDamage: 0.8"));
			list.add(new StringTextComponent("§aKnockback: 3"));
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
			// Fires only when field_72995_K is false and the user is a ServerPlayerEntity; any
			// other user returns without a shot.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity)entityLiving;
					// Each comparison builds a one-item bullet stack just to read its item, so
					// BulletItem.item must already be filled in.
					ItemStack stack = ShootableItem.func_220005_a(entity,e -> e.func_77973_b() == (new ItemStack(BulletItem.item, 1).func_77973_b()));//look for bullets held in either hand
					if(stack == ItemStack.field_190927_a){  //otherwise search the main inventory for bullets
						// The scan stops at the first match in field_70462_a order, so the
						// lowest-index bullet stack is the one spent. If nothing matches, stack
						// stays equal to the field_190927_a sentinel.
						for(int idx = 0; idx < entity.field_71071_by.field_70462_a.size(); idx++) {
							ItemStack teststack = entity.field_71071_by.field_70462_a.get(idx);
							if(teststack != null && teststack.func_77973_b() == (new ItemStack(BulletItem.item, 1).func_77973_b())) {
								stack = teststack;
									break;
							}
						}
					}
				// The flag is tested first in the branches below because, when it is set, stack
				// may still be the sentinel.
				if(entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// field_77697_d is the inherited Random, and it only varies the pitch of the
					// shot sound.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 4, 0.8, 3);
					// The gun's own stack goes through func_222118_a with amount 1 on every shot,
					// whether or not the flag is set.
					itemstack.func_222118_a(1, entity, (e) -> {
						e.func_213334_d(entity.func_184600_cs());
					});
					// With the flag set, no bullet is spent and the projectile's pickup status
					// becomes CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(BulletItem.item, 1).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					} else {
						// Bullets without that property always lose one per shot.
						stack.func_190918_g(1);
						if (stack.func_190926_b()) {
							entity.field_71071_by.func_184437_d(stack);
						}
					}
					// The procedure gets the shooter and the gun stack under the keys entity and
					// itemstack, so renaming a key changes what it receives.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					RevolverThingsProcedure.executeProcedure(dependencies);	}
			}
		}
	}
	/**
	 * Velocity updates are on, the tracking range is 64 and the update interval is 1. The custom
	 * client factory sends client spawns to the packet constructor.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)

			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f))
					.func_206830_a("entitybulletrevolver").setRegistryName("entitybulletrevolver");
	/**
	 * On the server Forge strips only the IRendersAsItem interface, so the projectile class stays
	 * usable there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = net.minecraft.entity.IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn path: the packet is ignored and the type is always the static arrow.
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
			// Forge's spawning packet lets clients build this custom entity type through the
			// client factory.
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
	 * Fires along the shooter's look vector, passing power * 2 and 0 as the last arguments of
	 * func_70186_c; power 4 gives 8.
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
		// The pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1). For power 4 that gives
		// about 2.67 to 3.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("handy_guns:revolvershoot")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Target-aimed overload with a fixed damage of 0.8 and knockback of 3. It has no power term,
	 * so its pitch runs from about 0.67 to 1.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// y is an absolute height (target feet plus func_70047_e minus 1.1), and the next call
		// subtracts the arrow's y. x and z are already offsets.
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds 0.2 of the horizontal distance to the vertical part to lift the aim. For example,
		// offsets x = 3 and z = 4 give a distance of 5, which adds 1.0. The final arguments are
		// fixed at 8 and 12.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(x * x + z * z) * (double) 0.2f, z, 8, 12);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0.8);
		entityarrow.func_70240_a(3);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double i = entity.func_226277_ct_();
		double j = entity.func_226278_cu_();
		double k = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, i, j, k,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("handy_guns:revolvershoot")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
