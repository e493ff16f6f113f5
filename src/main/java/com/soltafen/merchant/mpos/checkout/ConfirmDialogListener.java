/*
 * Handles the confirmation dialog. On the positive button it starts login through the presenter or
 * starts card payment, depending on the flag fixed at construction. Other buttons do nothing.
 */
package com.soltafen.merchant.mpos.checkout;

import android.content.DialogInterface;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final boolean loginRequired;
    public final CheckoutFragment fragment;

    public ConfirmDialogListener(CheckoutFragment fragment, boolean loginRequired) {
        this.fragment = fragment;
        this.loginRequired = loginRequired;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (loginRequired) {
                fragment.presenter.startLogin();
            } else {
                fragment.startCardPayment();
            }
        }
    }
}
