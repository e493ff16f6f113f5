package unnamed;

import com.soltafen.merchant.mpos.checkout.CheckoutFragment;
import com.soltafen.merchant.mpos.history.DailyAccountingCallback;
import com.soltafen.merchant.mpos.history.PaymentRefundActivity;

/**
 * Deferred steps of the mPOS screens (kind 4: scroll the calculator display to its end; kind 16:
 * ask for the daily accounting again). The other kinds R8 merged into this class wait in
 * unbuilt/src/main/java/unnamed/BackPressHandler.java.
 */
public final class BackPressHandler implements Runnable {
    public final int kind;
    public final Object target;

    public BackPressHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((CheckoutFragment) this.target).calcScrollView.fullScroll(66);
                return;
            case 16:
                ((DailyAccountingCallback) this.target).presenter.loadTransactions();
                return;
            // txinfo part (J31)
            case 23:
                PaymentRefundActivity.startCardAnimation((PaymentRefundActivity) ((AnimationEndListener) this.target).activity);
                return;
        }
    }
}
