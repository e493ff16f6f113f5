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
                // JkosNewsActivity (news, J37) by name until it is built
                HandOff.start(fragment.activity, "com.soltafen.merchant.JkosNewsActivity", null);
                fragment.getParentFragmentManager().popBackStack();
            } else {
                fragment.activity.showToast(fragment.getString(StringResources.store_not_select));
            }
        } else {
            fragment.getParentFragmentManager().popBackStack();
        }
    }
}
