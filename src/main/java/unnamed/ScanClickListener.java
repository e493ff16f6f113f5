/*
 * One click listener class for two buttons of the ticket scanner, told apart by kind.
 */
package unnamed;

import android.view.View;

import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;

/** Clicks of the ticket scanner; kind 0: the flash switches over, 1: close. */
public final class ScanClickListener implements View.OnClickListener {
    public final ScanTicketQRCodeActivity activity;
    public final int kind;

    public ScanClickListener(ScanTicketQRCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Without a camera manager the click does nothing.
            if (activity.getCameraManager() != null) {
                activity.getCameraManager().flashHandler();
            }
        } else {
            // Any kind other than 0 closes the scanner.
            activity.finish();
        }
    }
}
