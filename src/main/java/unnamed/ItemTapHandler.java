package unnamed;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.model.HomeItem;

/**
 * Tap on a home tile whose function the store has not opened: says so.
 */
public final class ItemTapHandler {
    public final int kind;
    public final HomeActivity activity;

    public ItemTapHandler(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onItemTap(HomeItem item) {
        activity.showToast(activity.getString(StringResources.function_not_open));
    }
}
