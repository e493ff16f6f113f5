/*
 * Shows the result message of a refund request. onCreate inflates the layout by hand and checks
 * six required child views in a fixed order. At the first missing view, it reports the resource
 * name through BindingMapper.missingView and stops before any content view is set. When all six
 * are present, it builds the binding, shows the layout with a back toolbar, displays the "Message"
 * extra if one is present, and attaches closeListener to the OK button.
 */
package com.soltafen.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import unnamed.ActivityRefundResultBinding;
import unnamed.LayoutIds;
import unnamed.BindingMapper;
import unnamed.ViewClickHandler;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds2;

public class RefundResultActivity extends BaseActivity
{

    /**
     * This listener is created when the field is initialized and is attached to btnOk once the
     * views check out.
     */
    public final ViewClickHandler closeListener = new ViewClickHandler(22, this);
    public ActivityRefundResultBinding binding;
    public String message;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so nothing appears until setContentView is
        // called below.
        final View inflate = this.getLayoutInflater().inflate(LayoutIds.activity_refund_result, null, false);
        // The checks run in this order: btn_ok, close, load_progress, message, toolbar,
        // toolbar_title. Only the first missing view is reported.
        int id = ViewIds2.btn_ok;
        final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
        if (textView == null) {
            final String resourceName = inflate.getResources().getResourceName(id);
            // If missingView returns, this return exits onCreate as well, leaving binding null and
            // no content view set.
            BindingMapper.missingView("Missing required view with ID: ".concat(resourceName));
            return;
        }
        id = ViewIds2.close;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, id);
        if (imageView == null) {
            final String resourceName = inflate.getResources().getResourceName(id);
            BindingMapper.missingView("Missing required view with ID: ".concat(resourceName));
            return;
        }
        id = ViewIds2.load_progress;
        final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflate, id);
        if (progressBar == null) {
            final String resourceName = inflate.getResources().getResourceName(id);
            BindingMapper.missingView("Missing required view with ID: ".concat(resourceName));
            return;
        }
        id = ViewIds2.message;
        final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, id);
        if (textView2 == null) {
            final String resourceName = inflate.getResources().getResourceName(id);
            BindingMapper.missingView("Missing required view with ID: ".concat(resourceName));
            return;
        }
        id = ViewIds2.toolbar;
        final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(inflate, id);
        if (toolbar == null) {
            final String resourceName = inflate.getResources().getResourceName(id);
            BindingMapper.missingView("Missing required view with ID: ".concat(resourceName));
            return;
        }
        id = ViewIds2.toolbar_title;
        final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, id);
        // This branch is reached only when all six views exist. The binding keeps the root, the OK
        // button and the message view.
        if (textView3 != null) {
            this.binding = new ActivityRefundResultBinding((RelativeLayout)inflate, textView, textView2, 0);
            this.setContentView(inflate);
            this.setupBackToolbar();
            final Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                this.message = extras.getString("Message");
            }
            // A null or empty message leaves the layout's default text in place.
            if (!TextUtils.isEmpty((CharSequence)this.message)) {
                this.binding.message.setText((CharSequence)this.message);
            }
            this.binding.btnOk.setOnClickListener((View.OnClickListener)this.closeListener);
            return;
        }
        // Reached only when toolbar_title is the one view that is missing.
        final String resourceName = inflate.getResources().getResourceName(id);
        BindingMapper.missingView("Missing required view with ID: ".concat(resourceName));
    }
}
