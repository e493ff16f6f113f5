package unnamed;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * LiveData observer of a screen; kind 2: the login screen toasts a request error.
 */
public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2:
                Toast.makeText((LoginActivity) target, (String) value, Toast.LENGTH_SHORT).show();
                break;
            // ticket part: the ticket scanner read a code
            case 15: {
                com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity scanner = (com.soltafen.merchant.presentation.ticketEvent.scan.ScanTicketQRCodeActivity) target;
                scanner.inactivityTimer.onActivity();
                scanner.beepManager.onScanned();
                scanner.getViewModel().onCodeScanned(((com.google.zxing.Result) value).getText());
                break;
            }
        }
    }
}
