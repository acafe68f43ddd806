// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75098_d;
}
