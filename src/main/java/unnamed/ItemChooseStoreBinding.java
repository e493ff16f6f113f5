/*
 * Holds one store row's name and selected-mark views, each looked up once by id when bind is
 * called, so callers can set the name and show or hide the mark without repeating the lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of item_choose_store: the store's name and the mark of the selected store.
 */
public final class ItemChooseStoreBinding {
    public final View root;
    public final TextView storeName;
    public final ImageView selectedMark;

    private ItemChooseStoreBinding(View root) {
        this.root = root;
        this.storeName = root.findViewById(ViewIds2.store_name);
        this.selectedMark = root.findViewById(ViewIds2.check_img);
    }

    public static ItemChooseStoreBinding bind(View view) {
        return new ItemChooseStoreBinding(view);
    }
}
