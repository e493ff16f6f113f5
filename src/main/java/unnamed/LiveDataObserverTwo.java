/*
 * Routes callbacks from several screens through one object, with the int kind and the untyped
 * target fixed at construction. Each callback casts target to the screen it expects. onItemClick
 * serves the search list: it opens the detail screen for the tapped row, passing that row's order
 * id and number. onSetup starts the refund list's empty-state runnable on a new thread. onResponse
 * compares a freshly fetched refund total with the one on screen and shows the renew button when
 * they differ, while onTimeout does nothing.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;
import android.view.View;

import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.NewTotalRefund;

import org.json.JSONObject;
import android.os.Bundle;

import com.soltafen.merchant.mpos.history.HistoryListAdapter;
import com.soltafen.merchant.mpos.history.TransactionSearchActivity;
import com.soltafen.merchant.mpos.model.ListItemContent;

/**
 * Listener of the mPOS screens chosen by kind (11: the POS presenter's poll hook, 25: a row tap in
 * the transaction search list).
 */
public final class LiveDataObserverTwo implements HistoryListAdapter.OnItemClickListener, ResponseListener {
    /**
     * Checked only by onItemClick, which acts for 25 alone; onSetup and onResponse cast target
     * without looking at kind.
     */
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
            // index is the position the list reports, so it must be a valid index into the
            // activity's transactions list; the element is cast to ListItemContent.
            ListItemContent item = (ListItemContent) activity.transactions.get(index);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", item.orderId);
            bundle.putString("order_number", item.orderNo);
            activity.startActivity(new android.content.Intent(activity, com.soltafen.merchant.mpos.history.TransactionInfoActivity.class).putExtras(bundle));
        }
    }

    // reflist part: kind 6, the refresh timer's total; a changed total offers the renew button
    @Override
    public final void onSetup() {
        new Thread(((NewRefundListActivity) target).emptyStateHandler).start();
    }

    @Override
    public final void onResponse(Message message) {
        NewRefundListActivity activity = (NewRefundListActivity) target;
        try {
            JSONObject response = (JSONObject) message.obj;
            // Any Result other than 1 leaves the button as it is; a missing key throws and ends in
            // the catch below.
            if (response.getInt("Result") != 1) {
                return;
            }
            NewTotalRefund latest = new NewTotalRefund(response.getJSONObject("ResultObject"));
            NewTotalRefund shown = activity.totalRefund;
            // The button appears when no total is shown yet, when the counts differ, or when the
            // amounts' string forms differ. For example, shown count 3 and latest count 4 shows
            // it, while equal counts and equal amount strings leave it hidden.
            if (shown == null || latest.getCount() != shown.getCount()
                    || !String.valueOf(latest.getAmount()).equals(String.valueOf(shown.getAmount()))) {
                activity.renewButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A null or non-JSON obj, or a malformed payload, is printed here and otherwise
            // ignored, so the button stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public final void onTimeout() {
        // A missed background refresh waits for the next tick.
    }
}
