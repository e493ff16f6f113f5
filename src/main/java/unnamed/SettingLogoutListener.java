package unnamed;

import android.content.DialogInterface;

import com.soltafen.merchant.GcmSettingActivity;

/**
 * Settings logout confirmed (DialogClickListener2 kind 1, split out until that shared class builds;
 * ViewClickHandler kind 10 asks first): logs out.
 */
public final class SettingLogoutListener implements DialogInterface.OnClickListener {
    public final GcmSettingActivity activity;

    public SettingLogoutListener(GcmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logout(activity);
    }
}
