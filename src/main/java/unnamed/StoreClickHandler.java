package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.StoreManagmentActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.model.BusinessHourEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The store screens' kinds of ViewClickHandler (4, 5, 14, 15, 25), split out until that shared listener
 * builds; kind and target as there.
 */
public final class StoreClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public StoreClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        Bundle hoursBundle = null;
        switch (this.type) {
            case 4:
                if (view.getId() == ((BusinessHourManagementActivity) obj).binding.businessHoursButton.getId()) {
                    BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) obj;
                    if (!TextUtils.isEmpty(businessHourManagementActivity.businessHourSetting.getBusinessHoursJSONArray())) {
                        hoursBundle = new Bundle();
                        hoursBundle.putString("pastBusinessHours", businessHourManagementActivity.businessHourSetting.getBusinessHoursJSONArray());
                    }
                    businessHourManagementActivity.startActivityWithFade(businessHourManagementActivity, StoreBusinessHourEditActivity.class, hoursBundle);
                } else if (view.getId() == ((BusinessHourManagementActivity) obj).binding.exceptionHoursButton.getId()) {
                    Bundle bundle = new Bundle();
                    BusinessHourManagementActivity businessHourManagementActivity2 = (BusinessHourManagementActivity) obj;
                    bundle.putString("pastExceptionHours", businessHourManagementActivity2.businessHourSetting.getExceptionHoursJSONArray());
                    businessHourManagementActivity2.startActivityWithFade(businessHourManagementActivity2, StoreSpecialBusinessHourEditActivity.class, bundle);
                }
                return;
            case 5:
                BusinessHourFragment businessHourFragment = (BusinessHourFragment) obj;
                if (view.getId() == businessHourFragment.binding.primaryButton.getId()) {
                    EventBus.getDefault().post(new BusinessHourEvent(businessHourFragment.startHour + ":" + businessHourFragment.startMinute, businessHourFragment.endHour + ":" + businessHourFragment.endMinute, businessHourFragment.number, businessHourFragment.childNumber));
                    businessHourFragment.getParentFragmentManager().popBackStack();
                } else if (view.getId() == businessHourFragment.binding.secondaryButton.getId()) {
                    businessHourFragment.getParentFragmentManager().popBackStack();
                }
                return;
            case 14:
                Bundle bundle4 = new Bundle();
                if (view.getId() == ((JkosCoinFeedBackManagementActivity) obj).binding.feedbackSettingButton.getId()) {
                    bundle4.putInt("Type", 1);
                    JkosCoinFeedBackManagementActivity jkosCoinFeedBackManagementActivity = (JkosCoinFeedBackManagementActivity) obj;
                    jkosCoinFeedBackManagementActivity.startActivityWithFade(jkosCoinFeedBackManagementActivity, (Class<?>) JkosCoinFeedBackSettingActivity.class, bundle4);
                    return;
                }
                return;
            case 15:
                int i;
                if (view.getId() == ((JkosCoinFeedBackSettingActivity) obj).binding.saveButton.getId()) {
                    ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput).setError(null);
                    ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput).setError(null);
                    ((JkosCoinFeedBackSettingActivity) obj).normalPercent = ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput).getText().toString();
                    ((JkosCoinFeedBackSettingActivity) obj).holidayPercent = ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput).getText().toString();
                    // i is the pass flag: any failed field sets it to 0, and both fields are
                    // always checked so each shows its own error.
                    if (TextUtils.isEmpty(((JkosCoinFeedBackSettingActivity) obj).normalPercent)) {
                        ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput).setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_empty));
                        i = 0;
                    } else if (Integer.parseInt(((JkosCoinFeedBackSettingActivity) obj).normalPercent) > 500) {
                        ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput).setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_alert));
                        i = 0;
                    } else {
                        i = 1;
                    }
                    if (TextUtils.isEmpty(((JkosCoinFeedBackSettingActivity) obj).holidayPercent)) {
                        ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput).setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_empty));
                        i = 0;
                    } else if (Integer.parseInt(((JkosCoinFeedBackSettingActivity) obj).holidayPercent) > 500) {
                        ((EditText) ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput).setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_alert));
                        i = 0;
                    }
                    if (i != 0) {
                        // Saving only starts when both values passed.
                        new ActivityAsyncTask((JkosCoinFeedBackSettingActivity) obj, 16).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    }
                    return;
                }
                return;
            case 25:
                StoreManagmentActivity storeManagmentActivity = (StoreManagmentActivity) obj;
                if (view.getId() == storeManagmentActivity.binding.imageManageButton.getId()) {
                    storeManagmentActivity.startActivityWithFade(storeManagmentActivity, (Class<?>) ImageManagementActivity.class, (Bundle) null);
                } else if (view.getId() == storeManagmentActivity.binding.businessHourButton.getId()) {
                    storeManagmentActivity.startActivityWithFade(storeManagmentActivity, BusinessHourManagementActivity.class, null);
                }
                return;
            default:
                return;
        }
    }
}
