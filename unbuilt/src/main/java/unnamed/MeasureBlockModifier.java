/*
 * Layout modifier node whose measuring is done by a replaceable Function3. e passes the measure
 * scope, the measurable and the constraints, boxed as a ze0, to measureBlock and returns its
 * result cast to MeasureResult.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;

import kotlin.jvm.functions.Function3;

public final class MeasureBlockModifier extends ModifierNodeBase implements LayoutModifierNode {
    /**
     * Must be set before measuring. While it is null, e throws NullPointerException, and a result
     * that is not a MeasureResult throws ClassCastException.
     */
    public Function3 measureBlock;

    @Override
    public final MeasureResult e(MeasureScope measureScope, Measurable measurable, long constraints) {
        return (MeasureResult) this.measureBlock.invoke(measureScope, measurable, new ze0(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
