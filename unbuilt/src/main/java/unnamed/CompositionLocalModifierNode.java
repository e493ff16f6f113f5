/*
 * A modifier node that can read composition locals and keeps a composable content function in a
 * mutable field.
 */
package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

import kotlin.jvm.functions.Function2;

public final class CompositionLocalModifierNode extends BaseModifierNode implements CompositionLocalConsumerModifierNode {
    public Function2 content;
}
