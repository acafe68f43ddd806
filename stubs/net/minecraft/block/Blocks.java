// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150340_R = new Block();
}
