/*
 * Click handler for settings rows, where the action code fixed at construction picks the response.
 * Action 0 builds an MposTaskRunner wired to the activity and to the MposRepository obtained from
 * JsonFormatter.inject, keeps it on the activity as permissionHelper and starts it. Every other
 * code opens the account-deletion bottom sheet.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltafen.merchant.GcmSettingActivity;
import com.soltafen.merchant.api.repository.MposRepository;

public final class SettingClickListener implements View.OnClickListener {
    public final GcmSettingActivity activity;
    public final int action;

    public SettingClickListener(GcmSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        int clickedView = this.action;
        GcmSettingActivity activity = this.activity;
        switch (clickedView) {
            case 0: {
                MposTaskRunner runner = new MposTaskRunner();
                runner.activity = activity;
                runner.repository = (MposRepository) JsonFormatter.inject(MposRepository.class).getValue();
                // The runner is stored on the activity before start, so the activity keeps a
                // reference to the task it launched.
                activity.permissionHelper = runner;
                runner.start();
                return;
            }
            default: {
                // Bottom sheet asking the user to confirm the account deletion request
                ActivityCallback sendEmailCallback = new ActivityCallback(19, activity);
                int theme = ThemeResources.MerchantBottomSheetDialog;
                BottomSheetDialog dialog = new BottomSheetDialog(activity, theme);
                View contentView = LayoutInflater.from(activity).inflate(LayoutIds.delete_account_bottom_sheet_view, null, false);
                dialog.setContentView(contentView);
                View sendEmailButton = (TextView) contentView.findViewById(ViewIds2.btn_send_email);
                // Each button lookup is null-checked, so a layout without that button still shows
                // the sheet, just without that action.
                if (sendEmailButton != null) {
                    sendEmailButton.setOnClickListener(new DialogActionClickListener(0, dialog, sendEmailCallback));
                }
                View notNowButton = (TextView) contentView.findViewById(ViewIds2.btn_not_now);
                if (notNowButton != null) {
                    notNowButton.setOnClickListener(new DialogDismissClickListener(0, dialog));
                }
                dialog.show();
                return;
            }
        }
    }
}
