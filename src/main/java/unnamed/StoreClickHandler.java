package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.StoreManagmentActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.model.BusinessHourEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The store screens' kinds of ViewClickHandler (4, 5, 25), split out until that shared listener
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
            case 25:
                StoreManagmentActivity storeManagmentActivity = (StoreManagmentActivity) obj;
                if (view.getId() == storeManagmentActivity.binding.imageManageButton.getId()) {
                    // ImageManagementActivity is not built yet: started by name
                    storeManagmentActivity.startActivity(new Intent().setClassName(storeManagmentActivity, "com.soltafen.merchant.ImageManagementActivity"));
                } else if (view.getId() == storeManagmentActivity.binding.businessHourButton.getId()) {
                    storeManagmentActivity.startActivityWithFade(storeManagmentActivity, BusinessHourManagementActivity.class, null);
                }
                return;
            default:
                return;
        }
    }
}
