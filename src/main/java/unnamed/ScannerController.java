/*
 * A Handler on the main looper holds at most one delayed finish; activity calls push it back and
 * pause drops it.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes a scanner screen left idle: five minutes after the last scan or resume it finishes.
 */
public final class ScannerController {
    /**
     * 5 × 60 × 1000 = 300000 ms.
     */
    static final long IDLE_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish;

    public ScannerController(Activity activity) {
        this.activity = activity;
        // The one Runnable kept here lets removeCallbacks find the posted finish.
        this.finish = activity::finish;
    }

    /** Something happened on the screen: the idle time starts again. */
    public void onActivity() {
        // Removing first keeps a single pending finish.
        handler.removeCallbacks(finish);
        handler.postDelayed(finish, IDLE_MS);
    }

    public void resume() {
        onActivity();
    }

    /**
     * While paused the screen never finishes by itself; resume starts a full wait again.
     */
    public void pause() {
        handler.removeCallbacks(finish);
    }

    public void shutdown() {
        pause();
    }

    // ticket part: the names the ticket scanner calls
    public void onResume() {
        resume();
    }

    public void onPause() {
        pause();
    }
}
