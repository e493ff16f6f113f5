/*
 * Shared column scope whose align appends a horizontal alignment element after the given
 * modifier's chain and returns the combined modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Modifier;

public final class ColumnScopeImpl implements ColumnScope {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    public final Modifier align(Modifier modifier, androidx.compose.ui.c alignment) {
        return modifier.then(new HorizontalAlignElement(alignment));
    }
}
