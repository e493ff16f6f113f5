/*
 * Hides the matching error view in the login screen's binding once the field holds any text; the
 * other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * Typing into the account (0) or password (1) field clears that field's error.
 */
public final class InputWatcher implements TextWatcher {
    public final LoginActivity activity;
    public final int field;

    public InputWatcher(LoginActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Emptying the field leaves the error as it is; the error is hidden only when text
        // remains.
        if (s.length() == 0) {
            return;
        }
        // Any field value other than 0 is treated as the password field.
        if (field == 0) {
            activity.binding.tvAccountError.setVisibility(View.GONE);
        } else {
            activity.binding.tvPasswordError.setVisibility(View.GONE);
        }
    }
}
