/*
 * Looks up the store management screen's two entry views once from the inflated root. Both are
 * typed View, so any view type with those ids fits, and a missing id leaves its field null.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_store_managment: the photo and business-hour entries.
 */
public final class ActivityStoreManagmentBinding implements ViewBinding {
    public final View rootView;
    public final View imageManageButton;
    public final View businessHourButton;

    public ActivityStoreManagmentBinding(View rootView) {
        this.rootView = rootView;
        this.imageManageButton = rootView.findViewById(ViewIds2.image_management_layout);
        this.businessHourButton = rootView.findViewById(com.soltafen.merchant.R.id.business_hour_layout);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
