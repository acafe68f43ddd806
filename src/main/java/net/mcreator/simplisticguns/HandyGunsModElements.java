/*
 * Builds the mod's element list by reflection over the mod file's annotation scan. Each element is
 * sorted by sortid and then initialised. During initialisation an element appends suppliers to
 * items or entities, which HandyGunsMod drains later in the registry events.
 */
package net.mcreator.simplisticguns;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds the mod's elements, the classes tagged @ModElement.Tag in the mod file, and starts each in
 * its sort order; they add the items and entity types that the mod registers.
 */
public class HandyGunsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public HandyGunsModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("handy_guns").getFile().getScanResult().getAnnotations()) {
				// The scan data holds class names, not loaded classes, so the annotation is
				// matched by its binary name string.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class needs a public constructor that takes HandyGunsModElements.
					// Without one, the reflective exception becomes the IllegalStateException
					// below and mod loading stops.
					elements.add((ModElement) clazz.getConstructor(HandyGunsModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("a mod element could not be made", e);
		}
		// List.sort is stable, so elements with equal sortids keep their scan order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		// Initialisation runs only once every element exists and is sorted, so an element with a
		// lower sortid, such as the tab with 1, is initialised first.
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement {
		public @interface Tag {
		}

		protected final HandyGunsModElements elements;
		/**
		 * This is the sort key: lower values are initialised earlier.
		 */
		protected final int sortid;

		public ModElement(HandyGunsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * The default does nothing. Subclasses override it to add their suppliers.
		 */
		public void initElements() {
		}
	}
}
