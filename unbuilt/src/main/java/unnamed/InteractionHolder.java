/*
 * Pairs an InteractionSource with an int state counter. Each instance gets its own counter
 * starting at 0, set by the field initializer before the constructor body stores the source.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableIntState;

public final class InteractionHolder {
    public final InteractionSource interactionSource;
    public final MutableIntState pressCount = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);

    public InteractionHolder(MutableInteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

}
