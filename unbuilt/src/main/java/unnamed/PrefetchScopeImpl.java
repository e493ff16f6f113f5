/*
 * NestedPrefetchScope that turns nested prefetch calls into PrefetchRequest objects and collects
 * them in pendingRequests for its owner.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PriorityPrefetchScheduler;

import java.util.ArrayList;

public final class PrefetchScopeImpl implements NestedPrefetchScope {

    public final PrefetchStateHolder owner;
    public final int index;
    public final ArrayList pendingRequests;

    public PrefetchScopeImpl(PrefetchStateHolder prefetchStateHolder, int i) {
        this.owner = prefetchStateHolder;
        this.index = i;
        this.pendingRequests = new ArrayList();
    }

    @Override
    public final void schedulePrefetch(int i) {
        PrefetchStateHolder holder = this.owner;
        ScannerController controller = holder.controller;
        // If the owner has no controller, the request is dropped without any record.
        if (controller == null) {
            return;
        }
        ActivityHolder activity = holder.activityHolder;
        PrefetchScheduler scheduler = (PrefetchScheduler) controller.scheduler;
        // The scheduler is passed on only when it is a PriorityPrefetchScheduler; any other
        // scheduler becomes null.
        PrefetchRequest request = new PrefetchRequest(controller, i, activity, scheduler instanceof PriorityPrefetchScheduler ? (PriorityPrefetchScheduler) scheduler : null, null);
        // Requests only accumulate; nothing in this class ever removes them.
        this.pendingRequests.add(request);
    }

    @Override
    public final int getNestedPrefetchItemCount() {
        return this.index;
    }
}
