// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
