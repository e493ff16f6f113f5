/*
 * Scroll listener shared by four list screens, chosen by kind; target is cast to that screen, so
 * kind and target must match.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;

/**
 * Paging of a screen's list: when the last row comes into view and the screen's "no more" flag is
 * down, the flag goes up and the next page is asked for. Kind 1 the sent pushes, kind 2 the news,
 * kind 3 the refund history and kind 4 the day's transactions (these two on a downward scroll, unless a
 * load is still running).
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
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // GridLayoutManager also passes as a LinearLayoutManager; other managers and empty lists
        // are ignored.
        if (!(manager instanceof androidx.recyclerview.widget.LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = ((androidx.recyclerview.widget.LinearLayoutManager) manager).findLastVisibleItemPosition();
        // Only a visible last row goes on: with 20 rows, position 19 passes and 18 returns.
        if (last < adapter.getItemCount() - 1) {
            return;
        }
        switch (kind) {
            // Kinds 1 and 2 also load when the list is short enough that the last row shows after
            // layout.
            case 1: {
                GcmManagmentActivity activity = (GcmManagmentActivity) target;
                if (!activity.hasMore) {
                    // The flag goes up before the task starts, so further scroll events skip the
                    // load until the screen lowers it.
                    activity.hasMore = true;
                    (activity.refreshLoadTask = new ActivityAsyncTask(activity, 8)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            }
            case 2: {
                JkosNewsActivity activity = (JkosNewsActivity) target;
                if (!activity.noMoreData) {
                    // Same guard as kind 1; onSetup does the load.
                    activity.noMoreData = true;
                    activity.onSetup();
                }
                break;
            }
            case 3: {
                // dy is 0 when RecyclerView reports a layout pass and negative when scrolling up;
                // neither loads.
                if (dy <= 0) break;
                NewRefundHistoryActivity activity = (NewRefundHistoryActivity) target;
                // A new task starts only after the last one finished, so one page loads at a time.
                if (!activity.noMoreData && activity.task.getStatus() == AsyncTask.Status.FINISHED) {
                    activity.task = new ActivityAsyncTask(activity);
                    activity.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            }
            case 4: {
                if (dy <= 0) break;
                NewRefundListActivity activity = (NewRefundListActivity) target;
                // A null task means no load has run yet, so the first load may start.
                if (activity.canLoadMore && (activity.refreshTask == null || activity.refreshTask.getStatus() == AsyncTask.Status.FINISHED)) {
                    activity.refreshTask = new ActivityAsyncTask(activity, 22);
                    activity.refreshTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            }
        }
    }
}
