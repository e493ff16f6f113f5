/*
 * Stateless value type. equals depends only on the argument's type plus comparisons between fixed
 * constants, and hashCode is folded from fixed constants, so both behave identically for every
 * instance.
 */
package unnamed;

public final class IdentityTransform {
   @Override
   public final boolean equals(Object other) {
      return this == other || other != null && other instanceof IdentityTransform && Measure.areEqual(0.0F, 0.0F)
            && Measure.areEqual(0.0F, 0.0F) && Measure.areEqual(0.0F, 0.0F)
            && Measure.areEqual(1.0F, 1.0F) && Measure.areEqual(0.0F, 0.0F);
   }

   @Override
   public final int hashCode() {
      int hash = ValueHelpers.combineHash(ValueHelpers.combineHash(
            ValueHelpers.combineHash(Float.hashCode(0.0F) * 31, 0.0F, 31), 0.0F, 31), 1.0F, 31);
      return Float.hashCode(0.0F) + hash;
   }
}
