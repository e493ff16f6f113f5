/*
 * Error load result wrapping an exception. Equality and hash use that exception's equals and
 * hashCode, so a null exception makes both throw NullPointerException.
 */
package unnamed;

public final class LoadResultError extends PagingLoadResult {
   public final Exception throwable;

   public LoadResultError(Exception throwable) {
      this.throwable = throwable;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof LoadResultError) {
            LoadResultError error = (LoadResultError) other;
            if (this.throwable.equals(error.throwable)) {
               return true;
            }
         }

         return result;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.throwable.hashCode();
   }

   @Override
   public final String toString() {
      // Builds a multi-line description marked with "|" margin prefixes, which
      // TextMargins.trimMargin processes before it is returned.
      String text = TextMargins.trimMargin("LoadResult.Error(\n                    |   throwable: " + this.throwable + "\n                    |) ");
      return text;
   }
}
