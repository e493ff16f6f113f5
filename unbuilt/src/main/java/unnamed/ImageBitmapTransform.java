/*
 * Draw callback that builds a bitmap from half the draw width, then draws a CachedBitmapEffect.
 * That effect is built from the content provider, the flag, that bitmap and a BitmapDrawer made
 * from the seed.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageBitmapTransform implements Function1 {
    public final long seed;
    public final Function0 contentProvider;
    public final boolean flag;

    public ImageBitmapTransform(long seed, Function0 contentProvider, boolean flag) {
        this.seed = seed;
        this.contentProvider = contentProvider;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object o) {
        DrawScopeContext context = (DrawScopeContext) o;

        // The width is packed into the upper 32 bits of the size.
        ImageBitmap bitmap = ScratchOverlay.createBitmap(
                Float.intBitsToFloat((int) (context.size.d() >> 32)) / 2.0f, context);
        // Example: with 300.0 stored as float bits in the upper half of the size, createBitmap
        // receives 150.0. The drawer is then built from the stored seed and the constant 5.
        BitmapDrawer drawer = new BitmapDrawer(this.seed, 5);
        return context.drawInto(new CachedBitmapEffect(this.contentProvider, this.flag, bitmap, drawer));
    }
}
