/*
 * Click listener that clears focus from the account and password inputs of the login screen; the
 * tapped view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * A tap on the logo: closes the keyboard focus of the form.
 */
public final class ForgotPasswordClick implements View.OnClickListener {
    public final LoginActivity activity;

    public ForgotPasswordClick(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.etAccountInput.clearFocus();
        activity.binding.etPasswordInput.clearFocus();
    }
}
