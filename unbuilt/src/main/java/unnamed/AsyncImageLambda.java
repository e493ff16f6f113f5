/*
 * Captures every argument of one PaymentCancelReason.asyncImage call so that the call can be made
 * again later with a new Composer. The constructor stores the values unchanged. invoke takes the
 * Composer and a changed int as its two arguments, replays the call with the stored values and
 * returns UnitValue.INSTANCE as the Function2 result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageLambda extends LambdaBase implements Function2 {
    public final ImageLoader imageLoader;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onError;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilterSpec colorFilter;
    public final int bitmapFlags;
    public final Object model;
    public final String contentDescription;
    public final int changedFlags;
    public final int defaultFlags;

    public AsyncImageLambda(Object model, String contentDescription, ImageLoader imageLoader, Modifier modifier, Function1 onLoading, Function1 onError, Alignment alignment, ContentScale contentScale, float alpha, ColorFilterSpec colorFilter, int bitmapFlags, int changedFlags, int defaultFlags) {
        // The 2 passed up matches the two arguments that invoke takes.
        super(2);
        this.model = model;
        this.contentDescription = contentDescription;
        this.imageLoader = imageLoader;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onError = onError;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.bitmapFlags = bitmapFlags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The int argument is unboxed but not otherwise used. The stored changedFlags is passed on
        // with its lowest bit set, so 4 becomes 5, while defaultFlags goes through as stored.
        PaymentCancelReason.asyncImage(this.model, this.contentDescription, this.imageLoader, this.modifier, this.onLoading, this.onError, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.bitmapFlags, composer, this.changedFlags | 1, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
