/*
 * Drives each gun through GameHost, a flat world with the player at the origin facing +z and a mob
 * 6 blocks ahead. It checks tooltips, when shots fire, the bullets' speed, damage, knockback and
 * pickup rule, the ammo and durability used, and the cooldown. It also checks the Thompson's held
 * fire, bullet hits and landings, and the steel armour's material values.
 */
package net.mcreator.simplisticguns.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import example.GameHost;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class GunsTest {
	/**
	 * The mod loads once for the class, and every test then builds its own GameHost.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@ParameterizedTest
	@CsvSource({"revolver, revolvershoot, 0.8, 3, 3, 10", "winchester_rifle, winchestershoot, 1.2, 2, 2, 20", "sniper_rifle_scoped, snipershoot, 1.7, 5, 2, 40"})
	void singleShotGunFiresOneBulletOnReleaseThenCoolsDown(String gun, String sound, String damage, int knockback, int tooltipKnockback, int cooldown)
			throws Exception {
		// The host starts with 3 bullets, survival mode, and no output stream, so it prints
		// nothing.
		GameHost game = new GameHost("handy_guns:" + gun, 3, false, null);
		List<ITextComponent> tooltip = new ArrayList<>();
		game.gun().func_77973_b().func_77624_a(game.gun(), game.world, tooltip, null);
		assertEquals(Arrays.asList("§9Ammo Required: §6Bullet", "§ePower: 4", "§cDamage: " + damage, "§aKnockback: " + tooltipKnockback),
				tooltip.stream().map(ITextComponent::getString).collect(Collectors.toList()));

		// Holding use for a tick fires nothing, because a single-shot gun fires only on release.
		game.press();
		game.tick();
		assertTrue(game.bullets.isEmpty());
		game.release();
		assertEquals(1, game.bullets.size());
		AbstractArrowEntity bullet = game.bullets.get(0);
		// Yaw 0 looks along +z, so the whole speed of 8 is on z.
		assertEquals(8, bullet.motionZ, 1e-6);
		assertEquals(8, bullet.getSpeed(), 1e-6);
		assertEquals(Double.parseDouble(damage), bullet.damage);
		assertEquals(knockback, bullet.knockback);
		assertEquals(PickupStatus.ALLOWED, bullet.field_70251_a);
		assertEquals("handy_guns:" + sound, game.world.sounds.get(0).sound.getName().toString());
		// One shot uses one bullet (3 to 2) and one point of the gun's durability.
		assertEquals(2, game.bulletsLeft());
		assertEquals(1, game.gun().func_77952_i());
		// Pressing again at once is refused by the cooldown, so the bullet count stays at 1.
		game.press();
		game.release();
		assertEquals(1, game.bullets.size());
		// After cooldown-1 ticks the gun is still cooling, and one more tick frees it. With 10,
		// for example, 9 ticks keep it blocked and the 10th clears it.
		for (int tick = 1; tick < cooldown; tick++) {
			game.tick();
		}
		assertTrue(game.player.func_184811_cZ().func_185141_a(game.gun().func_77973_b()));
		game.tick();
		assertFalse(game.player.func_184811_cZ().func_185141_a(game.gun().func_77973_b()));

		// This reflectively calls the static shoot(LivingEntity, LivingEntity) on the item's
		// enclosing class, here aiming from the player at the mob.
		AbstractArrowEntity aimed = (AbstractArrowEntity) game.gun().func_77973_b().getClass().getEnclosingClass()
				.getMethod("shoot", LivingEntity.class, LivingEntity.class).invoke(null, game.player, game.mob);
		// The mob is straight ahead at z=6, so most of the motion lies on +z and the speed stays
		// within 3 of 8.
		assertTrue(aimed.motionZ > 0.9 * aimed.getSpeed() && Math.abs(aimed.getSpeed() - 8) < 3, "heads for the mob ahead at about 8");
		assertEquals(Double.parseDouble(damage), aimed.damage);
		assertEquals(knockback, aimed.knockback);

		// With no bullets in survival, nothing fires, no sound plays, no durability is used and no
		// cooldown starts.
		GameHost empty = new GameHost("handy_guns:" + gun, 0, false, null);
		empty.press();
		empty.release();
		assertTrue(empty.bullets.isEmpty() && empty.world.sounds.isEmpty());
		assertEquals(0, empty.gun().func_77952_i());
		assertFalse(empty.player.func_184811_cZ().func_185141_a(empty.gun().func_77973_b()));

		// Creative mode fires without ammo or wear, and its bullet can only be picked up in
		// creative.
		GameHost creative = new GameHost("handy_guns:" + gun, 0, true, null);
		creative.press();
		creative.release();
		assertEquals(PickupStatus.CREATIVE_ONLY, creative.bullets.get(0).field_70251_a);
		assertEquals(0, creative.gun().func_77952_i());
	}

	@Test
	void thompsonFiresWhileUseIsHeldWithoutBullets() {
		// The Thompson needs no bullets. GameHost repeats the press every 4 ticks while use is
		// held and the hand is not active, so 10 ticks give more than one shot.
		GameHost game = new GameHost("handy_guns:thompson", 0, false, null);
		game.press();
		for (int tick = 0; tick < 10; tick++) {
			game.tick();
		}
		game.release();
		assertTrue(game.bullets.size() > 1);
		for (AbstractArrowEntity bullet : game.bullets) {
			assertEquals(0.2, bullet.damage);
			assertEquals(2, bullet.knockback);
			assertEquals(PickupStatus.DISALLOWED, bullet.field_70251_a);
		}
		// Each Thompson shot plays one sound and costs one point of durability.
		assertEquals(game.bullets.size(), game.world.sounds.size());
		assertEquals(game.bullets.size(), game.gun().func_77952_i());
	}

	@Test
	void bulletsHitWithoutStayingInTheMobVanishOnLandingAndAreDrawnAsItems() {
		// At 6 blocks and speed 8, the bullet reaches the mob within one tick. It is removed,
		// deals damage and leaves no arrow stuck in the mob.
		GameHost game = new GameHost("handy_guns:revolver", 1, false, null);
		game.press();
		game.release();
		game.tick();
		assertTrue(game.bullets.get(0).removed);
		assertTrue(game.mob.health < 20);
		assertEquals(0, game.mob.func_85035_bI());

		GameHost away = new GameHost("handy_guns:revolver", 1, false, null);
		// Yaw 180 faces -z, away from the mob, so the bullet flies until it lands. It is then
		// removed with field_70254_i set, and the mob keeps 20 health.
		away.player.rotationYaw = 180;
		away.press();
		away.release();
		AbstractArrowEntity bullet = away.bullets.get(0);
		for (int tick = 0; tick < 100 && !bullet.removed; tick++) {
			away.tick();
		}
		assertTrue(bullet.removed && bullet.field_70254_i);
		assertEquals(20, away.mob.health);

		for (EntityType<?> type : Arrays.asList(RevolverItem.arrow, SniperRifleScopedItem.arrow, ThompsonItem.arrow, WinchesterRifleItem.arrow)) {
			// All four bullet types must get a SpriteRenderer from their registered factory.
			assertTrue(RenderingRegistry.entityRenderers.get(type).createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
		}
	}

	@ParameterizedTest
	@CsvSource({"helmet, HEAD, 275, 2, 1", "chestplate, CHEST, 400, 6, 1", "leggings, LEGS, 375, 5, 2", "boots, FEET, 325, 2, 1"})
	void steelArmourPiece(String piece, EquipmentSlotType slot, int durability, int protection, int layer) {
		ArmorItem item = (ArmorItem) GameHost.item("handy_guns:steel_armour_" + piece);
		IArmorMaterial material = item.getArmorMaterial();
		assertSame(ItemGroup.field_78037_j, item.getGroup());
		assertEquals(durability, material.func_200896_a(slot));
		assertEquals(protection, material.func_200902_b(slot));
		// These two values are per material, so they are the same for every slot.
		assertEquals(3, material.func_200901_e());
		assertEquals(9, material.func_200900_a());
		// Steel ingots repair the armour and bullets do not.
		assertTrue(material.func_200898_c().test(new ItemStack(SteelIngotItem.item, 1)));
		assertFalse(material.func_200898_c().test(new ItemStack(BulletItem.item, 1)));
		assertEquals("handy_guns:textures/models/armor/steel__layer_" + layer + ".png", item.getArmorTexture(new ItemStack(item, 1), null, slot, null));
	}
}
