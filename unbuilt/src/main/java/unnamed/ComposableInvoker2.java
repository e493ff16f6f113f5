/*
 * Function2 that calls one of five section or content composables, chosen by kind, with the stored
 * modifier and node. The Composer comes in as the first argument, while the second is read as an
 * int and not used, so the flags passed on come only from changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker2
implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final ComposeNode content;
    public final int changedFlags;

    public ComposableInvoker2(Modifier modifier, ComposeNode composeNode, int n10, int n11) {
        this.kind = n11;
        this.modifier = modifier;
        this.content = composeNode;
        this.changedFlags = n10;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n10 = this.kind;
        Unit unit = Unit.INSTANCE;
        int n11 = this.changedFlags;
        ComposeNode composeNode = this.content;
        Modifier modifier = this.modifier;
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Sets the lowest bit before adjusting, so stored flags 4 become 5 and stored 5 stay 5.
        int flags = AppUtils.adjustChangedFlags(n11 | 1);
        switch (n10) {
            default: {
                ComposeSections.SecondarySection(modifier, composeNode, composer, flags);
                return unit;
            }
            case 3: {
                ComposeSections.PrimarySection(modifier, composeNode, composer, flags);
                return unit;
            }
            case 2: {
                MenuComposables.Content(modifier, composeNode, composer, flags);
                return unit;
            }
            case 1: {
                ComposeBinder.SecondaryContent(modifier, composeNode, composer, flags);
                return unit;
            }
            // Kind 0 leaves the switch and reaches PrimaryContent below; kinds 4 and above, and
            // negatives, take SecondarySection.
            case 0: 
        }
        ComposeBinder.PrimaryContent(modifier, composeNode, composer, flags);
        return unit;
    }
}
