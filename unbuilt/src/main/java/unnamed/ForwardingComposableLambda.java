/*
 * Replays a SwitchComposables.Switch call with the arguments it captured. The int passed to invoke
 * is read and then discarded. The changed bits come from the stored index, ORed with 1 and passed
 * through AppUtils.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposableLambda extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final ComposableContent content;
    public final int index;
    public final Function0 onClick;
    public final boolean checked;
    public final long thumbColor;
    public final long thumbShadowColor;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Despite its name, index holds the caller's original changed bits, not a position.
        int changed = this.index;
        ((Number) arg1).intValue();
        int updateChangedFlags = AppUtils.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        long thumbColor = this.thumbColor;
        long thumbShadowColor = this.thumbShadowColor;
        ComposableContent content = this.content;
        SwitchComposables.Switch(this.enabled, this.onClick, modifier, this.checked, thumbColor, thumbShadowColor, content, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }

    public ForwardingComposableLambda(boolean enabled, Function0 onClick, Modifier modifier, boolean checked, long thumbColor, long thumbShadowColor, ComposableContent content, int index
    ) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.thumbColor = thumbColor;
        this.thumbShadowColor = thumbShadowColor;
        this.content = content;
        this.index = index;
    }
}
