/*
 * Delays an action by one second after a view animation ends, with the action chosen by the mode
 * fixed at construction. Mode 0 posts a BackPressHandler built around this listener. Any other
 * mode posts a SaveImageAction for the activity, which must then be a SystexPaymentStartActivity.
 * The start and repeat callbacks do nothing beyond touching the animation.
 */
package unnamed;

import android.os.Handler;
import android.view.animation.Animation;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int mode;
    public final BaseActivity activity;

    public AnimationEndListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }

    private final void ignoreRepeat(Animation animation) {}

    private final void ignoreStart(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:

                // The no-argument Handler posts to the calling thread's Looper, so the delayed
                // action runs on the thread that ended the animation.
                new Handler().postDelayed(new BackPressHandler(23, this), 1000L);
                break;

            default:
                animation.getClass();
                Handler handler = new Handler();
                // Throws ClassCastException here if a non-zero mode was paired with any other kind
                // of activity.
                SystexPaymentStartActivity systexPaymentStartActivity = (SystexPaymentStartActivity) this.activity;
                handler.postDelayed(new SaveImageAction(25, systexPaymentStartActivity), 1000L);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (mode) {
            case 0:
                break;
            default:
                animation.getClass();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 0:
                break;
            default:
                animation.getClass();
                break;
        }
    }
}
