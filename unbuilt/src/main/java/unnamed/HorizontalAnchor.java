/*
 * Value object pairing a boxed anchor id with an index, compared and hashed by both fields
 * together.
 */
package unnamed;

public final class HorizontalAnchor {
   public final Integer anchorId;
   public final int index;

   public HorizontalAnchor(Integer anchorId, int index) {
      this.anchorId = anchorId;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HorizontalAnchor) {
            HorizontalAnchor anchor = (HorizontalAnchor)other;
            // The id is compared with equals, so two distinct Integer objects holding the same
            // value match; anchorId must be non-null here and in hashCode.
            if (this.anchorId.equals(anchor.anchorId) && this.index == anchor.index) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Computes anchorId.hashCode() * 31 + index; for id 5 and index 2 that is 5 * 31 + 2 = 157.
      return Integer.hashCode(this.index) + this.anchorId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HorizontalAnchor(id=");
      builder.append(this.anchorId);
      builder.append(", index=");
      return ComposeNodeReuser.appendIntAndClose(builder, this.index, ')');
   }
}
