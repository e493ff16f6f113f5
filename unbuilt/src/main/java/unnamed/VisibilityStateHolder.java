/*
 * Keeps one MutableState, created at construction from a PackedSize of 0L, for this
 * AnimatedVisibilityScope implementation.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.MutableState;

public final class VisibilityStateHolder implements AnimatedVisibilityScope {
    public final MutableState visibilityState;

    public VisibilityStateHolder() {
        this.visibilityState = androidx.compose.runtime.h.h(new PackedSize(0L));
    }

}
