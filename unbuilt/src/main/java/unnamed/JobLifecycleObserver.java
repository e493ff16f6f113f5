/*
 * Binds a coroutine Job to a lifecycle: refresh adds this observer to the registry, onDeactivated
 * removes it, and onDestroy calls a(null) on the job.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class JobLifecycleObserver extends LifecycleObserverBase {
    public final ObserverRegistry registry;
    public final Job job;

    public JobLifecycleObserver(ObserverRegistry registry, Job job) {
        this.registry = registry;
        this.job = job;
    }

    @Override
    public void refresh() {
        registry.addObserver(this);
    }

    @Override
    public void onDeactivated() {
        registry.removeObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        job.a(null);
    }
}
