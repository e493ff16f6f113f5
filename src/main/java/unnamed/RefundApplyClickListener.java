/*
 * Handles clicks on a refund screen, with one listener class serving two roles chosen by an
 * integer mode. Mode 0 acts as a back action. Every other mode reacts only to the refund button:
 * it copies the activity's current refund record into a MerchantRefundModel and starts
 * RefundApplyActivity through the activity's result launcher, so the outcome returns to that
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.soltafen.merchant.RefundApplyFroActivity;
import com.soltafen.merchant.model.MerchantRefundModel;
import com.soltafen.merchant.presentation.refund.RefundApplyActivity;

public final class RefundApplyClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 means back navigation, and any other value means
     * refund-button handling.
     */
    public final int mode;
    public final RefundApplyFroActivity activity;

    public RefundApplyClickListener(RefundApplyFroActivity refundApplyFroActivity, int i) {
        this.mode = i;
        this.activity = refundApplyFroActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        RefundApplyFroActivity refundApplyFroActivity = this.activity;
        switch (i) {
            case 0:
                refundApplyFroActivity.onBackPressed();
                return;
            default:
                // In this mode, clicks from any view other than the bound refund button are
                // ignored.
                if (view.getId() == refundApplyFroActivity.binding.refund.getId()) {
                    // The button is disabled before the launch, so further taps on it do nothing.
                    refundApplyFroActivity.binding.refund.setEnabled(false);
                    if (refundApplyFroActivity.refund != null) {
                        // Copies the order fields of the selected refund, plus the activity's
                        // storeId, in the constructor's order; the final argument is an empty
                        // string.
                        MerchantRefundModel merchantRefundModel = new MerchantRefundModel(refundApplyFroActivity.refund.getOrderId(), refundApplyFroActivity.storeId, refundApplyFroActivity.refund.getMemberId(), refundApplyFroActivity.refund.getPurchaseAmount(), refundApplyFroActivity.refund.getPayAmount(), refundApplyFroActivity.refund.getJkosCoin(), refundApplyFroActivity.refund.getType(), refundApplyFroActivity.refund.getTitle(), refundApplyFroActivity.refund.getPromotionDiscount(), refundApplyFroActivity.refund.getDateTime(), refundApplyFroActivity.refund.getOrderNo(), refundApplyFroActivity.refund.getTakeNo(), "");
                        Intent intent = new Intent(refundApplyFroActivity, RefundApplyActivity.class);
                        intent.putExtra("EXTRA_MERCHANT_REFUND_MODEL", merchantRefundModel);
                        // Launching through resultLauncher rather than startActivity sends the
                        // result back to the callback registered with that launcher.
                        refundApplyFroActivity.resultLauncher.launch(intent);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
