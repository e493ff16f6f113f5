/*
 * Runs a bitmap transformation on a drawable resource. It converts the drawable to a bitmap
 * resource, transforms that, and wraps the outcome as a new drawable resource. When conversion
 * fails, isRequired decides between returning the input unchanged and reporting an error.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class DrawableToBitmapTransformation implements Transformation {
    public final Transformation wrapped;
    /**
     * When false, drawables that cannot be converted pass through untouched.
     */
    public final boolean isRequired;

    public DrawableToBitmapTransformation(Transformation transformation, boolean z) {
        this.wrapped = transformation;
        this.isRequired = z;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk cache key comes only from the wrapped transformation.
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final Resource transform(Context context, Resource resource, int i, int i2) {
        BitmapPool pool = com.bumptech.glide.a.a(context).b;
        Drawable drawable = (Drawable) resource.get();
        // A null result means the drawable could not be turned into a bitmap at the requested
        // width and height.
        DrawableBitmapResource s = PaymentCancelReason.toBitmapResource(pool, drawable, i, i2);
        if (s == null) {
            if (!this.isRequired) {
                return resource;
            }
            ErrorReporter.fail(drawable, "Unable to convert ", " to a Bitmap");
            return null;
        }
        Resource transform = this.wrapped.transform(context, s, i, i2);
        // If the wrapped transformation returns the converted resource itself, nothing changed, so
        // a() is called on it and the original resource is returned.
        if (transform.equals(s)) {
            transform.a();
            return resource;
        }
        Resources resources = context.getResources();
        return new DrawableBitmapResource(resources, transform);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableToBitmapTransformation) {
            // Equality and hashCode use only the wrapped transformation; isRequired is not
            // compared.
            return this.wrapped.equals(((DrawableToBitmapTransformation) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
