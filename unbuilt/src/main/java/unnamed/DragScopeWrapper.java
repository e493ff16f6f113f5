/*
 * Forwards anchored drags to a DraggableAnchorState.
 */
package unnamed;

import androidx.compose.material.AnchoredDragScope;

public final class DragScopeWrapper implements AnchoredDragScope {
    public final /* synthetic */ DraggableAnchorState delegate;

    public DragScopeWrapper(DraggableAnchorState state) {
        this.delegate = state;
    }

    @Override // androidx.compose.material.AnchoredDragScope
    public void dragTo(float newOffset, float velocity) {
        this.delegate.updateOffset(newOffset);
    }
}
