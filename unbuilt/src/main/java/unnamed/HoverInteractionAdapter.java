/*
 * A HoverInteraction implementation with no fields or methods of its own.
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteraction;

public final class HoverInteractionAdapter implements HoverInteraction {
}
