/*
 * Dispatches a composable call to one of twenty-one preview functions, chosen by a kind fixed at
 * construction. The functions are spread across the tag group, text content type, transaction
 * input and transaction list item files. Each instance also stores an integer argument. Invoking
 * it with a composer and a changed value forwards the stored argument, the composer and the
 * unboxed changed value, and returns whatever that preview returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.compose.shared.TextContentTypeKt;
import com.altetor.jkoviews.filter.TagGroupKt;
import com.altetor.jkoviews.form.TransactionInputKt;
import com.altetor.jkoviews.list.TransactionListItemKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSelector implements Function2 {
    public final int kind;
    public final int argument;

    /**
     * The parameter order is the reverse of the field order. The first parameter is stored as
     * argument and the second selects the kind, so new ComposableSelector(3, 8) calls the kind-8
     * preview with argument 3.
     */
    public ComposableSelector(int i, int value) {
        this.kind = value;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer cmp = (Composer) composer;
        // The changed value must be an Integer, or the unboxing cast fails before any preview
        // runs.
        int value = (Integer) changed;
        int a = this.argument;
        switch (kind) {
            case 0:
                return TagGroupKt.previewTagGroupIsVertical(a, cmp, value);
            case 1:
                return TextContentTypeKt.previewUpdate(a, cmp, value);
            case 2:
                return TransactionInputKt.invokePreview3Content(a, cmp, value);
            case 3:
                return TransactionInputKt.invokePreview5Content(a, cmp, value);
            case 4:
                return TransactionInputKt.invokePreview2Content(a, cmp, value);
            case 5:
                return TransactionInputKt.invokePreview1Content(a, cmp, value);
            case 6:
                return TransactionInputKt.invokePreview6Content(a, cmp, value);
            case 7:
                return TransactionInputKt.invokePreview4Content(a, cmp, value);
            case 8:
                return TransactionListItemKt.previewTransactionListItemWithInfoNegative(a, cmp, value);
            case 9:
                return TransactionListItemKt.previewTransactionAmountPositiveWithAccumulated(a, cmp, value);
            case 10:
                return TransactionListItemKt.previewTransactionListItemWithInfoPositive(a, cmp, value);
            case 11:
                return TransactionListItemKt.previewTransactionAmountNegativeWithAccumulated(a, cmp, value);
            case 12:
                return TransactionListItemKt.previewTransactionCoinNegativeOnly(a, cmp, value);
            case 13:
                return TransactionListItemKt.previewTransactionListItemNoAccumulated(a, cmp, value);
            case 14:
                return TransactionListItemKt.previewTransactionAmountNegativeOnly(a, cmp, value);
            case 15:
                return TransactionListItemKt.previewTransactionListItemWithPillLabelSuccess(a, cmp, value);
            case 16:
                return TransactionListItemKt.previewTransactionListItemWithPillLabelDefault(a, cmp, value);
            case 17:
                return TransactionListItemKt.previewTransactionListItemNegative(a, cmp, value);
            case 18:
                return TransactionListItemKt.previewTransactionListItemNoSubtitle(a, cmp, value);
            case 19:
                return TransactionListItemKt.previewTransactionListItemPositive(a, cmp, value);
            // Kind 20 and every value outside 0 to 19, including negatives, reach this default
            // preview.
            default:
                return TransactionListItemKt.previewTransactionAmountPositiveOnly(a, cmp, value);
        }
    }
}
