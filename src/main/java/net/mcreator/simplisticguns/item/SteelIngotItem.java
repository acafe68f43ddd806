/*
 * Adds the steel ingot item, which stacks to 64, to a vanilla creative tab.
 */
package net.mcreator.simplisticguns.item;

import net.mcreator.simplisticguns.HandyGunsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/** The steel armour's repair material. */
@HandyGunsModElements.ModElement.Tag
public class SteelIngotItem extends HandyGunsModElements.ModElement {
	/**
	 * This is null until Forge fills it after registration. The armour test reads it as the repair
	 * ingredient.
	 */
	@ObjectHolder("handy_guns:steel_ingot")
	public static final Item item = null;

	public SteelIngotItem(HandyGunsModElements instance) {
		// The sort key is 41, so this element initialises after the lower-numbered elements shown.
		super(instance, 41);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(64)).setRegistryName("steel_ingot"));
	}
}
