/*
 * Function of one argument that casts it to Date and passes it, with the stored callback and
 * MutableState, to DateFilterGroupKt. Kind 0 goes to onStartDatePicked and any other kind to
 * onEndDatePicked, and that function's result is returned.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altetor.jkoviews.datePicker.DateFilterGroupKt;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DateFilterFunction implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public DateFilterFunction(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Date date = (Date) obj;
        switch (this.kind) {
            case 0:
                return DateFilterGroupKt.onStartDatePicked(this.callback, this.state, date);
            default:
                return DateFilterGroupKt.onEndDatePicked(this.callback, this.state, date);
        }
    }
}
