/*
 * A fixed touch-bounds expansion of 10 at start and end and 40 at top and bottom, aware of layout
 * direction; every instance equals every other and shares one hash.
 */
package unnamed;

public final class TouchBoundsExpansion {
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // The values compared are constants, so equality comes down to the type check.
         return o instanceof TouchBoundsExpansion && Measure.sameValue(10.0F, 10.0F) && Measure.sameValue(40.0F, 40.0F) && Measure.sameValue(10.0F, 10.0F) && Measure.sameValue(40.0F, 40.0F);
      }
   }

   @Override
   public final int hashCode() {
      int hash = ValueHelpers.hashFloat(ValueHelpers.hashFloat(ValueHelpers.hashFloat(Float.hashCode(10.0F) * 31, 40.0F, 31), 10.0F, 31), 40.0F, 31);
      return Boolean.hashCode(true) + hash;
   }

   @Override
   public final String toString() {
      return "DpTouchBoundsExpansion(start=" + Measure.format(10.0F) + ", top=" + Measure.format(40.0F) + ", end=" + Measure.format(10.0F) + ", bottom=" + Measure.format(40.0F) + ", isLayoutDirectionAware=true)";
   }
}
