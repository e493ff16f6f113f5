/*
 * Runs one of two static Uploader calls inside a SynchronizationGuard critical section, passing
 * the captured uploader and context and returning the call's result. A which of 0 selects d, and
 * any other value selects a.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int which;
    public final TransportContext context;
    public final Uploader uploader;

    public UploaderCriticalSection(Uploader uploader, TransportContext context, int which) {
        this.which = which;
        this.uploader = uploader;
        this.context = context;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (which) {
            case 0:
                return Uploader.d(uploader, context);
            default:
                return Uploader.a(uploader, context);
        }
    }
}
