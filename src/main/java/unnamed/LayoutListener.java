/*
 * Runs once, after the card image is first laid out and its position is known. It stores the
 * image's centre in the payment start screen's temp point and then starts the payment animation,
 * so the animation only begins once the point is set.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity;

/**
 * Waits for the first layout of a screen's card image, keeps its centre and starts the card
 * animation; kind selects the screen (1: SystexPaymentStartActivity).
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;
    public final int kind;

    public LayoutListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        SystexPaymentStartActivity screen = (SystexPaymentStartActivity) this.activity;
        android.widget.ImageView card = screen.getCreditCardImage();
        // Runs once: later layouts (each animation frame) must not restart the animation.
        card.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The centre is in the parent's coordinates, using integer halves. A card at left 40,
        // width 200, top 100, height 120 gives (140, 160); a width of 201 still gives a half of
        // 100.
        screen.getTempPoint().set(card.getLeft() + card.getWidth() / 2, card.getTop() + card.getHeight() / 2);
        screen.startPaymentAnimation();
    }
}
