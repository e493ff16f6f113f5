/*
 * A Compose modifier node that passes drag-and-drop calls either to its own target or to a
 * descendant DragAndDropNode remembered in child. S finds the descendant that matches the event
 * and compares it with the previous child. On a change it calls h0 and S on the new node and L0 on
 * the old node, using the own target in place of a missing side, and then stores the new node. Z
 * and h0 go to target first and fall back to child, m1 goes to child first and falls back to
 * target, and L0 reaches both and then clears child.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropSourceModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.draganddrop.DragAndDropTargetModifierNode;
import androidx.compose.ui.node.TraversableNode;

public final class DragAndDropNode extends ModifierNodeBase implements TraversableNode,
        DragAndDropModifierNode, DragAndDropSourceModifierNode, DragAndDropTargetModifierNode,
        DragAndDropTarget {

    public long offset;
    public DragAndDropTarget target;
    public DragAndDropNode child;

    @Override
    public final void G0(ActionFactory actionFactory) {
        // The visitor runs on this node first, and descendants are visited with the same visitor
        // only if that first call returns ContinueTraversal.
        DragVisitor dragVisitor = new DragVisitor(13, actionFactory);
        if (dragVisitor.invoke(this) != TraversalControl.ContinueTraversal) {
            return;
        }
        NodeTraversal.traverseDescendants(this, dragVisitor);
    }

    @Override
    public final Object J() {
        return LayoutStrategy.TERTIARY;
    }

    @Override
    public final void L0(ActionFactory actionFactory) {
        // Both the own target and the current child get L0, and child is then cleared, so the next
        // S starts with no previous descendant.
        DragAndDropTarget dragAndDropTarget = this.target;
        if (dragAndDropTarget != null) {
            dragAndDropTarget.L0(actionFactory);
        }
        DragAndDropNode child = this.child;
        if (child != null) {
            child.L0(actionFactory);
        }
        this.child = null;
    }

    @Override
    public final void O(long j) {
        this.offset = j;
    }

    @Override
    public final void Q1() {
        // Drops both references; child is filled again only by S.
        this.target = null;
        this.child = null;
    }

    @Override
    public final void S(ActionFactory actionFactory) {
        DragAndDropNode dragAndDropNode = this.child;
        DragAndDropNode found;
        // Reuses the previous child only when it is the same node DragTargets.findDragTarget gives
        // for this event. Otherwise it searches the descendants, and only while this node is
        // attached.
        if (dragAndDropNode != null && CoroutineUtils.isSameNode(dragAndDropNode, DragTargets.findDragTarget(actionFactory))) {
            found = dragAndDropNode;
        } else {
            TraversableNode traversableNodeFindDragTarget;
            if (!node.isAttached) {
                traversableNodeFindDragTarget = null;
            } else {
                ValueHolder4 valueHolder4 = new ValueHolder4();
                // The finder hands its match back through valueHolder4, and the cast below turns
                // it into the new candidate.
                NodeTraversal.traverseDescendants(this, new DragTargetFinder(valueHolder4, this, actionFactory, 2));
                traversableNodeFindDragTarget = (TraversableNode) valueHolder4.value;
            }
            found = (DragAndDropNode) traversableNodeFindDragTarget;
        }
        // Entering a descendant from none: the descendant gets h0 and then S, and this node's own
        // target gets L0.
        if (found != null && dragAndDropNode == null) {
            found.h0(actionFactory);
            found.S(actionFactory);
            DragAndDropTarget dragAndDropTarget = this.target;
            if (dragAndDropTarget != null) {
                dragAndDropTarget.L0(actionFactory);
            }
        } else if (found == null && dragAndDropNode != null) {
            // Leaving the last descendant: the own target gets h0 and S, and the old child gets
            // L0.
            DragAndDropTarget dragAndDropTarget2 = this.target;
            if (dragAndDropTarget2 != null) {
                dragAndDropTarget2.h0(actionFactory);
                dragAndDropTarget2.S(actionFactory);
            }
            dragAndDropNode.L0(actionFactory);
        } else if (!Equality.areEqual(found, dragAndDropNode)) {
            // Switching between two different descendants: the new one gets h0 and S, and the old
            // one gets L0.
            if (found != null) {
                found.h0(actionFactory);
                found.S(actionFactory);
            }
            if (dragAndDropNode != null) {
                dragAndDropNode.L0(actionFactory);
            }
        } else if (found != null) {
            // Same descendant as before, so only S is passed on.
            found.S(actionFactory);
        } else {
            // No descendant before or now, so S goes to the own target if there is one.
            DragAndDropTarget dragAndDropTarget3 = this.target;
            if (dragAndDropTarget3 != null) {
                dragAndDropTarget3.S(actionFactory);
            }
        }
        // Remembered for the next S and for Z, h0, m1 and L0.
        this.child = found;
    }

    @Override
    public final void Z(ActionFactory actionFactory) {
        DragAndDropTarget dragAndDropTarget = this.target;
        // When target is set, the call never reaches child. With neither target nor child set, it
        // does nothing.
        if (dragAndDropTarget == null) {
            DragAndDropNode child = this.child;
            if (child != null) {
                child.Z(actionFactory);
                return;
            }
            return;
        }
        dragAndDropTarget.Z(actionFactory);
    }

    @Override
    public final void h0(ActionFactory actionFactory) {
        DragAndDropTarget dragAndDropTarget = this.target;
        if (dragAndDropTarget == null) {
            DragAndDropNode child = this.child;
            if (child != null) {
                child.h0(actionFactory);
                return;
            }
            return;
        }
        dragAndDropTarget.h0(actionFactory);
    }

    @Override
    public final boolean m1(ActionFactory actionFactory) {
        DragAndDropNode child = this.child;
        // The preference is reversed here: child first, then target, and false when neither
        // exists.
        if (child == null) {
            DragAndDropTarget dragAndDropTarget = this.target;
            if (dragAndDropTarget != null) {
                return dragAndDropTarget.m1(actionFactory);
            }
            return false;
        }
        return child.m1(actionFactory);
    }
}
