/*
 * OK listener for a login-screen dialog with one text field; the field is read when OK is clicked,
 * not when the dialog opens.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * OK of a one-field dialog; kind 3: the forgot-password dialog sends the typed account.
 */
public final class DialogInputListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final TextView input;
    public final int kind;

    public DialogInputListener(LoginActivity activity, TextView input, int kind) {
        this.activity = activity;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                // Surrounding whitespace is removed before the account reaches the view model.
                activity.loginViewModel.forgotPassword(input.getText().toString().trim());
                break;
        }
    }
}
