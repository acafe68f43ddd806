/*
 * Builds a single armour material and registers four armour items from it, for the HEAD, CHEST,
 * LEGS and FEET slots. Each item is queued as a supplier in elements.items. The four static fields
 * are filled by Forge's ObjectHolder injection once items with the matching registry names exist.
 */
package net.mcreator.simplisticguns.item;

import net.mcreator.simplisticguns.HandyGunsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@HandyGunsModElements.ModElement.Tag
public class SteelArmourItem extends HandyGunsModElements.ModElement {
	/**
	 * These fields stay null until ObjectHolder injection runs after registration, so code reading
	 * them earlier gets null.
	 */
	@ObjectHolder("handy_guns:steel_armour_helmet")
	public static final Item helmet = null;
	@ObjectHolder("handy_guns:steel_armour_chestplate")
	public static final Item body = null;
	@ObjectHolder("handy_guns:steel_armour_leggings")
	public static final Item legs = null;
	@ObjectHolder("handy_guns:steel_armour_boots")
	public static final Item boots = null;

	public SteelArmourItem(HandyGunsModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		// One anonymous material instance is shared by all four items, so changing a value here
		// changes every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks a base value that is scaled by 25; index 0
				// gives 13 * 25 = 325, and index 2 gives 16 * 25 = 400.
				return new int[] {13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// The same slot index picks the value directly; index 2 returns 6.
				return new int[] {2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves in the minecraft namespace, so
				// this looks up a vanilla sound by name.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// SteelIngotItem.item is read on each call rather than when the material is built,
				// so it sees the injected holder value.
				return Ingredient.func_193369_a(new ItemStack(SteelIngotItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "steel_armour";
			}

			public float func_200901_e() {
				return 3;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The supplier delays construction until elements.items is consumed. All four items share
		// the same texture override.
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the LEGS slot uses layer 2; every other slot gets layer 1, so a
						// CHEST request yields "steel__layer_1.png".
						return "handy_guns:textures/models/armor/steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("steel_armour_helmet"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "handy_guns:textures/models/armor/steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("steel_armour_chestplate"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "handy_guns:textures/models/armor/steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("steel_armour_leggings"));
		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						return "handy_guns:textures/models/armor/steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}
				}.setRegistryName("steel_armour_boots"));
	}
}
