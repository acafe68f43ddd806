// Stand-in of Forge 36 (stubs/), not Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the client once the registries are done: the time to register models and renderers. */
public class ModelRegistryEvent extends Event {
}
