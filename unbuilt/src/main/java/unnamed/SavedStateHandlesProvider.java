/*
 * Connects a state registry to the lazily obtained SavedStateHandlesVM. restoreState merges the
 * held bundle and the registry's restored bundle into savedBundle, and saveState writes that
 * bundle plus each handle's current state back out. The restored flag stops restoreState from
 * merging again until the next save.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry$SavedStateProvider;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements SavedStateRegistry$SavedStateProvider {
    public final LazyProperty lazyHandles;
    public final StateRegistry registry;
    public Bundle savedBundle;
    public boolean restored;

    public SavedStateHandlesProvider(StateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        this.registry = savedStateRegistry;
        this.lazyHandles = new LazyProperty(new DispatchFunction0(20, viewModelStoreOwner));
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        Bundle savedState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle merged = ObjectsUtil.bundleOf(Arrays.copyOf(new SpeechItem[0], 0));
        Bundle bundle = this.savedBundle;
        if (bundle != null) {
            merged.putAll(bundle);
        }
        if (savedState != null) {
            // Registry state is merged last, so on a shared key it replaces the value already
            // held.
            merged.putAll(savedState);
        }
        this.savedBundle = merged;
        this.restored = true;
        // getValue is called for its effect; the returned value is not used.
        SavedStateHandlesVM savedStateHandlesVM = (SavedStateHandlesVM) this.lazyHandles.getValue();
    }

    @Override
    public final Bundle saveState() {
        Bundle result = ObjectsUtil.bundleOf(Arrays.copyOf(new SpeechItem[0], 0));
        Bundle bundle = this.savedBundle;
        if (bundle != null) {
            result.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesVM) this.lazyHandles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((BundleProvider) ((SavedStateHandle) entry.getValue()).impl.savedStateProvider).saveState();
            // A handle with nothing to save adds no entry, and a saved handle replaces any entry
            // under the same key copied from savedBundle.
            if (!handleState.isEmpty()) {
                result.putBundle(key, handleState);
            }
        }
        // Clearing the flag lets the next restoreState merge the registry state again.
        this.restored = false;
        return result;
    }
}
