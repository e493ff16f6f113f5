package unnamed;

import android.os.AsyncTask;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;

/**
 * Loads a list's next page when it is scrolled to its last row (kind 3: the refund history, kind 4:
 * the day's transactions), unless the last page was empty or a load is still running.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy <= 0 || layoutManager.findLastVisibleItemPosition() < layoutManager.getItemCount() - 1) {
            return;
        }
        switch (kind) {
            case 3: {
                NewRefundHistoryActivity activity = (NewRefundHistoryActivity) target;
                if (!activity.noMoreData && activity.task.getStatus() == AsyncTask.Status.FINISHED) {
                    activity.task = new RefundListTask(activity);
                    activity.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            }
            case 4: {
                NewRefundListActivity activity = (NewRefundListActivity) target;
                if (activity.canLoadMore && (activity.refreshTask == null || activity.refreshTask.getStatus() == AsyncTask.Status.FINISHED)) {
                    activity.refreshTask = new RefundListTask(activity, 22);
                    activity.refreshTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            }
        }
    }
}
