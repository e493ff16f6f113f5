/*
 * Inflates the store chooser layout and looks up its views once, keeping them in final fields. The
 * private constructor makes inflate the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of fragment_choose_store: the home header again (store name, arrow, news bell),
 * the store list and the dimmed area that closes the chooser.
 */
public final class FragmentChooseStoreBinding {
    public final View root;
    public final Toolbar toolbar;
    public final TextView storeNameView;
    /** The news bell. */
    public final ImageView confirmButton;
    /** The arrow beside the store name. */
    public final ImageView cancelButton;
    /** The dimmed area below the list. */
    public final View closeButton;
    public final RecyclerView recyclerView;

    private FragmentChooseStoreBinding(View root) {
        this.root = root;
        // These lookups are unchecked, so a missing id leaves its field null.
        this.toolbar = root.findViewById(ViewIds2.toolbar);
        this.storeNameView = root.findViewById(ViewIds2.store_name);
        // Field names differ from the ids: confirmButton is comment, cancelButton is drop_img, and
        // closeButton is close_layout.
        this.confirmButton = root.findViewById(ViewIds2.comment);
        this.cancelButton = root.findViewById(ViewIds2.drop_img);
        this.closeButton = root.findViewById(ViewIds2.close_layout);
        this.recyclerView = root.findViewById(ViewIds2.store_list_view);
    }

    public static FragmentChooseStoreBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller must add root to a parent; container only supplies
        // the layout parameters.
        return new FragmentChooseStoreBinding(inflater.inflate(LayoutIds.fragment_choose_store, container, false));
    }
}
