package com.soltafen.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActivityServiceBinding;
import unnamed.BackPressedCallback;
import unnamed.LayoutIds;
import unnamed.MultiHandler;
import unnamed.ViewFinder;
import unnamed.ViewIds2;

/**
 * Shows a service message; its text comes from app.closeButton, not from the intent.
 */
public class ServiceActivity extends BaseActivity
{

    public ActivityServiceBinding binding;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(LayoutIds.activity_service, null, false);
        final int id = ViewIds2.message;
        final TextView textView = (TextView) ViewFinder.find(id, inflate);
        if (textView == null) {
            final String resourceName = inflate.getResources().getResourceName(id);
            MultiHandler.throwNullPointer("Missing required view with ID: ".concat(resourceName));
            return;
        }
        final int lastIndex = ViewIds2.service_layout;
        // Checked only to fail fast; the layout is not kept in the binding.
        if ((LinearLayout) ViewFinder.find(lastIndex, inflate) == null) {
            final String resourceName2 = inflate.getResources().getResourceName(lastIndex);
            MultiHandler.throwNullPointer("Missing required view with ID: ".concat(resourceName2));
            return;
        }
        this.binding = new ActivityServiceBinding((RelativeLayout)inflate, textView);
        this.setContentView((View)inflate);
        final String closeButton = app.closeButton;
        this.binding.b.setText((CharSequence)closeButton);
        // Back presses go to a custom callback tied to this activity's lifecycle.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(6, this));
    }
}
