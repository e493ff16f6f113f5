package unnamed;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.layout.RemeasurementModifier;

/**
 * Receives the Remeasurement handle for a scrollable state; kind decides which concrete state type
 * stores it.
 */
public final class RemeasurementHandler implements RemeasurementModifier {
    public final int kind;
    public final ScrollableState state;

    public RemeasurementHandler(ScrollableState scrollableState, int i) {
        this.kind = i;
        this.state = scrollableState;
    }

    @Override // androidx.compose.ui.layout.RemeasurementModifier
    public final void onRemeasurementAvailable(androidx.compose.ui.layout.Remeasurement node) {
        int i = this.kind;
        ScrollableState scrollableState = this.state;
        // Kind 0 expects a GridState, kind 1 a ListState, and any other value a PagerScrollState;
        // if the state does not match its kind, the cast throws ClassCastException.
        switch (i) {
            case 0:
                ((GridState) scrollableState).remeasurement = node;
                return;
            case 1:
                ((ListState) scrollableState).remeasurement = node;
                return;
            default:
                ((MutableStateImpl) ((PagerScrollState) scrollableState).remeasurementState).setValue(node);
                return;
        }
    }
}
