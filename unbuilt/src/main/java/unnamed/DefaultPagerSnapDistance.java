package unnamed;

import androidx.compose.foundation.pager.PagerSnapDistance;

public final class DefaultPagerSnapDistance implements PagerSnapDistance {
   @Override
   public int calculateTargetPage(int startPage, int suggestedTargetPage, float velocity, int pageSize, int pageSpacing) {
      // At most one page from the start page, e.g. start 3 and suggested 7 give 4.
      return Math.max(startPage - 1, Math.min(suggestedTargetPage, startPage + 1));
   }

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
