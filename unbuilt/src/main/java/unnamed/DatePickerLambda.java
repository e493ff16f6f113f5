/*
 * On invoke with a Composer, calls one of three renderers with four captured values. caseIndex 0
 * calls ActionContainer.render, 1 shows a date picker through the captured host, and any other
 * value calls ActionSurface.render. The general constructor takes caseIndex as an argument, while
 * the date picker constructor fixes it at 1. Cases 0 and default pass the captured changed with
 * its lowest bit set through markChanged. Case 1 instead passes the fixed mask 27649 and hands
 * changed to host.show as an ordinary argument.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerLambda
extends Lambda implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Used as a flags mask in case 0 and the default case, but passed as the second argument to
     * show in case 1.
     */
    public final int changed;

    /**
     * Puts the host in first, the modifier in second, the date in third and the formatter in
     * fourth, matching the casts in case 1.
     */
    public DatePickerLambda(DatePickerHost host, Long selectedDate, int changed, DatePickerFormatter formatter, Modifier modifier, int defaultBits) {
        super(2);
        this.caseIndex = 1;
        this.first = host;
        this.third = selectedDate;
        this.changed = changed;
        this.fourth = formatter;
        this.second = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ActionContainer.render((Function0) first, (Modifier) second, (ContainerColors) third, (ComposableContent) fourth, composer, AppUtils.markChanged(changed | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DatePickerHost host = (DatePickerHost) first;
                Long selectedDate = (Long) third;
                DatePickerFormatter formatter = (DatePickerFormatter) fourth;
                Modifier modifier = (Modifier) second;
                // The flags here are fixed and do not depend on the captured changed value.
                int flags = AppUtils.markChanged(27649);
                host.show(selectedDate, this.changed, formatter, modifier, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ActionSurface.render((Function0) first, (ActionShape) second, (ActionColors) third, (ComposableContent) fourth, composer, AppUtils.markChanged(changed | 1));
                return unit;
            }
        }
    }

    /**
     * With caseIndex 0, third must be ContainerColors; with any value other than 0 or 1, second
     * must be ActionShape and third ActionColors. Passing 1 here routes to the date picker casts
     * instead.
     */
    public DatePickerLambda(Function0 function, Object second, Object third, ComposableContent content, int changed, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = function;
        this.second = second;
        this.third = third;
        this.fourth = content;
        this.changed = changed;
    }
}
