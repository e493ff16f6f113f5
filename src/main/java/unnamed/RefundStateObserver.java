/*
 * Applies one LiveData stream of the refund confirm screen to RefundApplyActivity. Each instance
 * is built for one kind, and every kind not listed, including 1, takes the error branch.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.soltafen.merchant.presentation.refund.RefundApplyActivity;

/**
 * Observer of the refund confirm screen's state; kind 0 loading, 2 reason chosen (the refund button
 * can be pressed), 3 refund done (the screen closes with RESULT_OK), 4 request in flight, 5 error.
 */
public final class RefundStateObserver implements Observer<Object> {
    public final RefundApplyActivity activity;
    public final int kind;

    public RefundStateObserver(RefundApplyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.setLoadingVisible(Boolean.TRUE.equals(value));
                break;
            case 2:
                activity.binding.btnRefund.setEnabled(Boolean.TRUE.equals(value));
                break;
            case 3:
                // value is the server's success message, and the caller then receives RESULT_OK.
                Toast.makeText(activity, (String) value, Toast.LENGTH_SHORT).show();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                break;
            case 4:
                // The button is disabled while the request is in flight, which blocks a second
                // submit.
                activity.binding.btnRefund.setEnabled(!Boolean.TRUE.equals(value));
                break;
            default:
                // The TIMEOUT constant from RefundApplyViewModel selects the timeout dialog; any
                // other value is shown as a message.
                if (RefundApplyViewModel.TIMEOUT.equals(value)) {
                    activity.showTimeoutDialog();
                } else {
                    activity.showErrorMessage((String) value);
                }
                break;
        }
    }
}
