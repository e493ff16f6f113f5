/*
 * Click listener with two modes by kind: kind 4 restarts scanning from the verify screen for the
 * same ticket event, and any other kind opens the refund reason picker. Each constructor fills
 * only the fields its mode uses and leaves the others null.
 */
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

    // ticket part: kind 4, the verify screen's Continue goes back to scanning for the same event
    public com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity verifyActivity;
    public com.soltafen.merchant.model.TicketEvent ticketEvent;

    public ClickListener(int kind, com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity activity, com.soltafen.merchant.model.TicketEvent ticketEvent) {
        this.kind = kind;
        // activity and field stay null here, so this constructor only works with kind 4.
        this.activity = null;
        this.field = null;
        this.verifyActivity = activity;
        this.ticketEvent = ticketEvent;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            android.content.Intent intent = new android.content.Intent(verifyActivity, com.soltafen.merchant.presentation.ticketEvent.scan.result.EmptyPrepareScannerActivity.class);
            // The scanner screen gets the same event under NAME_TICKET_EVENT.
            intent.putExtra("NAME_TICKET_EVENT", ticketEvent);
            verifyActivity.startActivity(intent);
            // Fade animations replace the default transition between the two screens.
            verifyActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            // Finishing after the start removes the verify screen, so back from the scanner does
            // not return to it.
            verifyActivity.finish();
            return;
        }
        // Read from the refund_reasons array on each click.
        String[] reasons = activity.getResources().getStringArray(com.soltafen.merchant.R.array.refund_reasons);
        new AlertDialog.Builder(activity)
                .setTitle(StringResources.refund_reason)
                .setItems(reasons, (dialog, which) -> {
                    // which indexes the same array shown in the list, so the field text and the
                    // model's reason always match.
                    field.setText(reasons[which]);
                    activity.getViewModel().getRefundModel().setReason(reasons[which]);
                    // hasReason turns true only after the reason is stored, so its observers
                    // already find a reason in the model.
                    activity.getViewModel().getHasReason().setValue(true);
                })
                .show();
    }
}
