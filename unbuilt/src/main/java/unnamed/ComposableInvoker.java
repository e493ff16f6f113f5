/*
 * Turns a stored owner, content callback and modifier into a two-argument function that, given a
 * Composer and an int, calls AppConfig.render with them and the flags captured at construction.
 * Both kind branches run the same steps, so kind does not change what is rendered. Each call
 * returns the shared hq4.a instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker extends LambdaBase implements Function2 {
    public final int changedFlags;
    public final Function0 content;
    public final int defaultFlags;
    public final Modifier modifier;
    public final ComposeOwner state;
    public final int kind;

    /**
     * Arity 2 is passed to LambdaBase to match the two-argument invoke; kind only selects a switch
     * branch and all other values are forwarded unchanged to AppConfig.render.
     */
    public ComposableInvoker(final ComposeOwner state, final Function0 content, final Modifier modifier, final int changedFlags, final int defaultFlags, final int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int kind = this.kind;
        final hq4 instance = hq4.a;
        final int defaults = this.defaultFlags;
        final int changed = this.changedFlags;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Number)o2).intValue();
                // The lowest bit is set on the captured changed flags before
                // AppUtils.updateChangedFlags runs, so 0x6 goes in as 0x7; the default flags pass
                // through without that bit.
                final int updateChangedFlags = AppUtils.updateChangedFlags(changed | 0x1);
                final int updateChangedFlags2 = AppUtils.updateChangedFlags(defaults);
                final ComposeOwner state = this.state;
                final Function0 content = this.content;
                final Modifier modifier = this.modifier;
                AppConfig.render(state, content, modifier, composer, updateChangedFlags, updateChangedFlags2);
                return instance;
            }
            default: {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                final int updateChangedFlags = AppUtils.updateChangedFlags(changed | 0x1);
                final int updateChangedFlags2 = AppUtils.updateChangedFlags(defaults);
                final ComposeOwner state = this.state;
                final Function0 content = this.content;
                final Modifier modifier = this.modifier;
                AppConfig.render(state, content, modifier, composer, updateChangedFlags, updateChangedFlags2);
                return instance;
            }
        }
    }
}
