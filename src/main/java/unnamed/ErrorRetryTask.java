/*
 * Dialog confirm listener that reruns the account-state request through the presenter of the
 * callback it was built with.
 */
package unnamed;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.mpos.AccountStateCallback;

/**
 * OK of the online-error dialog after a failed account-state request: asks again.
 */
public final class ErrorRetryTask implements BaseActivity.DialogListener {
    public final AccountStateCallback callback;

    public ErrorRetryTask(AccountStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        // presenter is read at tap time, not when the listener is built.
        callback.presenter.reloadAccountState();
    }
}
