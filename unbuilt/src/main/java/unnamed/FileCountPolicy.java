/*
 * Provides two policy checks. isBothLarge is true only when both width and height are above 100
 * pixels, and a dimension that is not a PixelDimension counts as Integer.MAX_VALUE. canCreateFile
 * reports whether a shared directory holds fewer than 800 entries. The result is cached in
 * FileCountCache and rechecked under its lock.
 */
package unnamed;

import android.os.SystemClock;

public final class FileCountPolicy extends JsonFormatter {
    @Override
    public final boolean isBothLarge(SizeValue size) {
        ModifierMaterializer width = size.width;
        boolean widthIsUt = width instanceof PixelDimension;
        int maxValue = Integer.MAX_VALUE;
        // Example: a 200px width with a non-pixel height gives true, and a 100px width gives false
        // because the test is strictly greater.
        if ((widthIsUt ? ((PixelDimension) width).px : Integer.MAX_VALUE) > 100) {
            ModifierMaterializer height = size.height;
            if ((height instanceof PixelDimension ? ((PixelDimension) height).px : maxValue) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean canCreateFile() {
        boolean result;
        synchronized (FileCountCache.lock) {
            // The directory is listed again only every 30 calls or after 30 seconds.
            if (FileCountCache.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileCountCache.lastCheckMillis + 30000) {
                FileCountCache.checkCount = 0;
                FileCountCache.lastCheckMillis = SystemClock.uptimeMillis();
                String[] names = FileCountCache.directory.list();
                // A null listing counts as zero entries, so capacity is reported as available.
                FileCountCache.hasCapacity = (names == null ? new String[0] : names).length < 800;
            }
            result = FileCountCache.hasCapacity;
        }
        return result;
    }
}
