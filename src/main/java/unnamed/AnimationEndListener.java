package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

import com.soltafen.merchant.BaseActivity;

/**
 * Runs a delayed follow-up action one second after an animation ends (mode 0: the card refund
 * screen's card animation starts again). Mode 1 waits with the whole class in
 * unbuilt/src/main/java/unnamed/AnimationEndListener.java.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final int mode;
    public final BaseActivity activity;

    public AnimationEndListener(BaseActivity baseActivity, int i10) {
        this.mode = i10;
        this.activity = baseActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:

                // The Handler uses the current thread's looper, so this listener must run on a
                // looper thread such as the main thread.
                new Handler().postDelayed(new BackPressHandler(23, this), 1000L);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
