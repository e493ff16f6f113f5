/*
 * One Observer class for three LiveData streams of the ticket scanner, picked by kind; value is a
 * String for kinds 0 and 1 and a loading flag otherwise.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity;
import com.soltafen.merchant.presentation.ticketEvent.scan.result.TicketEventVerifyActivity;

/**
 * Observers of the ticket scanner; kind 0: a code was read, the verify screen takes it with the
 * event and the scanner closes; 1: a code could not be used, scanning goes on; 2: loading.
 */
public final class ScanObserver implements Observer {
    public final ScanTicketQRCodeActivity activity;
    public final int kind;

    public ScanObserver(ScanTicketQRCodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, TicketEventVerifyActivity.class);
                intent.putExtra("NAME_TICKET_EVENT", activity.getViewModel().getTicketEvent());
                intent.putExtra("NAME_TICKET_QR_CODE", (String) value);
                activity.startActivity(intent);
                // Fade in and out replaces the default window transition.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing means back from the verify screen does not return to the scanner.
                activity.finish();
                break;
            }
            case 1:
                Toast.makeText(activity, (String) value, Toast.LENGTH_SHORT).show();
                if (activity.getCaptureHandler() != null) {
                    // Restarting lets the next code be read; with no capture handler nothing
                    // restarts.
                    activity.getCaptureHandler().restartScan();
                }
                break;
            default:
                // Boolean.TRUE.equals turns null or any non-Boolean value into hidden.
                activity.setLoadingVisible(Boolean.TRUE.equals(value));
                break;
        }
    }
}
