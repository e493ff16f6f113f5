/*
 * Forwards a child drawable's callbacks to a HostDrawable: invalidation, scheduling and
 * unscheduling of runnables all act on the host itself. The drawable argument is never read, so
 * any drawable using this callback redraws and schedules through its host.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final HostDrawable host;

    public DrawableCallbackAdapter(HostDrawable hostDrawable) {
        this.host = hostDrawable;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        this.host.invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        this.host.scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.host.unscheduleSelf(runnable);
    }
}
