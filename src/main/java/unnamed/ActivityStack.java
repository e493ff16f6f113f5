package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.Refund;
import com.soltafen.merchant.mpos.history.HistoryFragment;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Kind 18: a newer mPOS version offers the update on the history tab. The other kinds R8 merged
 * into this class wait in unbuilt/src/main/java/unnamed/ActivityStack.java.
 */
public final class ActivityStack implements Observer, ResponseListener {
    public final int kind;
    public final Object target;

    public ActivityStack(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 18: {
                HistoryFragment fragment = (HistoryFragment) this.target;
                Snackbar snackbar = Snackbar.make(fragment.getView().findViewById(ViewIds2.cl_history),
                        "有新版 App 可以更新囉！", 0)
                        .setAction("前往更新", fragment.updateClickListener);
                snackbar.getView().setBackgroundResource(ColorResources.gray_300);
                snackbar.show();
                return;
            }
        }
    }

    // reflist part (J18): kind 28, the day's transactions (loaded, answered, retried)
    @Override
    public void onSetup() {
        NewRefundListActivity activity = (NewRefundListActivity) this.target;
        Timer timer = activity.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        TimerTask timerTask = activity.accountStateTask;
        if (timerTask != null) {
            timerTask.cancel();
        }
        (activity.refreshTask = new ActivityAsyncTask(activity, 22)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResponse(Message message) {
        NewRefundListActivity activity = (NewRefundListActivity) this.target;
        ArrayList refunds = activity.refunds;
        try {
            JSONObject object = (JSONObject) message.obj;
            int result = object.getInt("Result");
            String responseMessage = object.getString("Message");
            if (result == 1) {
                JSONArray resultArray = object.getJSONArray("ResultObject");
                if (resultArray.length() > 0) {
                    refunds.addAll(Refund.generateListFromJson(resultArray.toString()));
                    // The first page installs a new adapter over the shared refunds list.
                    // Later pages append to the same list and only notify.
                    if (activity.page == 1) {
                        StoreAdapter adapter = activity.footerView = new StoreAdapter(activity, refunds, activity.totalRefund, 1);
                        activity.recyclerView.setAdapter(adapter);
                    } else {
                        activity.footerView.notifyDataSetChanged();
                    }
                    // An empty page marks the end of the list.
                    activity.canLoadMore = true;
                } else {
                    activity.canLoadMore = false;
                }
                activity.page++;
            } else {
                activity.showMessage(responseMessage);
            }
            // A periodic timer is created only when the interval is positive and no timer
            // or task is held. Its first run and each repeat both wait refreshInterval.
            if (NewRefundListActivity.sessionKey > 0 && activity.refreshTimer == null && activity.accountStateTask == null) {
                activity.refreshTimer = new Timer();
                AccountStateTask task = activity.accountStateTask = new AccountStateTask(2, activity);
                long interval = NewRefundListActivity.sessionKey;
                activity.refreshTimer.schedule(task, interval, interval);
            }
            // Not reached if parsing throws, so pull-to-refresh stays disabled in that
            // case.
            activity.swipeRefresh.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeout() {
        NewRefundListActivity activity = (NewRefundListActivity) this.target;
        Timer timer = activity.refreshTimer;
        if (timer != null) {
            timer.cancel();
            activity.refreshTimer = null;
        }
        TimerTask timerTask = activity.accountStateTask;
        if (timerTask != null) {
            timerTask.cancel();
            activity.accountStateTask = null;
        }
        activity.retryTask(activity.refreshTask = new ActivityAsyncTask(activity, 22));
    }
}
