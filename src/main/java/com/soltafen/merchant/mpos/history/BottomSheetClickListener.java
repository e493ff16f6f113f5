/*
 * Click handler on the refund screen that closes the soft keyboard, then opens the reason bottom
 * sheet filled from the activity's reason list, with the activity's refundCallback as the dialog's
 * listener.
 */
package com.soltafen.merchant.mpos.history;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.LayoutIds;

/** 隱藏鍵盤並顯示原因選單。 */
public final class BottomSheetClickListener implements View.OnClickListener {

    public final ApplyRefundActivity activity;

    public BottomSheetClickListener(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public final void onClick(View view) {
        ApplyRefundActivity refundActivity = this.activity;
        ((InputMethodManager) refundActivity.presenter.activity.getSystemService( Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(refundActivity.amountInput.getWindowToken(), 0);

        // The dialog gets the activity's own list object, so reasons that RefundReasonCallback
        // later writes into items still reach it.
        refundActivity.refundDialog.items = refundActivity.items;
        refundActivity.refundDialog.layoutId = LayoutIds.dialog_bottom_sheet_store;
        refundActivity.refundDialog.listener = refundActivity.refundCallback;
        refundActivity.refundDialog.show(refundActivity.getSupportFragmentManager(), "Dialog");
    }
}
