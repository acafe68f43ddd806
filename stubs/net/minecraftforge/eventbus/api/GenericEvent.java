// Stand-in of Forge 36 (stubs/), not Forge.
package net.minecraftforge.eventbus.api;

/** An event told apart by a type: it reaches only the listeners that name that type. */
public class GenericEvent<T> extends Event {
	private final Class<?> type;

	public GenericEvent(Class<?> type) {
		this.type = type;
	}

	public Class<?> getGenericType() {
		return type;
	}
}
