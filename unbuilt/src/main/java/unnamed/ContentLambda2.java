/*
 * Holds the nine arguments of one ContentRenderer.render call so that call can be run again later.
 * invoke takes a composer and a flags number, leaves the number unused and repeats render with the
 * stored values and the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends LambdaBase implements Function2 {
    public final Function0 content;
    public final ComposeNode colors;
    public final Modifier modifier;
    public final Function2 body;
    public final Shape shape;
    public final ContentExtras extras;
    public final PaintSpec paintSpec;
    public final ComposeNode fallbackColors;
    /**
     * Changed flags of the first call; every invoke starts from these same bits rather than from
     * its second argument.
     */
    public final int flags;

    public ContentLambda2(Function0 function0, ComposeNode composeNode, Modifier modifier, Function2 function2, Shape shape, ContentExtras contentExtras, PaintSpec paintSpec, ComposeNode composeNode2, int i) {
        super(2);
        this.content = function0;
        this.colors = composeNode;
        this.modifier = modifier;
        this.body = function2;
        this.shape = shape;
        this.extras = contentExtras;
        this.paintSpec = paintSpec;
        this.fallbackColors = composeNode2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored flags before AppUtils.updateChangedFlags adjusts them;
        // FrameClockLoop.Content passes that same bit to shouldCompose as flags & 1.
        int iUpdateChangedFlags = AppUtils.updateChangedFlags(this.flags | 1);
        ContentRenderer.render(this.content, this.colors, this.modifier, this.body, this.shape, this.extras, this.paintSpec, this.fallbackColors, composer, iUpdateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
