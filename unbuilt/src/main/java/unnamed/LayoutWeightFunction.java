/*
 * Function3 adapter that forwards a row scope, composer and changed flags, together with the
 * captured weight, to one of six LayoutWeightKt composables chosen by the kind given at
 * construction. Codes 0 to 4 select leftWeight, leftRightWidth, rightLeftWidth, rightWeight and
 * divideLeftWeight. Any other code falls through to divideRightWeight.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.compose.shared.LayoutWeight;
import com.altetor.jkoviews.compose.shared.LayoutWeightKt;

import kotlin.jvm.functions.Function3;

public final class LayoutWeightFunction implements Function3
{

    public final int kind;
    public final LayoutWeight weight;

    public LayoutWeightFunction(LayoutWeight layoutweight, int i)
    {
        kind = i;
        weight = layoutweight;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2)
    {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj1;
        // Unboxing throws NullPointerException when obj2 is null, and each cast above throws
        // ClassCastException on a wrong type.
        int changed = (Integer) obj2;
        switch (kind) {
            default:
                return LayoutWeightKt.divideRightWeight(weight, scope, composer, changed);
            case 0:
                return LayoutWeightKt.leftWeight(weight, scope, composer, changed);
            case 1:
                return LayoutWeightKt.leftRightWidth(weight, scope, composer, changed);
            case 2:
                return LayoutWeightKt.rightLeftWidth(weight, scope, composer, changed);
            case 3:
                return LayoutWeightKt.rightWeight(weight, scope, composer, changed);
            case 4:
                return LayoutWeightKt.divideLeftWeight(weight, scope, composer, changed);
        }
    }
}
