package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/**
 * Uses only the interface's default behavior.
 */
public final class NoOpBringIntoViewSpec implements BringIntoViewSpec {
}
