/*
 * Captures every argument of an ImageComposables.image call so the call can be replayed later with
 * a given Composer. invoke casts its first argument to Composer and unboxes the second as an
 * Integer, which throws if it is another type, but otherwise ignores its value. The stored changed
 * flags are ORed with 1 and passed through ComposeFlags.updateChangedFlags, while the default mask
 * is passed as stored, and UnitValue.INSTANCE is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

public final class ImageLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final float $alpha;
    public final ImageColorFilter $colorFilter;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final ImagePainter $painter;
    public final ContentScale $contentScale;
    public final Alignment $alignment;

    public ImageLambda(ImagePainter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, ImageColorFilter colorFilter, int i, int i2) {
        this.$painter = painter;
        this.$contentDescription = str;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = f;
        this.$colorFilter = colorFilter;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a0 = ComposeFlags.updateChangedFlags(this.$$changed | 1);
        ImageComposables.image(this.$painter, this.$contentDescription, this.$modifier, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, composer, a0, this.$$default);
        return UnitValue.INSTANCE;
    }
}
