/*
 * Schedules prefetch work for lazy-layout items through the scheduler held by the current
 * ScannerController, and returns the request as a handle. Each request carries the item index, the
 * shared handle cache and the layout constraints. A priority scheduler receives it through c when
 * urgent and through b otherwise, while any other scheduler receives it through a.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState$PrefetchHandle;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PriorityPrefetchScheduler;

import kotlin.jvm.functions.Function1;

public final class LazyPrefetcher {
    public final Function1 callback;
    /**
     * A single cache, created with 25, is shared by every request this prefetcher builds.
     */
    public final ActivityHolder handleCache = new ActivityHolder(25);
    public int lastRequestedIndex = -1;
    public int lastScheduledIndex = -1;
    public final PrefetchScheduler scheduler;
    public ScannerController scheduledPrefetch;
    public int counter;

    public LazyPrefetcher(PrefetchScheduler prefetchScheduler, Function1 function1) {
        this.scheduler = prefetchScheduler;
        this.callback = function1;
    }

    public final LazyLayoutPrefetchState$PrefetchHandle schedulePrefetch(int index, long constraints, boolean urgent, Function1 function1) {
        ScannerController scannerController = this.scheduledPrefetch;
        // Until a controller is set, every call returns the shared no-op handle and schedules
        // nothing.
        if (scannerController == null) {
            return NoPrefetchHandle.INSTANCE;
        }
        PrefetchScheduler prefetchScheduler = scannerController.scheduler;
        PriorityPrefetchScheduler priorityPrefetchScheduler = prefetchScheduler instanceof PriorityPrefetchScheduler ? (PriorityPrefetchScheduler) prefetchScheduler : null;
        PrefetchRequest prefetchHandle = new PrefetchRequest(scannerController, index, this.handleCache, priorityPrefetchScheduler, function1);
        // The constraints are set on the request before it is handed to any scheduler.
        prefetchHandle.constraints = new ConstraintsValue(constraints);
        if (priorityPrefetchScheduler != null) {
            if (urgent) {
                priorityPrefetchScheduler.c(prefetchHandle);
            } else {
                priorityPrefetchScheduler.b(prefetchHandle);
            }
        } else {
            scannerController.scheduler.a(prefetchHandle);
        }
        // Each scheduled index is recorded as a trace event, after the request has been handed
        // over.
        TraceEvents.traceEvent(index, "compose:lazy:schedule_prefetch:index");
        return prefetchHandle;
    }
}
