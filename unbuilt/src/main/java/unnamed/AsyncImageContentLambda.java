/*
 * Holds every argument of one async image call and, when invoked with a composer, makes that same
 * call again with the stored values. The caller does not need to be present for the replay. The
 * stored change and default bit words are passed back as they were captured, with one adjustment
 * to the second word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsyncImageContentLambda extends LambdaBase implements Function2 {
    /**
     * Change and default bit words captured from the first call. All of them are replayed
     * unchanged, except that $$changed1 gets its lowest bit set.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;
    public final Alignment $alignment;
    public final float $alpha;
    public final PaintSource $error;
    public final PaintSource $fallback;
    public final TintFilter $colorFilter;
    public final String $contentDescription;
    public final ContentScale $contentScale;
    public final ImageLoader $imageLoader;
    public final Object $model;
    public final Modifier $modifier;
    public final Function1 $onError;
    public final Function1 $onLoading;
    public final Function1 $onSuccess;
    public final PaintSource $placeholder;

    public AsyncImageContentLambda(Object model, String contentDescription,
                                   ImageLoader imageLoader,
                                   Modifier modifier, PaintSource
                                           placeholder,
                                   PaintSource error, PaintSource fallback,
                                   Function1 onLoading, Function1
                                           onSuccess, Function1 onError,
                                   Alignment alignment,
                                   ContentScale contentScale, float alpha,
                                   TintFilter colorFilter, int changed, int changed1, int changed2, int defaults) {
        super(2);
        $model = model;
        $contentDescription = contentDescription;
        $imageLoader = imageLoader;
        $modifier = modifier;
        $placeholder = placeholder;
        $error = error;
        $fallback = fallback;
        $onLoading = onLoading;
        $onSuccess = onSuccess;
        $onError = onError;
        $alignment = alignment;
        $contentScale = contentScale;
        $alpha = alpha;
        $colorFilter = colorFilter;
        $$changed = changed;
        $$changed1 = changed1;
        $$changed2 = changed2;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is taken from the call arguments. The second argument is unboxed, but
        // the call below passes the stored change words instead.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The composer sits between $$changed and $$changed1 in this parameter order. ORing 1 sets
        // only the lowest bit: for example 6 becomes 7, and 7 stays 7.
        ComposeSupport.asyncImage($model, $contentDescription, $imageLoader, $modifier, $placeholder, $error, $fallback, $onLoading, $onSuccess, $onError, $alignment, $contentScale, $alpha, $colorFilter, $$changed, composer, $$changed1 | 1, $$changed2, $$default);
        // Returns the shared unit value, because the replayed call has no result of its own.
        return UnitResult.INSTANCE;
    }
}
