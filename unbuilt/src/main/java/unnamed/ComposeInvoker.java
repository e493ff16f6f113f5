/*
 * Deferred call to one of two composable layouts, with the mode picked by the constructor used.
 * Mode 0 calls StyledLayouts.styledContent and mode 1 calls SurfaceLayouts.coloredSurface. Each
 * constructor stores its arguments, and invoke, given a Composer and an int, passes them on with
 * the recorded changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposeInvoker extends LambdaBase implements Function2 {
    public final int mode;
    /**
     * Holds a Function2 in mode 0 and a Modifier in mode 1. The state field likewise holds an he4
     * in mode 0 and a ComposeNode in mode 1, so the casts in invoke depend on mode.
     */
    public final Object modifier;
    public final Object state;
    public final long containerColor;
    public final long contentColor;
    public final ComposeNode colors;
    public final Function2 content;
    public final int changed;

    public ComposeInvoker(ComposeNode composeNode,
                             Function2 function2,
                             Function2 function22,
                             he4 textStyle,
                             long containerColor,
                             long contentColor,
                             int changed) {
        super(2);
        this.mode = 0;
        this.colors = composeNode;
        // The first Function2 argument goes to content and the second to modifier, so argument
        // order differs from field order.
        this.content = function2;
        this.modifier = function22;
        this.state = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
    }

    public ComposeInvoker(Modifier modifier,
                          long containerColor,
                          long contentColor,
                          ComposeNode colors,
                          Function2 content,
                          ComposeNode state,
                          int changed) {
        super(2);
        this.mode = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.colors = colors;
        this.content = content;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i10) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) i10).intValue();

                Function2 function2 = (Function2) modifier;
                he4 textStyle = (he4) state;
                // Bit 0 is set in changed before conversion, so 4 becomes 5, and the result is
                // passed as the flags argument.
                int flags = AppUtils.updateChangedFlags(changed | 1);

                StyledLayouts.styledContent(colors, content, function2, textStyle, containerColor, contentColor, composer, flags);
                break;

            default:
                Composer composer2 = (Composer) obj;
                ((Number) i10).intValue();

                Modifier viewModifier = (Modifier) modifier;
                ComposeNode mutableInteractionSource = (ComposeNode) state;
                int flags2 = AppUtils.updateChangedFlags(changed | 1);

                SurfaceLayouts.coloredSurface(viewModifier, containerColor, contentColor, colors,
                        content, mutableInteractionSource, composer2, flags2);
                break;
        }
        return hq4.a;
    }
}
