/*
 * Builds switch tables that map enum ordinals to case numbers; only the ImageView.ScaleType table
 * is kept in a field.
 */
package unnamed;

import android.widget.ImageView;

// Ordinal lookup tables used by switch statements
public abstract class ScaleTypeMapping {
   public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

   static {
      int[] firstMapping = new int[IntEnumValues.valuesOf(4).length];
      firstMapping[0] = 1;
      firstMapping[1] = 2;
      firstMapping[2] = 3;
      firstMapping[3] = 4;
      // Sized by ScaleType.values(), so every constant has a slot. FIT_START through CENTER_INSIDE
      // map to 1..4, and others such as CENTER stay 0.
      int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
      scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
      scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
      scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
      scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
      $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeMapping;
      int[] secondMapping = new int[IntEnumValues.valuesOf(2).length];
      secondMapping[0] = 1;
      secondMapping[1] = 2;
   }
}
