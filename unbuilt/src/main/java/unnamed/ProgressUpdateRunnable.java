/*
 * Runnable that captures a helper and a progress value so the call can be posted and run later.
 * When run, it calls u on the helper's b.u with 1.0f, the stored progress and 5.
 */
package unnamed;

public final class ProgressUpdateRunnable implements Runnable {
    public final androidx.constraintlayout.helper.widget.a helper;
    public final float progress;

    public ProgressUpdateRunnable(androidx.constraintlayout.helper.widget.a helper, float progress) {
        this.helper = helper;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.helper.b.u.u(1.0f, this.progress, 5);
    }
}
