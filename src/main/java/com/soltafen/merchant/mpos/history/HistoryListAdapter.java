/*
 * Binds ListItemContent rows into the history list and reports taps, by adapter position, to an
 * optional listener. The list is held by reference, so its owner changes it and notifies the
 * adapter, and getItemCount reads its size live. Status codes become text through statusText,
 * which leaves unknown codes blank.
 */
package com.soltafen.merchant.mpos.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.mpos.model.ListItemContent;

import java.text.NumberFormat;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ViewIds2;

/**
 * Rows of the mPOS transaction list: pay type and time, card or phone, amount and status.
 */
public class HistoryListAdapter extends RecyclerView.Adapter<HistoryListAdapter.RowHolder> {

    /**
     * Callback for a tap on a history list row, given the row index.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * A raw List. Each element must be a ListItemContent, or the cast in onBindViewHolder throws.
     */
    public final List items;
    /**
     * May be null, in which case taps are ignored.
     */
    public OnItemClickListener listener;

    public HistoryListAdapter(List items) {
        this.items = items;
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView payment;
        final TextView cardNumber;
        final TextView price;
        final TextView status;

        RowHolder(View view) {
            super(view);
            payment = view.findViewById(ViewIds2.history_payment_text);
            cardNumber = view.findViewById(ViewIds2.history_payment_card_number);
            price = view.findViewById(ViewIds2.history_status_price);
            status = view.findViewById(ViewIds2.history_status_description);
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layout_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ListItemContent item = (ListItemContent) items.get(position);
        holder.payment.setText(item.paymentLabel + "  " + item.dateTime);
        holder.cardNumber.setText(item.cardOrPhone);
        // Grouping follows the device locale, so 1500 shows as "$1,500" in an English locale.
        holder.price.setText("$" + NumberFormat.getNumberInstance().format(item.payAmount));
        holder.status.setText(statusText(holder.itemView, item.purchaseStatus));
        // A new listener is set on every bind because holders are reused across positions.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time rather than bind time, so it stays right after
                // inserts or moves. It is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    static String statusText(View view, int status) {
        // 1 maps to success, 4 to refund, 5 to refund success and 7 to partial refund. Any other
        // code yields 0.
        int text = status == 1 ? StringResources.string_history_tran_success
                : status == 4 ? StringResources.string_history_tran_refund
                : status == 5 ? StringResources.string_history_tran_refund_success
                : status == 7 ? StringResources.string_history_tran_partial_refund : 0;
        // 0 stands for "no text", so getString is never called with it and unknown codes show
        // blank.
        return text == 0 ? "" : view.getResources().getString(text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
