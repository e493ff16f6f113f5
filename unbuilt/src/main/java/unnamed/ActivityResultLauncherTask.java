/*
 * Registers an activity-result contract for a fragment when perform runs, then publishes the
 * resulting launcher through a shared AtomicReference. Code holding that reference sees the
 * launcher only after perform has run.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityResultLauncherTask extends DeferredAction {
    public final androidx.fragment.app.Fragment fragment;
    public final Function registryProvider;
    public final AtomicReference launcherRef;
    public final ResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncherTask(androidx.fragment.app.Fragment fragment, Function registryProvider, AtomicReference launcherRef, ResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.launcherRef = launcherRef;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void perform() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        String key = fragment.generateActivityResultKey();
        // The registry comes from applying registryProvider to null. The fragment-generated key,
        // the fragment itself, the contract and the callback all go into register.
        ResultLauncher launcher = ((ResultRegistry) registryProvider.apply(null)).register(key, fragment, contract, callback);
        launcherRef.set(launcher);
    }
}
