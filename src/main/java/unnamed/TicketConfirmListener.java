/*
 * Builds the result screen's extras from the verification activity's current coupon id, amount,
 * price and coupon type code, then starts that screen through the activity's start-and-finish
 * helper. The pressed button is not checked, so the activity fields must already hold the coupon
 * being redeemed when OK is tapped.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import com.soltafen.merchant.TicketVerificationActivity;
import com.soltafen.merchant.TicketVerificationResultActivity;

/**
 * OK of the "coupon worth more than the amount" question: redeems anyway, opening the result
 * screen with the coupon as the confirm button does.
 */
public final class TicketConfirmListener implements DialogInterface.OnClickListener {
    public final TicketVerificationActivity activity;
    public final int kind;

    public TicketConfirmListener(TicketVerificationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Bundle bundle = new Bundle();
        bundle.putString("CouponID", activity.ticketId);
        bundle.putString("Amount", activity.amount);
        bundle.putString("BargainPrice", activity.priceValue);
        bundle.putInt("CouponTypeCodeId", activity.couponTypeCode);
        activity.startActivityAndFinish(activity, TicketVerificationResultActivity.class, bundle);
    }
}
