/*
 * Function1 that passes its single argument, together with a shared MutableIntState, to one of
 * five state updaters chosen by kind. It casts the argument to the type that updater takes and
 * returns that updater's result.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.altetor.jkoad.ui.feed.compose.component.SliderCardKt;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionKt;
import com.altetor.jkoviews.input.text.shared.CommonTextInputKt;
import com.altetor.jkoviews.jkswitch.JKSwitchComposeKt;
import com.altetor.jkoviews.tabrow.JKTabLayoutKt;

import kotlin.jvm.functions.Function1;

public final class ComposeCallbackLambda implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public ComposeCallbackLambda(MutableIntState mutableIntState, int kind) {
        this.kind = kind;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 expect LayoutCoordinates, and an argument of any other type fails
                // the cast with a ClassCastException.
                return CommonSelectionKt.onWidthMeasured(this.state, (LayoutCoordinates) arg);
            case 1:
                return CommonTextInputKt.onWidthMeasured(this.state, (LayoutCoordinates) arg);
            case 2:
                // Kinds 2 and 3 expect a boxed Integer, while kind 4 and above, as well as
                // negatives, expect a SliderValue.
                return JKSwitchComposeKt.setPreviewIndex(this.state, ((Integer) arg).intValue());
            case 3:
                return JKTabLayoutKt.setPreviewState(this.state, ((Integer) arg).intValue());
            default:
                return SliderCardKt.updateMaxLinesOnTextLayout(this.state, (SliderValue) arg);
        }
    }
}
