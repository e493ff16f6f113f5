/*
 * Screen for a store's business hours. onCreate binds the layout, adds the back toolbar, reads the
 * current store id from AppConfig and attaches one shared click handler to both the business-hours
 * and exception-hours buttons. Every onResume starts an ActivityAsyncTask on the thread pool.
 * renderHours turns businessHourSetting into the regular-hours text and one row per exception
 * entry. It is static, takes the activity as an argument, and needs businessHourSetting and
 * binding to be set before it is called.
 */
package com.soltafen.merchant;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltafen.merchant.model.BusinessHourSetting;

import unnamed.ActionFactory;
import unnamed.ActivityAsyncTask;
import unnamed.ActivityHandler;
import unnamed.AnimRes2;
import unnamed.AppConfig;
import unnamed.BusinessHourBinding;
import unnamed.DeviceUtils;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ViewClickHandler;
import unnamed.DataBindingUtil;
import unnamed.ViewIds2;

public class BusinessHourManagementActivity extends BaseActivity {

    /**
     * Read by renderHours, which dereferences it directly. It is null until something assigns it.
     */
    public BusinessHourSetting businessHourSetting;
    public BusinessHourBinding binding;
    public String storeId;

    /**
     * One handler instance, built with code 4, is shared by both buttons set in onCreate.
     */
    public final ViewClickHandler clickListener;
    /**
     * Created in the constructor from this activity and an ActionFactory built with code 6.
     */
    public final ActivityHandler contentLoader;

    public BusinessHourManagementActivity() {
        this.clickListener = new ViewClickHandler(4, this);
        ActionFactory actionFactory = new ActionFactory(6, this);
        this.contentLoader = new ActivityHandler(this, this, actionFactory, 0);
    }

    public static void renderHours(BusinessHourManagementActivity activity) {
        // An empty or missing regular-hours string shows the store_business_hour_not_set text
        // instead.
        if (TextUtils.isEmpty(activity.businessHourSetting.getBusinessHours())) {
            activity.binding.hoursText.setText(activity.getString(StringResources.store_business_hour_not_set));
        } else {
            activity.binding.hoursText.setText(activity.businessHourSetting.getBusinessHours());
        }

        // A null or empty exception list shows emptyView and hides the container. Otherwise the
        // old rows are removed first, so repeated calls do not duplicate them.
        if (activity.businessHourSetting.getExceptionHoursList() == null || activity.businessHourSetting.getExceptionHoursList().size() <= 0) {
            activity.binding.emptyView.setVisibility(View.VISIBLE);
            activity.binding.specialHoursContainer.setVisibility(View.GONE);
        } else {
            activity.binding.specialHoursContainer.removeAllViews();
            activity.binding.emptyView.setVisibility(View.GONE);
            activity.binding.specialHoursContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < activity.businessHourSetting.getExceptionHoursList().size(); i++) {
                View itemView = activity.getLayoutInflater().inflate(LayoutIds.item_special_hour_textview, null);
                TextView specialHourTextView = itemView.findViewById(ViewIds2.special_business_hour);
                // Type 0 joins every time slot as start~end, with two spaces between slots: 09:00
                // to 12:00 and 13:00 to 18:00 give 09:00~12:00  13:00~18:00. Type 1 shows the rest
                // text, and any other type shows all_open.
                if (activity.businessHourSetting.getExceptionHoursList().get(i).getExceptionType() == 0) {
                    String startTime;
                    String endTime;
                    String timeRange = null;
                    for (int j = 0; j < activity.businessHourSetting.getExceptionHoursList().get(i).getExceptionTime().size(); j++) {
                        startTime = activity.businessHourSetting.getExceptionHoursList().get(i).getExceptionTime().get(j).getStartTime();
                        endTime = activity.businessHourSetting.getExceptionHoursList().get(i).getExceptionTime().get(j).getEndTime();
                        if (TextUtils.isEmpty(timeRange)) {
                            timeRange = startTime + "~" + endTime;
                        } else {
                            timeRange = timeRange + "  " + startTime + "~" + endTime;
                        }
                    }
                    // The date loses its first five characters, so it must be at least five
                    // characters long or substring throws.
                    specialHourTextView.setText(activity.businessHourSetting.getExceptionHoursList().get(i).getDate().substring(5) + "  " + timeRange);
                } else if (activity.businessHourSetting.getExceptionHoursList().get(i).getExceptionType() == 1) {
                    specialHourTextView.setText(activity.businessHourSetting.getExceptionHoursList().get(i).getDate().substring(5) + "  " + activity.getString(StringResources.rest));
                } else {
                    specialHourTextView.setText(activity.businessHourSetting.getExceptionHoursList().get(i).getDate().substring(5) + "  " + activity.getString(StringResources.all_open));
                }
                activity.binding.specialHoursContainer.addView(itemView);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (BusinessHourBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_business_hour_setting);
        this.setupBackToolbar();
        this.storeId = AppConfig.getStoreId();
        this.binding.businessHoursButton.setOnClickListener(this.clickListener);
        this.binding.exceptionHoursButton.setOnClickListener(this.clickListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A tablet screen that is finishing slides out left to right.
        if (this.isFinishing() && DeviceUtils.isTablet()) {
            this.overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new task is created on every resume because an AsyncTask instance can be executed only
        // once.
        ActivityAsyncTask task = new ActivityAsyncTask(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
