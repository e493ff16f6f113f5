/*
 * Wraps a DragStartInteraction as a Compose DragInteraction and adds no behavior.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;

public final class DragStartWrapper implements DragInteraction {
    public final DragStartInteraction interaction;

    public DragStartWrapper(DragStartInteraction interaction2) {
        this.interaction = interaction2;
    }
}
