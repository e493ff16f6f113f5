/*
 * Base for callbacks on window inset animations. Subclasses must supply onStart, which returns
 * bounds, and onProgress, which returns the insets to apply for the running animations; onPrepare
 * and onEnd do nothing unless overridden. The dispatch mode, either stop or continue into the
 * subtree, is fixed at construction.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
    public static final int DISPATCH_MODE_STOP = 0;
    private final int mDispatchMode;
    WindowInsetsCompat mDispachedInsets;

    public InsetsAnimationCallback(int dispatchMode) {
        mDispatchMode = dispatchMode;
    }

    public final int getDispatchMode() {
        return mDispatchMode;
    }

    public void onEnd(WindowInsetsAnimationCompat animation) {}

    public void onPrepare(WindowInsetsAnimationCompat animation) {}

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public abstract BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds);
}
