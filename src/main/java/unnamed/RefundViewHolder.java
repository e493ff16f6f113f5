/*
 * Holds the views of one refund row in a RecyclerView and can be built in two ways. Built for
 * NewRefundHistoryActivity, it registers itself on the row's detail area. A tap there reads the
 * refund at the row's adapter position from the activity's refunds list, copies every field into a
 * Bundle and has the activity launch RefundDetailActivity with it. Built for StoreAdapter, it only
 * binds views for the adapter to fill.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.RefundDetailActivity;
import com.soltafen.merchant.model.RefundProc;

public final class RefundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView amountText;
    public final NewRefundHistoryActivity activity;
    public final TextView dateText;
    public final RelativeLayout detailLayout;
    public final TextView phoneText;
    public final TextView typeText;

    /**
     * Looks up the five shared views by their ViewIds2 ids, so the row layout must contain all of
     * them. Setting the listener on detailLayout is what makes onClick run for this holder.
     */
    public RefundViewHolder(NewRefundHistoryActivity newRefundHistoryActivity, View view) {
        super(view);
        this.activity = newRefundHistoryActivity;
        this.phoneText = (TextView) view.findViewById(ViewIds2.phone);
        this.dateText = (TextView) view.findViewById(ViewIds2.date);
        this.amountText = (TextView) view.findViewById(ViewIds2.s_total_amount);
        this.detailLayout = (RelativeLayout) view.findViewById(ViewIds2.to_refund_detail);
        this.typeText = (TextView) view.findViewById(ViewIds2.type);
        this.detailLayout.setOnClickListener(this);
    }

    // The day list's row of StoreAdapter, the other holder of this class: the plain layout (type,
    // phone, time, amount) or, for type 2, the titled one; delivery rows carry a mark. It opens
    // nothing, so it has no activity and no detail area.
    public StoreAdapter adapter;
    public TextView priceText, timeText, mobileText;
    public TextView newPriceText, newTimeText, newMobileText, newTitleText;
    public View oldRefundLayout, newRefundLayout, deliveryMark;

    public RefundViewHolder(StoreAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Both finals must be assigned in every constructor, so they are null here. onClick
        // dereferences both, so it works only on holders built by the activity constructor.
        this.activity = null;
        this.detailLayout = null;
        oldRefundLayout = view.findViewById(R.id.old_refund_layout);
        typeText = view.findViewById(ViewIds2.type);
        // The chained assignment makes each pair one TextView object: phoneText and mobileText,
        // dateText and timeText, amountText and priceText. Text set through either name of a pair
        // lands in the same view.
        phoneText = mobileText = view.findViewById(ViewIds2.phone);
        dateText = timeText = view.findViewById(ViewIds2.date);
        amountText = priceText = view.findViewById(ViewIds2.s_total_amount);
        deliveryMark = view.findViewById(R.id.delivery_mark);
        newRefundLayout = view.findViewById(R.id.new_refund_layout);
        newMobileText = view.findViewById(R.id.new_phone);
        newTimeText = view.findViewById(R.id.new_date);
        newTitleText = view.findViewById(R.id.new_title);
        newPriceText = view.findViewById(R.id.new_price);
    }

    @Override
    public final void onClick(View view) {
        // A tap on any view whose id differs from the detail area's is ignored.
        if (view.getId() == this.detailLayout.getId()) {
            NewRefundHistoryActivity newRefundHistoryActivity = this.activity;
            // getAdapterPosition gives the row's current place in the adapter, so the activity's
            // refunds list must be in the same order as the rows shown.
            RefundProc refundProc = newRefundHistoryActivity.refunds.get(getAdapterPosition());
            // Each value goes in under its own string key. A reader of the bundle must use these
            // exact keys and the matching getter type, because Bundle.getInt or getBoolean on a
            // key holding another type returns the default value instead.
            Bundle bundle = new Bundle();
            bundle.putString("RefundID", refundProc.getRefundId());
            bundle.putString("StoreID", refundProc.getStoreId());
            bundle.putString("Title", refundProc.getTitle());
            bundle.putString("DateTime", refundProc.getDateTime());
            bundle.putString("MemberID", refundProc.getMemberId());
            bundle.putString("Tel", refundProc.getTel());
            bundle.putString("Type", refundProc.getType());
            bundle.putString("Amount", refundProc.getAmount());
            bundle.putString("AmountStr", refundProc.getAmountStr());
            bundle.putString("RefundAmount", refundProc.getRefundAmount());
            bundle.putString("RefundAmountStr", refundProc.getRefundAmountStr());
            bundle.putString("PayBack", refundProc.getPayBack());
            bundle.putString("PayBackStr", refundProc.getPayBackStr());
            bundle.putString("Reason", refundProc.getReason());
            bundle.putString("PromotionDiscount", refundProc.getPromotionDiscount());
            bundle.putString("PromotionDiscountStr", refundProc.getPromotionDiscountStr());
            bundle.putString("OrderNo", refundProc.getOrderNo());
            bundle.putString("BaseAmount", refundProc.getBaseAmount());
            bundle.putString("BaseAmountStr", refundProc.getBaseAmountStr());
            bundle.putBoolean("HasPayDiscount", refundProc.isHasPayDiscount());
            bundle.putString("PayDiscount", refundProc.getPayDiscount());
            bundle.putString("NoneDiscountAmount", refundProc.getNoneDiscountAmount());
            bundle.putInt("DeliveryMethodType", refundProc.getDeliveryMethodType());
            bundle.putInt("DeliveryFee", refundProc.getDeliveryFee());
            bundle.putString("StoreJkosCoin", refundProc.getStoreJkosCoin());
            bundle.putString("CreditCardNo", refundProc.getCreditCardNo());
            bundle.putInt("StoreCouponRedeem", refundProc.getStoreCouponRedeem());
            bundle.putString("StoreCouponRedeemStr", refundProc.getStoreCouponRedeemStr());
            bundle.putInt("JkoCouponRedeem", refundProc.getJkoCouponRedeem());
            bundle.putString("JkoCouponRedeemStr", refundProc.getJkoCouponRedeemStr());
            bundle.putBoolean("IsTwqr", refundProc.isTWQR());
            bundle.putString("AcquiringInstitution", refundProc.getAcquiringInstitution());
            bundle.putString("PaymentAccount", refundProc.getPaymentAccount());
            // The activity is both the receiver and the first argument, passed with the target
            // class and the filled bundle.
            newRefundHistoryActivity.launchActivity(newRefundHistoryActivity, RefundDetailActivity.class, bundle);
        }
    }
}
