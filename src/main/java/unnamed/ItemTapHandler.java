/*
 * Serves two callers, chosen by kind. onItemTap shows a function-not-open toast on the home
 * activity. invoke, called as a Kotlin function, checks a received update info's version and posts
 * the info to the store's versionData only when VersionUtils.needsUpdate returns true.
 */
package unnamed;

import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.model.HomeItem;
import com.soltafen.merchant.model.MposUpdateInfo;

import kotlin.jvm.functions.Function1;

/**
 * Kind 14 (home): a tap on a tile whose function the store has not opened says so. Kind 13: a
 * version-control answer newer than the app is published on the TokenStore.
 */
public final class ItemTapHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ItemTapHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onItemTap(HomeItem item) {
        HomeActivity activity = (HomeActivity) target;
        activity.showToast(activity.getString(StringResources.function_not_open));
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 13: {
                MposUpdateInfo info = (MposUpdateInfo) value;
                if (VersionUtils.needsUpdate(info.getVersion())) {
                    ((TokenStore) target).versionData.setValue(info);
                }
                break;
            }
        }
        // invoke always returns Unit, as a Kotlin Unit-returning function must, and does nothing
        // for any kind other than 13.
        return kotlin.Unit.INSTANCE;
    }
}
