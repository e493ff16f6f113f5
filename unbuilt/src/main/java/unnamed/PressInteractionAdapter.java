/*
 * Exposes a PressStartInteraction as a PressInteraction by holding it as its source.
 */
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

public final class PressInteractionAdapter implements PressInteraction {
    public final PressStartInteraction source;

    public PressInteractionAdapter(PressStartInteraction source) {
        this.source = source;
    }
}
