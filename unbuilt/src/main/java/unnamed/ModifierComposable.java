/*
 * Composable two-argument function that renders one of two content functions for a captured
 * Modifier, chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;

    public ModifierComposable(Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Kind 0 renders the primary content, and every other kind renders the secondary one. Both
        // get the changed flags from updateChangedFlags(1).
        switch (kind) {
            case 0:
                PrimaryModifierContent.Content(modifier, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
            default:
                SecondaryModifierContent.Content(modifier, composer, ComposeFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
