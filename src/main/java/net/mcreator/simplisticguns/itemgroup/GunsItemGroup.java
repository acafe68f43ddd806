/*
 * Creates the Guns creative tab when the element initialises.
 */
package net.mcreator.simplisticguns.itemgroup;

import net.mcreator.simplisticguns.HandyGunsModElements;
import net.mcreator.simplisticguns.item.RevolverItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** The Guns creative tab, with the revolver as its icon. */
@HandyGunsModElements.ModElement.Tag
public class GunsItemGroup extends HandyGunsModElements.ModElement {
	/**
	 * The tab is null until initElements runs, and BulletItem's supplier reads it later.
	 */
	public static ItemGroup tab;

	public GunsItemGroup(HandyGunsModElements instance) {
		// Its sortid of 1 is the lowest shown, so the tab exists before the other elements
		// initialise.
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The test expects the lang file to hold an "itemGroup." entry for this label.
		tab = new ItemGroup("tabguns") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// RevolverItem.item is read each time the icon is asked for, so it must already be
				// filled by registration.
				return new ItemStack(RevolverItem.item, 1);
			}
		};
	}
}
