package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.soltafen.merchant.GcmSettingActivity;

/**
 * Settings logout (ViewClickHandler kind 10 with its DialogClickListener2 kind 1, split out until those
 * shared classes build): asks first, then logs out.
 */
public final class SettingLogoutListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final GcmSettingActivity activity;

    public SettingLogoutListener(GcmSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == activity.binding.logOut.getId()) {
            activity.showDialog(activity.getString(StringResources.message_title), activity.getString(StringResources.logout_message), null, this, new CancelClickListener(1));
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logout(activity);
    }
}
