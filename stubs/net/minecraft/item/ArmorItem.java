// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** Armour for one slot, as durable as its material makes that slot. */
public class ArmorItem extends Item {
	private final IArmorMaterial material;

	/**
	 * Only durability comes from the material here; the game's armour also gets its defence and
	 * toughness from it.
	 */
	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.func_200918_c(material.func_200896_a(slot)));
		this.material = material;
	}

	public IArmorMaterial getArmorMaterial() {
		return material;
	}
}
