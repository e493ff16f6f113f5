/*
 * Observer shared by screens, chosen by kind; target is cast to that screen and value must be a
 * non-null Boolean.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * Loading-state observer of a screen; kind 2: the login screen's progress dialog.
 */
public final class StateObserver implements Observer {
    public final int kind;
    public final Object target;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds other than 2 and 29 ignore the value.
        switch (kind) {
            case 2: {
                LoginActivity activity = (LoginActivity) target;
                if ((Boolean) value) {
                    // true shows the progress dialog with the loading text, false closes it.
                    activity.showProgress(activity.getString(StringResources.loading_data_load));
                } else {
                    activity.dismissProgress();
                }
                break;
            }
            // ticket part: the ticket verify screen's loading bar
            case 29:
                ((com.soltafen.merchant.BaseActivity) target).setLoadingVisible((Boolean) value);
                break;
        }
    }
}
