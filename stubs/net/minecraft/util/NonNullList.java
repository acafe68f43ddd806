// Stand-in of Minecraft 1.16.5 (stubs/), not the game.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Unlike the game's list, this one accepts null and can grow.
 */
public class NonNullList<E> extends ArrayList<E> {
	private NonNullList(int size, E fill) {
		super(Collections.nCopies(size, fill));
	}

	public static <E> NonNullList<E> withSize(int size, E fill) {
		return new NonNullList<>(size, fill);
	}
}
