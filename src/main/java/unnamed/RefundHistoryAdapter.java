package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.model.RefundProc;

import java.util.ArrayList;
import java.util.List;

/**
 * The refund history rows (MultiModeAdapter mode 1, split out until its news and ticket-event
 * modes build).
 */
public final class RefundHistoryAdapter extends RecyclerView.Adapter {
    public final int mode;
    public final List items;
    public final Object context;

    public RefundHistoryAdapter(NewRefundHistoryActivity activity, ArrayList list, int mode) {
        super();
        this.mode = mode;
        this.context = activity;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        RefundViewHolder refundHolder = (RefundViewHolder)holder;
        RefundProc refundProc = (RefundProc)items.get(position);
        // TWQR refunds show the acquiring institution in place of the phone number.
        if (refundProc.isTWQR()) {
            refundHolder.phoneText.setText(refundProc.getAcquiringInstitution());
        } else {
            refundHolder.phoneText.setText(refundProc.getTel());
        }
        if (refundProc.getDateTime() != null) {
            refundHolder.dateText.setText(refundProc.getDateTime());
        }
        if (refundProc.getAmount() != null) {
            refundHolder.amountText.setText(AmountFormatter.format(refundProc.getAmount()));
        }
        // Only type codes 1, 3 and 4 get a status label.
        if (!TextUtils.isEmpty(refundProc.getType())) {
            if ("1".equals(refundProc.getType())) {
                refundHolder.typeText.setText("支付(退)");
            } else if ("3".equals(refundProc.getType())) {
                refundHolder.typeText.setText("點餐(退)");
            } else if ("4".equals(refundProc.getType())) {
                refundHolder.typeText.setText("外送(退)");
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        NewRefundHistoryActivity activity = (NewRefundHistoryActivity)context;
        // Inflating with a null parent means the item layout's own layout parameters are not applied.
        return new RefundViewHolder(activity, View.inflate(parent.getContext(), LayoutIds.item_new_refund_history_list, null));
    }
}
