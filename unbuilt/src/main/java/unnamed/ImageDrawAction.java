/*
 * Draw callback for a ContentDrawScope that always calls I1 first. Then, only while condition
 * returns true, it passes bitmap and paint to f1. With mirror set, that call is made inside a
 * saved canvas state, after translateAndScale with factors -1 and 1 and the scope's o1 size. The
 * state is restored in a finally block, so an exception thrown while drawing still leaves the
 * canvas as it was.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageDrawAction implements Function1 {
    public final Function0 condition;
    public final boolean mirror;
    public final ImageBitmap bitmap;
    public final ImagePaint paint;


    public ImageDrawAction(Function0 condition, boolean mirror, ImageBitmap bitmap, ImagePaint paint) {
        this.condition = condition;
        this.mirror = mirror;
        this.bitmap = bitmap;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawScope onDrawWithContent = (ContentDrawScope) o;
        onDrawWithContent.I1();

        if (!(Boolean) this.condition.invoke()) {
            return Unit.INSTANCE;
        } else {
            boolean shouldMirror = this.mirror;
            ImageBitmap imageBitmap = this.bitmap;
            ImagePaint paint = this.paint;
            if (shouldMirror) {
                long size = onDrawWithContent.o1();

                ActivityHolder drawContext = onDrawWithContent.a1();
                // The save count is read before save, so restoreToCount returns to exactly the
                // state before this draw.
                long saveCount = drawContext.saveCount();
                drawContext.canvasHolder().save();
                try {
                    // 开始缩放
                    ((TaggedWorker) drawContext.target).translateAndScale(-1.0F, 1.0F, size);
                    onDrawWithContent.f1(imageBitmap, paint);
                } finally {
                    ComposeInternals.restoreToCount(drawContext, saveCount);
                }


            } else {
                onDrawWithContent.f1(imageBitmap, paint);
            }

            return Unit.INSTANCE;
        }
    }
}
