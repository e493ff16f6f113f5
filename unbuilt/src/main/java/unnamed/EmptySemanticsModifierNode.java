/*
 * Semantics modifier node whose applySemantics leaves the receiver untouched, so it adds no
 * semantics properties.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class EmptySemanticsModifierNode extends ModifierNodeBase implements SemanticsModifierNode {
    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
    }
}
