/*
 * Handles a click on the login screen in one of two ways, chosen by the mode given at
 * construction. Mode 0 opens a dialog with a text field for requesting a new password. Any other
 * mode starts a login attempt on the activity. In the dialog path the send button starts disabled
 * and greyed out, and a text watcher on the input field is handed that button and its original
 * text color.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.soltafen.merchant.presentation.login.LoginActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
   /**
    * Picks the onClick branch: 0 builds the password dialog, and every other value calls
    * attemptLogin.
    */
   public final int mode;
   public final LoginActivity activity;

   public ForgotPasswordClickListener(LoginActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      LoginActivity activity = this.activity;
      switch (mode) {
         case 0:
            View dialogView = LayoutInflater.from(activity).inflate(LayoutIds.layout_simple_edit_text, null);
            TextView input = (EditText)dialogView.findViewById(ViewIds2.et_input);
            input.setHint(StringResources.forgot_pwd_alert_enter_msg);
            AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            builder.setTitle(StringResources.forgot_pwd);
            builder.setMessage(StringResources.forgot_pwd_alert_enter_msg);
            builder.setView(dialogView);
            builder.setNegativeButton(StringResources.btn_cancel, new DialogButtonListener(5));
            // The positive listener gets the same input field, so it can read what the user typed
            // when send is pressed.
            builder.setPositiveButton(StringResources.forgot_pwd_alert_enter_btn_send_new_pwd, new DialogInputListener(activity, input, 3));
            Button positiveButton = builder.show().getButton(DialogInterface.BUTTON_POSITIVE);
            // The button's enabled color is read before it is greyed out, so the watcher can
            // restore it once input appears.
            int enabledTextColor = positiveButton.getCurrentTextColor();
            // Stays disabled until the watcher sees input.
            positiveButton.setEnabled(false);
            positiveButton.setTextColor(activity.getColor(ColorResources.gray_300));
            input.addTextChangedListener(new InputButtonWatcher(activity, positiveButton, enabledTextColor));
            break;
         default:
            activity.attemptLogin();
      }

   }
}
