/*
 * A CountDownTimer whose tick and finish callbacks both take no action, so running one has no
 * visible effect.
 */
package unnamed;

import android.os.CountDownTimer;

/**
 * A countdown of the given length and tick.
 */
public final class TimeoutTimer extends CountDownTimer {
    public TimeoutTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
    }
}
