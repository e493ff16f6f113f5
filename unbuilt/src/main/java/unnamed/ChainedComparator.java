/*
 * Compares two objects in one of three ways chosen by kind at construction. Kind 0 treats delegate
 * as an array of selector functions, kind 1 as a ComposeLambdaDispatch, and any other kind as a
 * Function2. In the last two cases the numeric result becomes the comparison.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public ChainedComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1[] selectors = (Function1[]) this.delegate;
                int result = 0;

                // Selectors run in order and the first nonzero result wins, so equal first keys
                // fall through to the second selector; an empty array yields 0.
                for (Function1 sel : selectors) {

                    result = PaymentCancelReason.compareValues((Comparable) sel.invoke(obj), (Comparable) sel.invoke(obj2));
                    if (result != 0) {
                        break;
                    }
                }

                return result;
            case 1:
                return ((Number) ((ComposeLambdaDispatch)this.delegate).invoke(obj, obj2)).intValue();
            default:
                return ((Number)((Function2)this.delegate).invoke(obj, obj2)).intValue();
        }
    }
}
