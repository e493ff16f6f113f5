package unnamed;

import android.os.Bundle;

import com.soltafen.merchant.mpos.history.HistoryListAdapter;
import com.soltafen.merchant.mpos.history.TransactionSearchActivity;
import com.soltafen.merchant.mpos.model.ListItemContent;

/**
 * Listener of the mPOS screens chosen by kind (11: the POS presenter's poll hook, 25: a row tap in
 * the transaction search list).
 */
public final class LiveDataObserverTwo implements HistoryListAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public LiveDataObserverTwo(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(int index) {
        // search part: a search row opens the transaction's detail, as the history list does
        if (kind == 25) {
            TransactionSearchActivity activity = (TransactionSearchActivity) target;
            ListItemContent item = (ListItemContent) activity.transactions.get(index);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", item.orderId);
            bundle.putString("order_number", item.orderNo);
            // TransactionInfoActivity (J29) by name until it is built
            HandOff.start(activity, "com.soltafen.merchant.mpos.history.TransactionInfoActivity", bundle);
        }
    }
}
