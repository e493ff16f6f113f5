package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.soltafen.merchant.HomeActivity;

import java.util.ArrayList;

/**
 * Home toolbar clicks (ViewClickHandler kind 12, split out until that shared class builds): the
 * bell opens the news of the chosen store, the store name or arrow opens the store chooser.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity activity = this.activity;
        String storeId = AppConfig.getStoreId();
        if (view.getId() == ViewIds2.comment) {
            ((AnalyticsTracker) activity.pageTracker.getValue()).sendEvent("NaviBtn", java.util.Collections.singletonMap("name", activity.getString(StringResources.track_little_bell)));
            if (!TextUtils.isEmpty(storeId)) {
                activity.startActivity(new android.content.Intent(activity, com.soltafen.merchant.JkosNewsActivity.class));
            } else {
                activity.showToast(activity.getString(StringResources.store_not_select));
            }
        } else if (view.getId() == ViewIds2.store_name || view.getId() == ViewIds2.drop_img) {
            StoreChooseFragment fragment = new StoreChooseFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("StoreList", new ArrayList(activity.stores));
            bundle.putString("SelectStoreId", storeId);
            bundle.putString("SelectStoreName", activity.storeName);
            fragment.setArguments(bundle);
            activity.showFragment(fragment);
        }
    }
}
