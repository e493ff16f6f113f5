/*
 * A value type that pairs a glow color with a padding spec and bases equality, hashing and text
 * output on both fields.
 */
package unnamed;

public final class OverscrollConfiguration {
   public final long glowColor;
   public final PaddingSpec drawPadding;

   public OverscrollConfiguration() {
      // Both fields are built from fixed arguments, so no caller can choose their values.
      long color = CoroutineUtils.toColor(4284900966L);
      PaddingSpec padding = androidx.compose.foundation.layout.a.a(0.0F, 3);
      this.glowColor = color;
      this.drawPadding = padding;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // Requires exactly this class, not a subclass, and compares the colors through
         // Color2.sameColor.
         if (o != null && OverscrollConfiguration.class.equals(o.getClass())) {
            OverscrollConfiguration other = (OverscrollConfiguration)o;
            if (Color2.sameColor(this.glowColor, other.glowColor) && EqualityUtils.areEqual(this.drawPadding, other.drawPadding)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int marker = Color2.marker;
      return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OverscrollConfiguration(glowColor=");
      ResultLogger.appendValue(this.glowColor, ", drawPadding=", builder);
      builder.append(this.drawPadding);
      builder.append(')');
      return builder.toString();
   }
}
