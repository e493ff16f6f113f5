/*
 * Schedules work from a Choreographer frame callback. Kind 0, created with a Context, posts an
 * AppLocalesInitializer to the main thread after a randomised delay. Kind 1 runs the stored
 * Runnable on the frame.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class ProfileInstallCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object payload;

    public ProfileInstallCallback(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 0;
        this.payload = context;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNs) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.payload;
                // Handler.createAsync exists from API 28, so older versions fall back to a plain
                // main-looper handler.
                Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the delay is 5000 plus 0 to 999, i.e. 5000–5999
                // ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                mainHandler.postDelayed(new AppLocalesInitializer(context, 1), nextInt + 5000);
                break;
            default:
                ((Runnable) this.payload).run();
                break;
        }
    }

    public ProfileInstallCallback(Runnable runnable) {
        this.kind = 1;
        this.payload = runnable;
    }
}
