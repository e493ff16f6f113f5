/*
 * Function2 that repeats a DatePickerLayout.content call with the arguments captured in its
 * constructor, taking the Composer from its first argument. It ignores the value of the second
 * argument and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerContent extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final long timeMillis;
    public final Function1 onSelected;
    public final SelectableDates selectableDates;
    public final PickerColors colors;
    /**
     * Holds the DatePickerLabels constructor argument; tonalElevation likewise holds the
     * ContentExtras argument.
     */
    public final DatePickerLabels shape;
    public final ContentExtras tonalElevation;
    public final int flags;

    public DatePickerContent(Modifier modifier, long timeMillis, Function1 onSelected, SelectableDates dates, PickerColors colors, DatePickerLabels labels, ContentExtras extras, int flags) {
        super(2);
        this.modifier = modifier;
        this.timeMillis = timeMillis;
        this.onSelected = onSelected;
        this.selectableDates = dates;
        this.colors = colors;
        this.shape = labels;
        this.tonalElevation = extras;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object changed) {
        Composer composer = (Composer) object;
        ((Number) changed).intValue();
        // Bit 0 is set on the stored flags before ComposeUtils.updateFlags transforms them; the
        // incoming changed value is unboxed but not used.
        int updatedFlags = ComposeUtils.updateFlags(this.flags | 1);
        DatePickerLayout.content(this.modifier, this.timeMillis, this.onSelected, this.selectableDates, this.colors, this.shape, this.tonalElevation, composer, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
