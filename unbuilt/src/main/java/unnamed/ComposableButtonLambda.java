/*
 * Replays a call to ComposableButtons.render. The constructor captures every argument of that
 * call, and invoke passes them back unchanged together with the Composer it receives. Only the two
 * flag words change on the way: each goes through AppUtils.updateChangedFlags, and the lowest bit
 * of changedFlags is set before that. The second invoke argument must be a Number; its value is
 * read and then discarded. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableButtonLambda implements Function2 {
    public final WidgetState state;
    public final Modifier modifier;
    public final WidgetStyle style;
    public final Function2 titleContent;
    public final Function2 textContent;
    public final Function3 actionsContent;
    public final ComposeNode primaryNode;
    public final int mode;
    public final boolean enabled;
    public final Shape shape;
    public final float borderWidth;
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long textColor;
    public final long actionColor;
    public final ComposeNode secondaryNode;
    /**
     * Sent to render as AppUtils.updateChangedFlags(changedFlags | 1), so a value of 4 becomes 5
     * before that call.
     */
    public final int changedFlags;
    /**
     * Sent to render only through AppUtils.updateChangedFlags, with no bit added.
     */
    public final int defaultFlags;

    public ComposableButtonLambda(WidgetState state, Modifier modifier, WidgetStyle style, Function2 titleContent, Function2 textContent, Function3 actionsContent, ComposeNode primaryNode, int mode, boolean enabled, Shape shape, float borderWidth, long containerColor, long contentColor, long titleColor, long textColor, long actionColor, ComposeNode secondaryNode, int changedFlags, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.style = style;
        this.titleContent = titleContent;
        this.textContent = textContent;
        this.actionsContent = actionsContent;
        this.primaryNode = primaryNode;
        this.mode = mode;
        this.enabled = enabled;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.actionColor = actionColor;
        this.secondaryNode = secondaryNode;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer restarter = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.defaultFlags;
        float f = this.borderWidth;
        int updatedDefaults = AppUtils.updateChangedFlags(i);
        ComposableButtons.render(state, modifier, style, titleContent, textContent, actionsContent, primaryNode, mode, enabled, shape, f, containerColor, contentColor, titleColor, textColor, actionColor, secondaryNode, restarter, AppUtils.updateChangedFlags(this.changedFlags | 1), updatedDefaults);
        return Unit.INSTANCE;
    }
}
