/*
 * On the first layout pass of the refund screen's card image, records the image's centre in the
 * activity's startPoint and then starts the card animation. The kind field is stored but not read
 * here.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.soltafen.merchant.mpos.history.PaymentRefundActivity;

/**
 * Waits for the first layout of the card refund screen's card image, keeps its centre and starts
 * the card animation (kind 3).
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final PaymentRefundActivity activity;

    public GlobalLayoutListener(int kind, PaymentRefundActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        android.widget.ImageView card = activity.cardImage;
        // Runs once: later layouts (each animation frame) must not restart the animation.
        card.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The centre is in parent coordinates: a card at left 40, top 100, 200 wide and 120 high
        // gives (140, 160). Integer division drops any half pixel.
        activity.startPoint.set(card.getLeft() + card.getWidth() / 2, card.getTop() + card.getHeight() / 2);
        PaymentRefundActivity.startCardAnimation(activity);
    }
}
