/*
 * Holds integer resource identifiers for three string entries, as mutable static fields.
 */
package unnamed;

public abstract class StringIds {
   public static int autofill = 2131886145;
   public static int tooltip_description = 2131887397;
   public static int tooltip_label = 2131887398;
}
