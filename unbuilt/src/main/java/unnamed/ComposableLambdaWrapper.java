/*
 * Adapts one of three composable functions to a two-argument Compose lambda, binding the Function0
 * and label at construction and choosing the target by kind on each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.datePicker.DateFilterGroupKt;
import com.altetor.jkoviews.dialog.JkoBaseDialogKt;
import com.altetor.jkoviews.tooltips.JKTooltipsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2
{
    public final int kind;
    public final Function0 content;
    public final String label;

    public ComposableLambdaWrapper(final Function0 content, final String label, final int kind) {
        this.kind = kind;
        this.content = content;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer)o;
        final int n = (Integer)o1;
        // Kind 0 selects the date picker dismiss button, 1 the tooltip action and any other value
        // the dialog action; the composer and the integer second argument go through unchanged.
        switch (this.kind) {
            case 0:
                return DateFilterGroupKt.DatePickerDialogDismissButton(this.content, label, composer, n);
            case 1:
                return JKTooltipsKt.TooltipAction(content, label, composer, n);
            default:
                return JkoBaseDialogKt.DialogAction(content, label, composer, n);
        }
    }
}
