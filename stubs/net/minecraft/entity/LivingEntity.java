// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** A mob; it holds nothing unless it is a player. */
public class LivingEntity extends Entity {
	public float health = 20;
	private int arrowCount;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private Hand activeHand = Hand.MAIN_HAND;
	private int useCount;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return ItemStack.field_190927_a;
	}

	/** Starts using the stack in that hand, for as long as its item lasts. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !isHandActive()) {
			activeItemStack = stack;
			activeHand = hand;
			useCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public boolean isHandActive() {
		return !activeItemStack.func_190926_b();
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_184597_cx() {
		activeItemStack = ItemStack.field_190927_a;
		useCount = 0;
	}

	/** The use button is let go: the item is told how many use ticks were left. */
	public void stopActiveHand() {
		if (isHandActive()) {
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, useCount);
		}
		func_184597_cx();
	}

	/** Only the client draws the break; the server has nothing to do. */
	public void func_213334_d(Hand hand) {
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	/**
	 * Takes the whole amount off health and always returns true, unlike the game, which applies
	 * armour and a short invulnerability after each hit.
	 */
	public boolean attackEntityFrom(Entity source, float amount) {
		health -= amount;
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (isHandActive()) {
			activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, useCount);
			if (--useCount == 0) {
				func_184597_cx();
			}
		}
	}
}
