/*
 * A Compose content lambda that captures a modifier, a label and two change-flag ints. When
 * invoked with a Composer and an int, it calls one of four composable functions from the views
 * library, picked by variant. Variants 0, 1 and 2 each select a specific function, and any other
 * value falls to the default branch. The two constructors take the modifier and label in opposite
 * orders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.badge.IconBadgeKt;
import com.altetor.jkoviews.hub.SymbolTextButtonKt;
import com.altetor.jkoviews.input.shared.CommonTextInputHintKt;
import com.altetor.jkoviews.list.ManageListItemKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String label;
    public final int changed;
    public final int changedFlags;

    /**
     * This constructor always sets variant to 1, so invoke on such an instance always calls
     * IconBadgeKt.renderIconBadge; note that the label comes first here.
     */
    public ComposableSlotLambda(String str, Modifier modifier, int i, int i2) {
        this.variant = 1;
        this.label = str;
        this.modifier = modifier;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> CommonTextInputHintKt.invokeCommonTextInputSuccessHint(this.modifier, this.label, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1 -> IconBadgeKt.renderIconBadge(this.modifier, this.label, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2 -> ManageListItemKt.textLabelContent(this.modifier, this.label, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default -> SymbolTextButtonKt.invokeGifImage(this.modifier, this.label, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        };
    }

    /**
     * Unlike the other constructor, this one takes the variant from its last argument and the
     * modifier first.
     */
    public ComposableSlotLambda(Modifier modifier, String str, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.label = str;
        this.changed = i;
        this.changedFlags = i2;
    }
}
