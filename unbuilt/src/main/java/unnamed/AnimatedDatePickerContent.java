/*
 * Picks the content to draw for the current mode from values captured once at construction. invoke
 * receives an animation scope, a TransitionTarget2 mode, a composer and a flags number. Mode 0
 * renders DatePickerContent2 with every captured value. Mode 1 renders MonthContent with a subset
 * of them. Any other mode draws nothing.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AnimatedDatePickerContent extends LambdaBase implements Function4 {
    public final Long initialMillis;
    public final long selectedTime;
    public final Function1 onSelect;
    public final Function1 onMonthChange;
    public final DatePickerState2 dialogState;
    public final DatePickerLabels labels;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final ContentExtras extras;

    public AnimatedDatePickerContent(Long l, long j, Function1 function1, Function1 function12, DatePickerState2 datePickerState2, DatePickerLabels datePickerLabels, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, ContentExtras contentExtras) {
        // Passes 4 to LambdaBase, matching the four parameters that invoke casts.
        super(4);
        this.initialMillis = l;
        this.selectedTime = j;
        this.onSelect = function1;
        this.onMonthChange = function12;
        this.dialogState = datePickerState2;
        this.labels = datePickerLabels;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.extras = contentExtras;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        // Only the int inside TransitionTarget2 decides the branch, so two targets with equal
        // values draw the same content.
        int mode = ((TransitionTarget2) obj2).value;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        if (mode == 0) {
            composer.L(-1870116901);
            DatePickerContent2.render(this.initialMillis, this.selectedTime, this.onSelect, this.onMonthChange, this.dialogState, this.labels, this.formatter, this.selectableDates, this.extras, composer, 0);
            composer.D();
        } else if (mode == 1) {
            composer.L(-1870098348);
            // Mode 1 gets neither selectedTime nor onMonthChange; only mode 0 passes those two on.
            MonthContent.render(this.initialMillis, this.onSelect, this.dialogState, this.labels, this.formatter, this.selectableDates, this.extras, composer, 0);
            composer.D();
        } else {
            // Modes other than 0 and 1 still make the composer.L and composer.D calls under their
            // own key but render no content.
            composer.L(-2138080579);
            composer.D();
        }
        // Every branch ends here, so the caller gets the same unit value whatever the mode.
        return UnitValue.INSTANCE;
    }
}
