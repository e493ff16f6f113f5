/*
 * Reacts to a reason pick on the refund screen: it enables the confirm button, stores the full
 * reason in the presenter's selectedReason and shows it in reasonInput.
 */
package com.soltafen.merchant.mpos.history;

import android.widget.RadioGroup;
import android.widget.TextView;

/** 選取原因後的事件 */
public final class ReasonCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final ApplyRefundActivity activity;

    public ReasonCheckedListener(ApplyRefundActivity applyRefundActivity) {
        this.activity = applyRefundActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        int defaultFlag = ApplyRefundActivity.DEFAULT_FLAG;
        ApplyRefundActivity refundActivity = this.activity;
        refundActivity.confirmButton.setEnabled(true);
        refundActivity.confirmButton.setAlpha(1.0f);

        ApplyRefundPresenter refundPresenter = refundActivity.presenter;
        TextView textView = refundActivity.reasonInput;
        // checkId is used directly as an index into items, so the group's ids must equal the list
        // positions.
        String str = (String) refundActivity.items.get(checkId);
        refundPresenter.selectedReason = str;
        // Reasons longer than 16 characters are cut for display only; for example, a 20-character
        // reason shows its first 16 characters plus "...".
        if (str.length() > 16) {
            textView.setText(refundPresenter.selectedReason.substring(0, 16) + "...");
            return;
        }
        textView.setText(refundPresenter.selectedReason);
    }
}
