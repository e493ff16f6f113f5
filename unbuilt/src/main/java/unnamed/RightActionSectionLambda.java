/*
 * A Compose content lambda that captures a right action state, a modifier and two change-flag
 * ints. On invoke it calls one of five LeadingInfoRightActionSectionKt functions chosen by
 * variant. Each call receives the captured values followed by the Composer and int that invoke is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSectionKt;
import com.altetor.jkoviews.list.shared.RightActionState;

import kotlin.jvm.functions.Function2;

public final class RightActionSectionLambda implements Function2 {
    public final int variant;
    public final RightActionState rightActionState;
    public final Modifier modifier;
    public final int changed;
    public final int changedFlags;

    /**
     * The variant comes from the last argument. Values 0 to 3 pick specific functions, and any
     * other value, including 4 or a negative number, selects rerunSectionFromColumn.
     */
    public RightActionSectionLambda(RightActionState rightActionState, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.rightActionState = rightActionState;
        this.modifier = modifier;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> LeadingInfoRightActionSectionKt.rerunSectionFromBox(this.rightActionState, this.modifier, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1 -> LeadingInfoRightActionSectionKt.rerunSectionFromRow(this.rightActionState, this.modifier, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2 -> LeadingInfoRightActionSectionKt.rerunSectionFromStack(this.rightActionState, this.modifier, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3 -> LeadingInfoRightActionSectionKt.rerunSectionWithModifier(this.rightActionState, this.modifier, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default -> LeadingInfoRightActionSectionKt.rerunSectionFromColumn(this.rightActionState, this.modifier, this.changed, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        };
    }
}
