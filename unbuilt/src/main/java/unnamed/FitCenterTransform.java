/*
 * A Glide bitmap transformation that delegates resizing to FitCenterImpl.fitCenter with the
 * requested output width and height.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class FitCenterTransform extends BitmapTransformation {
    public static final byte[] idBytes =
        "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.a_2);

    @Override
    public final Bitmap transform(
            BitmapPool pool,
            Bitmap toTransform,
            int outWidth,
            int outHeight) {
        return FitCenterImpl.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object o) {
        // Every instance equals every other, which matches the constant hashCode, so Glide sees
        // all instances as one transformation.
        return o instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key takes only the fixed class-name bytes, so results cached by one
        // instance match any other.
        messageDigest.update(idBytes);
    }
}
