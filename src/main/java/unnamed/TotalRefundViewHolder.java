/*
 * Shows the day's total row of the refund list. A tap opens the amount breakdown, passing the
 * total's amounts and the shown date as string extras. The adapter's host must be a
 * NewRefundListActivity whose totalRefund is set by the time of the tap.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.TotalAmountDetailActivity;
import com.soltafen.merchant.model.NewTotalRefund;

/**
 * The day's total above the transactions; a tap opens its breakdown.
 */
public final class TotalRefundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final StoreAdapter adapter;
    public final TextView amountText;

    public TotalRefundViewHolder(StoreAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.amountText = view.findViewById(ViewIds2.total_amount);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The total is read at tap time, not at bind time, so the extras match the activity's
        // latest totalRefund.
        NewRefundListActivity activity = (NewRefundListActivity) adapter.activity;
        NewTotalRefund total = activity.totalRefund;
        Bundle bundle = new Bundle();
        bundle.putString("Amount", total.getAmount());
        bundle.putString("PayAmount", total.getPayAmount());
        bundle.putString("OrderAmount", total.getOrderAmount());
        bundle.putString("DeliveryAmount", total.getDeliveryAmount());
        bundle.putString("StoreCouponRedeem", total.getStoreCouponRedeem());
        bundle.putString("Date", activity.displayDate);
        activity.openActivity(activity, TotalAmountDetailActivity.class, bundle);
    }
}
