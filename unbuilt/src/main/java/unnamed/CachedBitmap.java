/*
 * Groups a Bitmap with a metadata map and a sample size in final fields, with no behaviour of its
 * own.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class CachedBitmap {
   public final Bitmap bitmap;
   public final Map metadata;
   public final int sampleSize;

   public CachedBitmap(Bitmap bitmap, Map metadata, int sampleSize) {
      this.bitmap = bitmap;
      this.metadata = metadata;
      this.sampleSize = sampleSize;
   }
}
