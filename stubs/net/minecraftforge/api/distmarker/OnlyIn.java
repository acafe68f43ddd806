// Stand-in of Forge 36 (stubs/), not Forge.
package net.minecraftforge.api.distmarker;

/** Marks what only one side has; the stand-in has both sides in one, so it only marks. */
public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
