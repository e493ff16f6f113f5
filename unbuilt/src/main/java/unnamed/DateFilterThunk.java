/*
 * Zero-argument callback that applies a date filter text through DateFilterGroupKt using the
 * captured change listener, text and mutable state. A kind of 0 updates the start date.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altetor.jkoviews.datePicker.DateFilterGroupKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DateFilterThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 onChange;
    public final /* synthetic */ String text;
    public final /* synthetic */ MutableState state;

    /**
     * The last constructor argument selects the action and is stored in kind, ahead of the other
     * captured values.
     */
    public /* synthetic */ DateFilterThunk(Function1 onChange, String str, MutableState state, int index) {
        this.kind = index;
        this.onChange = onChange;
        this.text = str;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return DateFilterGroupKt.updateStartDate(this.onChange, this.text, this.state);
            // Every kind other than 0, not only 1, falls through to updating the end date.
            default:
                return DateFilterGroupKt.updateEndDate(this.onChange, this.text, this.state);
        }
    }
}
