/*
 * Composable body invoked with a composer and change flags. When the composer check passes, it
 * provides the captured ViewConfiguration through CompositionLocals.viewConfiguration and runs a
 * SelectionHandleLambda, built from the other captured fields, inside that provision. Otherwise it
 * calls composer.w. It always returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function2;

public final class SelectionContainerLambda implements Function2 {
    public final ViewConfiguration viewConfiguration;
    public final long selectionOffset;
    public final boolean enabled;
    public final Modifier modifier;
    public final OffsetProvider offsetProvider;

    public SelectionContainerLambda(ViewConfiguration viewConfiguration, long selectionOffset, boolean enabled, Modifier modifier, OffsetProvider offsetProvider) {
        this.viewConfiguration = viewConfiguration;
        this.selectionOffset = selectionOffset;
        this.enabled = enabled;
        this.modifier = modifier;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With changed equal to 2, (changed & 3) != 2 is false; any other pair of low two bits
        // makes it true, and bit 0 goes in as the first argument.
        if (composer.C(changed & 1, (changed & 3) != 2)) {
            ProvidedLocal provided = CompositionLocals.viewConfiguration.a(this.viewConfiguration);
            Modifier modifier = this.modifier;
            OffsetProvider offsetProvider = this.offsetProvider;
            LocalProviders.provide(provided, ComposeUtils.composableLambda(1260045569, new SelectionHandleLambda(this.selectionOffset, this.enabled, modifier, offsetProvider), composer), composer, 56);
        } else {
            composer.w();
        }
        return UnitValue.INSTANCE;
    }
}
