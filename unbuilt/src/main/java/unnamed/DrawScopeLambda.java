/*
 * Acts as one of two callbacks for a VectorRenderer, chosen by which. Case 0 marks the renderer
 * dirty and calls its invalidateCallback; any other value draws the renderer's root group scaled
 * by scaleX and scaleY.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawScopeLambda extends ArityLambda implements Function1 {
    public final int which;
    public final VectorRenderer owner;

    public DrawScopeLambda(VectorRenderer vectorRenderer, int i) {
        super(1);
        this.which = i;
        this.owner = vectorRenderer;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.which;
        Unit unit = Unit.INSTANCE;
        VectorRenderer renderer = this.owner;
        // In case 0 the argument is cast to VectorNode but not used in any other way.
        switch (i) {
            case 0:
                VectorNode it = (VectorNode) obj;
                renderer.dirty = true;
                renderer.invalidateCallback.invoke();
                return unit;
            default:
                DrawScope drawScope = (DrawScope) obj;
                VectorGroup root = renderer.root;
                float f = renderer.scaleX;
                float f2 = renderer.scaleY;
                ActivityHolder drawContext = drawScope.a1();
                // The size is read before the transform so that it can be handed to restore
                // afterwards.
                long j = drawContext.getSize();
                drawContext.getCanvas().save();
                // The finally block restores the canvas even if root.draw throws, which balances
                // the save above.
                try {
                    ((TaggedWorker) drawContext.transform).translateAndScale(
                            f, f2, 0L
                    );
                    root.draw(drawScope);
                    return unit;
                } finally {
                    ComposeNodeReuser.restore(drawContext, j);
                }
        }
    }
}
