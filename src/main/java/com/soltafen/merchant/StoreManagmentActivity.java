/*
 * Store management menu: onCreate shows the layout with a back toolbar and attaches one shared
 * ViewClickHandler, created at construction, to both the image-management and business-hours
 * buttons.
 */
package com.soltafen.merchant;

import android.os.Bundle;

import unnamed.ActivityStoreManagmentBinding;
import unnamed.LayoutIds;
import unnamed.ViewClickHandler;
import unnamed.DataBindingUtil;

public class StoreManagmentActivity extends BaseActivity
{

    public final ViewClickHandler clickListener;
    public ActivityStoreManagmentBinding binding;

    public StoreManagmentActivity() {
        // This handler is built before onCreate, so it is ready when both buttons receive it.
        this.clickListener = new ViewClickHandler(25, this);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityStoreManagmentBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_store_managment);
        this.setupBackToolbar();
        this.binding.imageManageButton.setOnClickListener(this.clickListener);
        this.binding.businessHourButton.setOnClickListener(this.clickListener);
    }
}
