package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * Clicks of the store chooser (kind 6): the bell opens the news when a store is chosen, the store
 * name, arrow and dimmed area close the chooser.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        StoreChooseFragment fragment = (StoreChooseFragment) target;
        if (view == fragment.binding.confirmButton) {
            if (!TextUtils.isEmpty(fragment.storeId)) {
                fragment.activity.startActivity(new android.content.Intent(fragment.activity, com.soltafen.merchant.JkosNewsActivity.class));
                fragment.getParentFragmentManager().popBackStack();
            } else {
                fragment.activity.showToast(fragment.getString(StringResources.store_not_select));
            }
        } else {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
