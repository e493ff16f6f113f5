/*
 * Function2 restart callback that calls ColoredContent.render again with the colours, enabled
 * flag, content and change flags captured at construction. The Composer comes from its first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda extends LambdaBase implements Function2 {
    public final long contentColor;
    public final long disabledColor;
    public final boolean enabled;
    public final ComposeNode content;
    public final int flags;

    public ComposeCallLambda(long contentColor, long disabledColor, boolean enabled, ComposeNode composeNode, int flags) {
        // The arity of 2 passed to the base class matches the two Function2 arguments, the
        // composer and an integer.
        super(2);
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.enabled = enabled;
        this.content = composeNode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit of the captured flags is set before they are passed through
        // updateChangedFlags, and render receives the result.
        int changedFlags = AppUtils.updateChangedFlags(this.flags | 1);
        ColoredContent.render(this.contentColor, this.disabledColor, this.enabled, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
