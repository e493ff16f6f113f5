/*
 * WindowInsets whose four sides come from one InsetValues held in a Compose MutableState, so
 * setInsets changes what the side methods return from then on. The name only labels the object in
 * toString and feeds hashCode.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

public final class MutableWindowInsets implements WindowInsets {
   public final String name;
   public final MutableState insetsState;

   public MutableWindowInsets(InsetValues insets, String name) {
      this.name = name;
      this.insetsState = androidx.compose.runtime.h.h(insets);
   }

   /**
    * Each side method ignores its Density and direction arguments: c gives bottom, b gives left, d
    * gives right and a gives top.
    */
   @Override
   public int c(Density density) {
      return this.getInsets().bottom;
   }

   @Override
   public int b(Density density, LayoutDirectionValue direction) {
      return this.getInsets().left;
   }

   @Override
   public int d(Density density, LayoutDirectionValue direction) {
      return this.getInsets().right;
   }

   @Override
   public int a(Density density) {
      return this.getInsets().top;
   }

   public InsetValues getInsets() {
      return (InsetValues)this.insetsState.getValue();
   }

   @Override
   public boolean equals(Object other) {
      // Equality compares the current insets, not the names. Two instances with different names
      // can therefore be equal, and the result can change after setInsets.
      if (other == this) {
         return true;
      } else if (!(other instanceof MutableWindowInsets)) {
         return false;
      } else {
         return CompareUtils.areEqual(this.getInsets(), ((MutableWindowInsets)other).getInsets());
      }
   }

   @Override
   public int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public String toString() {
      // With name ime and left, top and right all 0, the text begins ime(left=0, top=0, right=0,
      // bottom= before the bottom value is added.
      StringBuilder builder = (new StringBuilder()).append(this.name).append("(left=");
      return StringBuilderUtils.appendIntChar(builder.append(this.getInsets().left).append(", top=").append(this.getInsets().top).append(", right=").append(this.getInsets().right).append(", bottom="), this.getInsets().bottom, ')');
   }

   public void setInsets(InsetValues insets) {
      this.insetsState.setValue(insets);
   }
}
