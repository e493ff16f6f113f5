/*
 * Feeds a RecyclerView from one list in two modes chosen by adapterType. In mode 0 each row shows
 * a Store's name, and a mark when its ID equals the selection string. In any other mode, row 0 is
 * a header built from selection as a NewTotalRefund, or a no-result row when selection is null.
 * Row i then shows items[i-1] as a Refund, laid out by its type code. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder must all keep that one-row offset in
 * step.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.R;
import com.soltafen.merchant.model.NewTotalRefund;
import com.soltafen.merchant.model.Refund;
import com.soltafen.merchant.model.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter type 0 lists stores; any other type lists refunds below a total header row.
 */
public final class StoreAdapter extends RecyclerView.Adapter {
    /**
     * In refund mode, activity is cast to NewRefundListActivity to read the header amount.
     * selection is the selected store ID string in mode 0 and the NewTotalRefund header in other
     * modes.
     */
    public final Object activity,selection;
    public final List items;
    public final int adapterType;


    /**
     * Elements of list must be Store in mode 0 and Refund otherwise. The casts in onBindViewHolder
     * throw ClassCastException for anything else.
     */
    public StoreAdapter(Object context, ArrayList list, Object defaultItem, int type) {
        adapterType = type;
        activity = context;
        items = list;
        selection = defaultItem;
    }

    @Override
    public final int getItemCount() {
        switch (adapterType) {
            case 0: {
                // A null list yields zero rows.
                return items != null ? items.size() : 0;
            }
            default: {
                // Adds one for the header row, so 3 refunds give 4 rows. A null list gives 0,
                // which means no header is shown either.
                return items != null ? items.size() + 1 : 0;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (adapterType) {
            case 1: {
                // Only type 1 splits view types: position 0 gets type 0 (the header) and the rest
                // get type 1. Other non-zero types fall through to super, which returns 0 for
                // every position.
                return position == 0 ? 0 : 1;
            }
            default: {
                return super.getItemViewType(position);
            }
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {
        switch (adapterType) {
            case 0: {
                if (holder instanceof StoreViewHolder) {
                    StoreViewHolder viewHolder = (StoreViewHolder) holder;
                    ItemChooseStoreBinding binding = viewHolder.binding;
                    Store store = ((ArrayList<Store>) items).get(i);
                    // An empty or null name leaves whatever text the recycled view already held.
                    if (!TextUtils.isEmpty(store.getName()))
                        binding.storeName.setText(store.getName());

                    // Visibility is set in both branches because holders are recycled. INVISIBLE
                    // keeps the mark's space so names stay aligned. getStoreID must not be null
                    // here.
                    if (store.getStoreID().equals((String) selection))
                        binding.selectedMark.setVisibility(View.VISIBLE);
                    else
                        binding.selectedMark.setVisibility(View.INVISIBLE);
                }
                break;
            }
            default: {
                if (holder instanceof TotalRefundViewHolder) {
                    TotalRefundViewHolder totalHolder = (TotalRefundViewHolder) holder;
                    // The emptiness check reads selection, but the text is taken from the
                    // activity's totalRefund field.
                    if (!TextUtils.isEmpty(((NewTotalRefund) selection).getAmount())) {
                        totalHolder.amountText.setText(((NewRefundListActivity) activity).totalRefund.getAmount());
                    }
                } else if (holder instanceof RefundViewHolder) {

                    RefundViewHolder viewHolder = (RefundViewHolder) holder;
                    final TextView tvPrice = viewHolder.priceText;
                    final TextView tvTime = viewHolder.timeText;
                    final TextView tvMobile = viewHolder.mobileText;
                    final TextView tvType = viewHolder.typeText;

                    final View newRefundLl = viewHolder.newRefundLayout;
                    final View oldRefundLl = viewHolder.oldRefundLayout;

                    // Row 0 is the total header
                    final Refund refund = (Refund) items.get(i - 1);

                    // A null type, or a code other than "1", "2", "3" or "5", skips all binding
                    // and leaves the recycled holder's previous content.
                    if (refund.getType() != null) {
                        // Codes "1", "3" and "5" use the old layout with a type label. Code "2"
                        // uses the new layout with a title. Only "5" shows deliveryMark.
                        if ("1".equals(refund.getType())) {
                            oldRefundLl.setVisibility(View.VISIBLE);
                            newRefundLl.setVisibility(View.GONE);

                            viewHolder.deliveryMark.setVisibility(View.GONE);
                            tvType.setText("支付");
                            // For TWQR payments the mobile field shows the acquiring institution
                            // instead of the phone number.
                            if (refund.isTWQR()) {
                                tvMobile.setText(refund.getAcquiringInstitution());
                            } else {
                                tvMobile.setText(refund.getTel());
                            }
                            // These null checks leave a missing field showing the text from the
                            // row the holder last bound.
                            if (null != refund.getDateTime()) {
                                tvTime.setText(refund.getDateTime());
                            }

                            if (null != refund.getPurchaseAmount()) {
                                tvPrice.setText(refund.getPurchaseAmount());
                            }

                        } else if ("2".equals(refund.getType())) {

                            oldRefundLl.setVisibility(View.GONE);
                            newRefundLl.setVisibility(View.VISIBLE);
                            viewHolder.deliveryMark.setVisibility(View.GONE);


                            if (null != refund.getTel()) {
                                viewHolder.newMobileText.setText(refund.getTel());
                            }

                            if (null != refund.getDateTime()) {
                                viewHolder.newTimeText.setText(refund.getDateTime());
                            }

                            // TextUtils.isEmpty also skips empty strings, unlike the plain null
                            // checks used for tel and time.
                            if (!TextUtils.isEmpty(refund.getTitle()))
                                viewHolder.newTitleText.setText(refund.getTitle());

                            if (!TextUtils.isEmpty(refund.getPurchaseAmount()))
                                viewHolder.newPriceText.setText(refund.getPurchaseAmount());


                        } else if ("3".equals(refund.getType())) {
                            oldRefundLl.setVisibility(View.VISIBLE);
                            newRefundLl.setVisibility(View.GONE);

                            viewHolder.deliveryMark.setVisibility(View.GONE);
                            tvType.setText("點餐");
                            if (null != refund.getTel()) {
                                tvMobile.setText(refund.getTel());
                            }

                            if (null != refund.getDateTime()) {
                                tvTime.setText(refund.getDateTime());
                            }

                            if (null != refund.getPurchaseAmount()) {
                                tvPrice.setText(refund.getPurchaseAmount());
                            }

                        } else if ("5".equals(refund.getType())) {
                            oldRefundLl.setVisibility(View.VISIBLE);
                            newRefundLl.setVisibility(View.GONE);

                            viewHolder.deliveryMark.setVisibility(View.VISIBLE);

                            tvType.setText("外送");
                            if (null != refund.getTel()) {
                                tvMobile.setText(refund.getTel());
                            }

                            if (null != refund.getDateTime()) {
                                tvTime.setText(refund.getDateTime());
                            }

                            if (null != refund.getPurchaseAmount()) {
                                tvPrice.setText(refund.getPurchaseAmount());
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (adapterType) {
            case 0: {
                // attachToRoot is false because RecyclerView attaches the view itself; the parent
                // is passed only for layout params.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_store, parent, false);
                return new StoreViewHolder(this, v);
            }
            default: {
                View v;
                RecyclerView.ViewHolder holder;
                if (viewType == 0) {
                    // A null selection gives a no-result row instead of a header. onBindViewHolder
                    // then leaves it untouched, since it matches neither instanceof check.
                    final NewTotalRefund totalRefund = (NewTotalRefund) selection;
                    if (totalRefund != null) {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_total_refund, parent, false);
                        holder = new TotalRefundViewHolder(this, v);
                    } else {
                        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_result, parent, false);
                        holder = new NoResultViewHolder(v);
                        final TextView noDataTxt = (TextView) v.findViewById(R.id.no_result_txt);
                    }
                } else {
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_refund_list, parent, false);
                    holder = new RefundViewHolder(this, v);
                }
                return holder;
            }
        }
    }
}
