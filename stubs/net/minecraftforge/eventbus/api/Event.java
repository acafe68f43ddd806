// Stand-in of Forge 36 (stubs/), not Forge.
package net.minecraftforge.eventbus.api;

public class Event {
}
