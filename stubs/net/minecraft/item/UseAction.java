// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.item;

public enum UseAction {
	NONE, BOW
}
