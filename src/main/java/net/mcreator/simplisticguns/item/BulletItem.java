/*
 * Adds the bullet item, which stacks to 64, to the Guns tab.
 */
package net.mcreator.simplisticguns.item;

import net.mcreator.simplisticguns.HandyGunsModElements;
import net.mcreator.simplisticguns.itemgroup.GunsItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/** The guns' ammo. */
@HandyGunsModElements.ModElement.Tag
public class BulletItem extends HandyGunsModElements.ModElement {
	/**
	 * Forge fills this holder after the item registers, so it stays null until then.
	 */
	@ObjectHolder("handy_guns:bullet")
	public static final Item item = null;

	public BulletItem(HandyGunsModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// GunsItemGroup.tab is read when the supplier runs at item registration. By then the tab
		// element, with sortid 1, has already set it.
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(GunsItemGroup.tab).func_200917_a(64)).setRegistryName("bullet"));
	}
}
