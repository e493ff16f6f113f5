package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.soltafen.merchant.presentation.refund.RefundApplyActivity;

/**
 * Clicks of the refund confirm screen; kind 2: the reason field opens the list of refund reasons,
 * and the one picked becomes the refund's reason.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final RefundApplyActivity activity;
    public final EditText field;

    public ClickListener(int kind, RefundApplyActivity activity, EditText field) {
        this.kind = kind;
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void onClick(View view) {
        String[] reasons = activity.getResources().getStringArray(com.soltafen.merchant.R.array.refund_reasons);
        new AlertDialog.Builder(activity)
                .setTitle(StringResources.refund_reason)
                .setItems(reasons, (dialog, which) -> {
                    field.setText(reasons[which]);
                    activity.getViewModel().getRefundModel().setReason(reasons[which]);
                    activity.getViewModel().getHasReason().setValue(true);
                })
                .show();
    }
}
