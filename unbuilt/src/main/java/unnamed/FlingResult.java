/*
 * Immutable pair of two float coefficients with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class FlingResult {
   public final float distanceCoefficient;
   public final float velocityCoefficient;

   public FlingResult(float distanceCoefficient, float velocityCoefficient) {
      this.distanceCoefficient = distanceCoefficient;
      this.velocityCoefficient = velocityCoefficient;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlingResult)) {
         return false;
      } else {
         FlingResult result = (FlingResult)other;
         // Float.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0, keeping
         // equals consistent with Float.hashCode.
         if (Float.compare(this.distanceCoefficient, result.distanceCoefficient) != 0) {
            return false;
         } else {
            return Float.compare(this.velocityCoefficient, result.velocityCoefficient) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computes distance hash * 31 + velocity hash, so equal objects always hash alike.
      return Float.hashCode(this.velocityCoefficient) + Float.hashCode(this.distanceCoefficient) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FlingResult(distanceCoefficient=");
      builder.append(this.distanceCoefficient);
      builder.append(", velocityCoefficient=");
      // The velocity value and the closing parenthesis are passed to a helper that completes the
      // text and returns the string.
      return ComposeNodeReuser.appendFloatAndClose(builder, this.velocityCoefficient, ')');
   }
}
