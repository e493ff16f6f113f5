package unnamed;

import androidx.compose.foundation.pager.PagerSnapDistance;

public final class DefaultPagerSnapDistance implements PagerSnapDistance {
   @Override
   public final boolean equals(Object other) {
      // Stateless, so all instances are equal and share one hash code.
      return other instanceof DefaultPagerSnapDistance;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(1);
   }
}
