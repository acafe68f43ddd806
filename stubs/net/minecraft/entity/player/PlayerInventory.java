// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	/** The main inventory slot held in the main hand. */
	public int currentItem;

	public void func_184437_d(ItemStack stack) {
		for (NonNullList<ItemStack> list : Arrays.asList(field_70462_a, offHandInventory)) {
			list.replaceAll(slot -> slot == stack ? ItemStack.field_190927_a : slot);
		}
	}
}
