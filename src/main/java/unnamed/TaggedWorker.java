package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.soltafen.merchant.mpos.history.HistoryFragment;
import com.soltafen.merchant.mpos.history.HistoryListAdapter;
import com.soltafen.merchant.mpos.history.TransactionInfoActivity;
import com.soltafen.merchant.mpos.model.ListItemContent;

/**
 * Row taps of the mPOS history list (kind 23) open the transaction's detail. The other kinds R8
 * merged into this class wait in unbuilt/src/main/java/unnamed/TaggedWorker.kt.
 */
public final class TaggedWorker implements HistoryListAdapter.OnItemClickListener {
    public final int kind;
    public final Object payload;

    public TaggedWorker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(int itemIndex) {
        Bundle bundle = new Bundle();
        HistoryFragment fragment = (HistoryFragment) payload;
        // itemIndex indexes the list the adapter shows.
        ListItemContent item = (ListItemContent) fragment.filteredList.get(itemIndex);
        bundle.putString("order_id", item.orderId);
        bundle.putString("order_number", item.orderNo);
        Intent intent = new Intent(fragment.requireContext(), TransactionInfoActivity.class);
        intent.putExtras(bundle);
        // Request code 0. The transition override must follow the start call to affect this
        // launch.
        fragment.startActivityForResult(intent, 0);
        fragment.activity.overridePendingTransition(AnimRes2.anim_right_to_left_in, AnimRes2.anim_right_to_left_out);
    }
}
