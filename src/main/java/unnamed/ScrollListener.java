package unnamed;

import android.os.AsyncTask;

import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.JkosNewsActivity;

/**
 * Paging of a screen's list: when the last row comes into view and the screen's "no more" flag is
 * down, the flag goes up and the next page is asked for. Kind 1 the sent pushes, kind 2 the news
 * (news part; kinds 3 and 4, the refund lists, come with their screens).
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
        if (!(manager instanceof androidx.recyclerview.widget.LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int last = ((androidx.recyclerview.widget.LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last < adapter.getItemCount() - 1) {
            return;
        }
        switch (kind) {
            case 1: {
                GcmManagmentActivity activity = (GcmManagmentActivity) target;
                if (!activity.hasMore) {
                    activity.hasMore = true;
                    (activity.refreshLoadTask = new NewsAsyncTask(activity, 8)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                break;
            }
            case 2: {
                JkosNewsActivity activity = (JkosNewsActivity) target;
                if (!activity.noMoreData) {
                    activity.noMoreData = true;
                    activity.onSetup();
                }
                break;
            }
        }
    }
}
