package unnamed;

import callback.NexsysPaymentCancelListener;
import callback.NexsysPaymentInitListener;

/**
 * The mPOS screens' SDK init and cancel listeners, which do nothing with the outcome. The other
 * interfaces R8 merged into this class wait in unbuilt/src/main/java/unnamed/NexsysInitCallback.java.
 */
public class NexsysInitCallback implements NexsysPaymentCancelListener, NexsysPaymentInitListener {
    public final int classId;

    public NexsysInitCallback(int classId) {
        this.classId = classId;
    }

    @Override
    public void InitError() {
    }

    @Override
    public void InitSuccess() {
    }

    @Override
    public void CancelError(int code) {
    }

    @Override
    public void CancelSuccess() {
    }

    // txinfo part: the card refund's cancel listener
    /**
     * The presenter is not kept. This constructor always sets classId to 12.
     */
    public NexsysInitCallback(com.soltafen.merchant.mpos.history.PaymentRefundPresenter presenter) {
        this.classId = 12;
    }
}
