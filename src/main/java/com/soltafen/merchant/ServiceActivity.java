/*
 * onCreate inflates the service layout and requires both the message TextView and the
 * service_layout LinearLayout. If either is missing, it throws a NullPointerException that names
 * the resource. It then sets the content view, writes the message text, and registers a back-press
 * callback tied to this activity's lifecycle.
 */
package com.soltafen.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import unnamed.ActivityServiceBinding;
import unnamed.BackPressedCallback;
import unnamed.LayoutIds;
import unnamed.ViewIds2;

/**
 * Shows a service message; its text comes from app.serverMessage, not from the intent.
 */
public class ServiceActivity extends BaseActivity
{

    public ActivityServiceBinding binding;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(LayoutIds.activity_service, null, false);
        final int id = ViewIds2.message;
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
        // Unlike the refund result screen, a missing view here throws instead of returning.
        if (textView == null) {
            final String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final int lastIndex = ViewIds2.service_layout;
        // service_layout is only checked for presence; the binding does not keep it.
        if ((LinearLayout) ViewBindings.findChildViewById(inflate, lastIndex) == null) {
            final String resourceName = inflate.getResources().getResourceName(lastIndex);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new ActivityServiceBinding((RelativeLayout)inflate, textView);
        this.setContentView(inflate);
        final String closeButton = app.serverMessage;
        this.binding.message.setText((CharSequence)closeButton);
        // Because the callback is registered with this activity as lifecycle owner, it is active
        // only while the activity is started and is removed when it is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(6, this));
    }
}
