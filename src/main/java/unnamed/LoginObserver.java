/*
 * Observes the login screen's alert LiveData and shows each alert as a dialog with a single OK
 * button on the login activity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.soltafen.merchant.model.AlertResponse;
import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * Shows an alert the server sent to the login screen (title and text).
 */
public final class LoginObserver implements Observer<AlertResponse> {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(AlertResponse alert) {
        // An alert that arrives while the activity is finishing is dropped, not kept for later.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialogBuilder(activity).setTitle(alert.getTitle()).setMessage(alert.getContent())
                .setPositiveButton(StringResources.btn_ok, null).show();
    }
}
