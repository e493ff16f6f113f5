package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.soltafen.merchant.TicketVerificationActivity;
import com.soltafen.merchant.TicketVerificationResultActivity;

/**
 * Clicks of the coupon screens (ViewClickHandler kinds 27 and default, split out until that shared
 * listener builds). Views the merged listener names after other fields: closeIcon is the failure
 * OK button here; on the result screen finishButton is "continue scanning", closeButton the
 * failure OK button and backButton "transaction complete". CoroutineExceptions.openCheckout is
 * PageNavigator.openCheckout.
 */
public final class CouponClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CouponClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 27:
                Bundle bundle6 = new Bundle();
                if (view.getId() == ((TicketVerificationActivity) obj).confirmButton.getId()) {
                    // For coupon type 1, a price above the amount asks for confirmation first;
                    // e.g. amount 80 and price 100 gives -20.
                    if (1 == ((TicketVerificationActivity) obj).couponTypeCode) {
                        // Both values must be integer strings or parseInt throws.
                        int parseInt = Integer.parseInt(((TicketVerificationActivity) obj).priceValue);
                        if (Integer.parseInt(((TicketVerificationActivity) obj).amount) - parseInt < 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(((TicketVerificationActivity) obj));
                            builder.setTitle(StringResources.message_title);
                            builder.setMessage(StringResources.ticket_verification_message);
                            builder.setPositiveButton(StringResources.btn_ok, new TicketConfirmListener((TicketVerificationActivity) obj, 1));
                            builder.setNegativeButton(StringResources.btn_cancel, new DialogButtonListener(7));
                            builder.show();
                            return;
                        }
                    }
                    bundle6.putString("CouponID", ((TicketVerificationActivity) obj).ticketId);
                    bundle6.putString("Amount", ((TicketVerificationActivity) obj).amount);
                    bundle6.putString("BargainPrice", ((TicketVerificationActivity) obj).priceValue);
                    bundle6.putInt("CouponTypeCodeId", ((TicketVerificationActivity) obj).couponTypeCode);
                    TicketVerificationActivity ticketVerificationActivity = (TicketVerificationActivity) obj;
                    ticketVerificationActivity.startActivityAndFinish(ticketVerificationActivity, (Class<?>) TicketVerificationResultActivity.class, bundle6);
                    return;
                } else if (view.getId() == ((TicketVerificationActivity) obj).cancelButton.getId() || view.getId() == ((TicketVerificationActivity) obj).failsOkButton.getId()) {
                    // An empty or "0" amount is not passed, so checkout opens without a preset
                    // sum.
                    if (!TextUtils.isEmpty(((TicketVerificationActivity) obj).amount) && !"0".equals(((TicketVerificationActivity) obj).amount)) {
                        bundle6.putString("checkoutMoney", ((TicketVerificationActivity) obj).amount);
                        bundle6.putInt("TestMoney", Integer.parseInt(((TicketVerificationActivity) obj).amount));
                    }
                    PageNavigator.openCheckout((TicketVerificationActivity) obj, bundle6);
                    return;
                } else {
                    return;
                }
            // Every type above 27 lands here and treats target as the verification result screen.
            default:
                Bundle bundle7 = new Bundle();
                if (view.getId() != ((TicketVerificationResultActivity) obj).continueScanningText.getId() && view.getId() != ((TicketVerificationResultActivity) obj).failsOkButton.getId()) {
                    if (view.getId() == ((TicketVerificationResultActivity) obj).transactionCompleteText.getId()) {
                        ((TicketVerificationResultActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    return;
                }
                if (!TextUtils.isEmpty(((TicketVerificationResultActivity) obj).amount) && !"0".equals(((TicketVerificationResultActivity) obj).amount)) {
                    // Commas are stripped, e.g. "1,200" becomes "1200".
                    bundle7.putString("checkoutMoney", ((TicketVerificationResultActivity) obj).amount.replace(",", ""));
                }
                PageNavigator.openCheckout((TicketVerificationResultActivity) obj, bundle7);
                return;
        }
    }
}
