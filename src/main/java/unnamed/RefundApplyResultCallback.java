/*
 * Reacts to the result of the screen started from RefundApplyFroActivity. kind is stored, but
 * onActivityResult handles every result the same way.
 */
package unnamed;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soltafen.merchant.RefundApplyFroActivity;

/**
 * Result of a screen started for a result; kind 12: the refund screen of RefundApplyFroActivity,
 * whose order closes after a refund and can be refunded again after a cancel.
 */
public final class RefundApplyResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public RefundApplyResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object outcome) {
        ActivityResult result = (ActivityResult) outcome;
        RefundApplyFroActivity activity = (RefundApplyFroActivity) target;
        // RESULT_OK is passed on to this activity's own caller before it finishes. A cancel or any
        // other code re-enables the refund button so the user can retry.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.binding.refund.setEnabled(true);
        }
    }
}
