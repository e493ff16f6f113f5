/*
 * Holds shared defaults: a value provider seeded by a supplier lambda, and selection colors
 * pairing one ARGB color with a 0.4-alpha copy.
 */
package unnamed;

public abstract class DefaultPalette {
   public static final LocalValueProvider defaultShape = new LocalValueProvider(new SupplierLambda(26));
   public static final SelectionColors defaultColors = new SelectionColors(ColorValues.fromArgb(4282550004L), ColorOps.withAlpha(0.4F, ColorValues.fromArgb(4282550004L)));
}
