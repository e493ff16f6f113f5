/*
 * Re-evaluates the button after every edit. Text that trims to empty disables the button and turns
 * its text gray_300; any other text enables it with the colour given at construction. The other
 * two TextWatcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.soltafen.merchant.presentation.login.LoginActivity;

/**
 * Enables the dialog's button (with its saved colour) only while the input holds text.
 */
public final class InputButtonWatcher implements TextWatcher {
    public final LoginActivity activity;
    public final Button button;
    public final int enabledTextColor;

    public InputButtonWatcher(LoginActivity activity, Button button, int enabledTextColor) {
        this.activity = activity;
        this.button = button;
        this.enabledTextColor = enabledTextColor;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Whitespace alone counts as empty: "  " disables the button, while " a" enables it.
        boolean filled = s.toString().trim().length() > 0;
        button.setEnabled(filled);
        button.setTextColor(filled ? enabledTextColor : activity.getColor(ColorResources.gray_300));
    }
}
