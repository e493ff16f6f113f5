package unnamed;

import com.soltafen.merchant.mpos.history.HistoryListAdapter;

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
    }
}
