package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.R;

/**
 * A transaction row of the day list: the plain layout (type, phone, time, amount) or, for type 2,
 * the titled one; delivery rows carry a mark.
 */
public final class RefundListRowHolder extends RecyclerView.ViewHolder {
    public final StoreAdapter adapter;
    public final TextView priceText, timeText, mobileText, typeText;
    public final TextView newPriceText, newTimeText, newMobileText, newTitleText;
    public final View oldRefundLayout, newRefundLayout, deliveryMark;

    public RefundListRowHolder(StoreAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        oldRefundLayout = view.findViewById(R.id.old_refund_layout);
        typeText = view.findViewById(ViewIds2.type);
        mobileText = view.findViewById(ViewIds2.phone);
        timeText = view.findViewById(ViewIds2.date);
        priceText = view.findViewById(ViewIds2.s_total_amount);
        deliveryMark = view.findViewById(R.id.delivery_mark);
        newRefundLayout = view.findViewById(R.id.new_refund_layout);
        newMobileText = view.findViewById(R.id.new_phone);
        newTimeText = view.findViewById(R.id.new_date);
        newTitleText = view.findViewById(R.id.new_title);
        newPriceText = view.findViewById(R.id.new_price);
    }
}
