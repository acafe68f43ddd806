// Stand-in of Minecraft 1.16.5 (stubs/), not the game: no renderer, only a stand-in for the game's item renderer.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
