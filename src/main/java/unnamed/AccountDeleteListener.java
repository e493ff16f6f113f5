package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltafen.merchant.GcmSettingActivity;

/**
 * Account-deletion row of the settings (SettingClickListener action 1, split out until that class
 * builds): a bottom sheet whose send button opens the request mail.
 */
public final class AccountDeleteListener implements View.OnClickListener {
    public final GcmSettingActivity activity;

    public AccountDeleteListener(GcmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity, ThemeResources.MerchantBottomSheetDialog);
        View contentView = LayoutInflater.from(activity).inflate(LayoutIds.delete_account_bottom_sheet_view, null, false);
        dialog.setContentView(contentView);
        TextView sendEmailButton = contentView.findViewById(ViewIds2.btn_send_email);
        if (sendEmailButton != null) {
            sendEmailButton.setOnClickListener(v -> {
                dialog.dismiss();
                activity.sendEmail();
            });
        }
        TextView notNowButton = contentView.findViewById(ViewIds2.btn_not_now);
        if (notNowButton != null) {
            notNowButton.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }
}
