/*
 * Modifier node that creates a suspending pointer input node, delegates to it and records whether
 * it has focus. e0 and v0 pass straight through to that delegate, q0 copies hasFocus into
 * isFocused, and N packs four values converted with the layout node's density into one long.
 */
package unnamed;

import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode;
import androidx.compose.ui.node.PointerInputModifierNode;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

/**
 * Node that hands pointer events to a delegated suspending pointer input node
 * and keeps track of its focus state.
 */
public final class HandwritingModifierNode extends BaseModifierNode implements PointerInputModifierNode, FocusEventModifierNode, FocusRequesterModifierNode {
    public final SuspendingPointerInputModifierNode pointerInputNode;

    /** Whether the node is currently focused. */
    public boolean isFocused;

    /**
     * Not final, so the callback can be replaced after the node is created.
     */
    public Function0 onActivate;

    /**
     * Builds the pointer node with NodeCallbacks bound to this node and registers it through
     * delegate before keeping the reference used for forwarding.
     */
    public HandwritingModifierNode(Function0 onActivate) {
        this.onActivate = onActivate;
        PointerInputNodeImpl node = PointerInputs.pointerInputNode(new NodeCallbacks(5, this));
        delegate(node);
        this.pointerInputNode = node;
    }

    /**
     * Converts 10 and 40 with the layout node's density and packs them in the order 10, 40, 10,
     * 40.
     */
    @Override
    public final long N() {
        Density density = JsonValidator.requireLayoutNode(this).density;
        androidx.compose.foundation.text.handwriting.a.a.getClass();
        int unusedDimension = ViewDimensions.defaultValue;
        return NexsysInitCallback.packComponents(density.j1(10.0f), density.j1(40.0f), density.j1(10.0f), density.j1(40.0f));
    }

    @Override // androidx.compose.ui.node.PointerInputModifierNode
    public final void e0(DefaultPointerInputElement pointerEvent, PointerPassKind pass, long bounds) {
        this.pointerInputNode.e0(pointerEvent, pass, bounds);
    }

    @Override // androidx.compose.ui.focus.FocusEventModifierNode
    public final void q0(FocusStatus focusState) {
        this.isFocused = focusState.hasFocus();
    }

    @Override // androidx.compose.ui.node.PointerInputModifierNode
    public final void v0() {
        this.pointerInputNode.v0();
    }
}
