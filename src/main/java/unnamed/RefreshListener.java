/*
 * On a pull, restarts the activity's list loading from page one and replaces any earlier task.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltafen.merchant.NewRefundListActivity;

/**
 * Pull-to-refresh of the day's transactions: the total and the first page again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewRefundListActivity activity;

    public RefreshListener(NewRefundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.page = 1;
        if (activity.renewTask != null) {
            // A still-held earlier task is cancelled, and its thread is interrupted if it has
            // started.
            activity.renewTask.cancel(true);
        }
        // A new instance is needed each time because an AsyncTask can execute only once.
        activity.renewTask = new ActivityAsyncTask(activity, 23);
        activity.renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
