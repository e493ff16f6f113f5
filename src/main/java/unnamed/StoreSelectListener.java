/*
 * Called with the index picked in StoreSheetDialog; it updates the Mine tab's name and tells the
 * POS presenter.
 */
package unnamed;

import com.soltafen.merchant.model.Store;
import com.soltafen.merchant.mpos.PosMainActivity;
import com.soltafen.merchant.mpos.mine.MineFragment;

/**
 * A store picked in the Mine tab's store sheet becomes the POS screen's store.
 */
public final class StoreSelectListener {
    public final MineFragment fragment;

    public StoreSelectListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    public final void onStoreSelected(int index) {
        // index must be a valid position in fragment.stores, whose entries are Store objects.
        Store store = (Store) fragment.stores.get(index);
        fragment.currentStoreName = store.getName();
        fragment.storeNameView.setText(store.getName());
        ((PosMainActivity) fragment.requireActivity()).presenter.onStoreSelected(store, null);
    }
}
