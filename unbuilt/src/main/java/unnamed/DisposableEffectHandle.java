/*
 * Disposal callback for a Compose DisposableEffect, with kind choosing what to undo. Kind 0
 * removes the key from the SnapshotStateList owner and from the ItemStore payload's keys. Any
 * other kind unregisters a saved-state entry from the CalloutView owner's cache.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Map;

public final class DisposableEffectHandle implements DisposableEffectResult {
    public final Object key;
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DisposableEffectHandle(Object owner, Object key, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object payload = this.payload;
        Object key = this.key;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ((SnapshotStateList) owner).remove(key);
                ((ItemStore) payload).keys.remove(key);
                break;
            }
            default: {
                CalloutView holder = (CalloutView) owner;
                Object registered = holder.cache.remove(key);
                androidx.compose.runtime.saveable.d registration = (androidx.compose.runtime.saveable.d) payload;
                // State is written back only when the removed cache entry is this handle's own
                // registration, compared by identity. An empty map from b() drops the key from
                // savedStates instead of storing an empty entry.
                if (registered == registration) {
                    Map registeredValues = holder.savedStates;
                    Map currentValue = registration.b();
                    if (currentValue.isEmpty()) {
                        registeredValues.remove(key);
                        break;
                    }
                    registeredValues.put(key, currentValue);
                }
            }
        }
    }
}
