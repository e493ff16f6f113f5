/*
 * Singleton RowScope that builds row-child modifiers by chaining a layout element onto the given
 * modifier: weight adds a LayoutWeightElement and verticalAlign adds a VerticalAlignElement.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class RowScopeImpl implements RowScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    @Override // androidx.compose.foundation.layout.RowScope
    public final Modifier weight(Modifier modifier, float f, boolean z) {
        // A weight must be positive, and NaN also fails this test, so ArgumentChecks.require is
        // called with the message. A positive infinite weight is clamped to Float.MAX_VALUE, about
        // 3.4e38.
        if (!(f > 0.0d)) {
            ArgumentChecks.require("invalid weight; must be greater than zero");
        }
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier.then(new LayoutWeightElement(f, z));
    }

    public final Modifier verticalAlign(Modifier modifier, Alignment.Vertical vertical) {
        return modifier.then(new VerticalAlignElement((androidx.compose.ui.d) vertical));
    }
}
