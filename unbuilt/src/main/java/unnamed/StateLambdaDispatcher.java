/*
 * Packs many small state actions into one Function0 class. Each instance holds one MutableState
 * and an int kind. invoke switches on the kind to either pass the state to a static helper or read
 * the state's current value. The value is read at call time, so a change made after construction
 * shows up on the next call.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.altetor.jkoad.ui.ad.AdPopUpKt;
import com.altetor.jkoviews.calculator.CalculatorKeyboardPreviewKt;
import com.altetor.jkoviews.card.quota.QuotaCardKt;
import com.altetor.jkoviews.card.radio.CustomRadioButtonKt;
import com.altetor.jkoviews.card.radio.RadioCardKt;
import com.altetor.jkoviews.compose.card.tier.TierCardWidgetKt;
import com.altetor.jkoviews.datePicker.DateFilterGroupKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetKt;
import com.altetor.jkoviews.list.RadioSelectionListKt;
import com.altetor.jkoviews.list.shared.RadioSelectionItemKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateLambdaDispatcher implements Function0 {
    public final int kind;
    /**
     * The state is handed to helpers or read on each call; it is never replaced.
     */
    public final MutableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public StateLambdaDispatcher(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                return AdPopUpKt.resetLastType(mutableState);
            // Kinds 1, 2 and 16 act the same way: they return the stored layout coordinates when
            // present, and otherwise call the two helpers with the message "Required value was
            // null.", so the null return is reached only if neither helper throws.
            case 1:
                LayoutCoordinates coordinates = (LayoutCoordinates) mutableState.getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                RequireChecks.illegalState("Required value was null.");
                ThrowHelper.throwNothing();
                return null;
            case 2:
                LayoutCoordinates coordinates2 = (LayoutCoordinates) mutableState.getValue();
                if (coordinates2 != null) {
                    return coordinates2;
                }
                RequireChecks.illegalState("Required value was null.");
                ThrowHelper.throwNothing();
                return null;
            case 3:
                // This is the only kind that allows the state itself to be null; it then returns
                // null.
                return mutableState != null ? (List) mutableState.getValue() : null;
            case 4:
                return CalculatorKeyboardPreviewKt.setToggleOn(mutableState);
            case 5:
                return CalculatorKeyboardPreviewKt.clearToggleFromKeyboard(mutableState);
            case 6:
                return CalculatorKeyboardPreviewKt.clearToggle(mutableState);
            case 7:
                return CalculatorKeyboardPreviewKt.setToggleOnFromKeyboard(mutableState);
            case 8:
                return ChooserListBottomSheetKt.clearPreviewFlag(mutableState);
            case 9:
                // The cast assumes the state holds a Boolean; other content fails with a
                // ClassCastException.
                return (Boolean) mutableState.getValue();
            case 10:
                return CustomRadioButtonKt.toggleCheckedState(mutableState);
            case 11:
                return DateFilterGroupKt.dismissEndDatePicker(mutableState);
            case 12:
                return DateFilterGroupKt.dismissStartDatePicker(mutableState);
            case 13:
                // Kinds 13 and 15 wrap the Function1 currently stored, making a new handler object
                // on every call.
                return new ValueChangeHandler((Function1) mutableState.getValue());
            case 14:
                // The state holds a factory; it is invoked on each call, and its result is cast to
                // the item provider.
                return (LazyLayoutItemProvider) ((Function0) mutableState.getValue()).invoke();
            case 15:
                return new ListStateHandler((Function1) mutableState.getValue());
            case 16:
                LayoutCoordinates coordinates3 = (LayoutCoordinates) mutableState.getValue();
                if (coordinates3 != null) {
                    return coordinates3;
                }
                RequireChecks.illegalState("Required value was null.");
                ThrowHelper.throwNothing();
                return null;
            case 17:
                return QuotaCardKt.quotaCardToggleExpanded(mutableState);
            case 18:
                return RadioCardKt.toggleState(mutableState);
            case 19:
                return RadioSelectionItemKt.toggleStateChangeSelection(mutableState);
            case 20:
                return RadioSelectionListKt.onStateChangePreviewToggle(mutableState);
            case 21:
                return (ContentState) mutableState.getValue();
            case 22:
                return TierCardWidgetKt.setFlipStateOn(mutableState);
            case 23:
                return TierCardWidgetKt.setFlipStateOff(mutableState);
            case 24:
                return TierCardWidgetKt.toggleProgressVisibility(mutableState);
            // Covers kind 25 and every value outside 0 to 24.
            default:
                return TierCardWidgetKt.toggleEyeToggleState(mutableState);
        }
    }
}
