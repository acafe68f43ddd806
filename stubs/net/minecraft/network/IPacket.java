// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.network;

public interface IPacket<T> {
}
