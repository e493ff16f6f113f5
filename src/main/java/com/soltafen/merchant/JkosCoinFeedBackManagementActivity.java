/*
 * Shows the merchant's pay feedback rates for normal days and holidays and lets the merchant open
 * the setting screen when changes are allowed. onCreate binds the layout by hand, checking every
 * required view ID in turn. onResume, onSetup and onTimeout each build a new ActivityAsyncTask,
 * because a task can run only once. The JSON response arrives in onResponse, which copies the
 * values into fields and calls refreshViews to apply colours, texts and the enabled state.
 */
package com.soltafen.merchant;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.soltafen.merchant.listener.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityAsyncTask;
import unnamed.ActivityHandler;
import unnamed.AnimRes2;
import unnamed.ColorResources;
import unnamed.DeviceUtils;
import unnamed.DrawableIds;
import unnamed.ErrorHelper;
import unnamed.FeedbackManagementBinding;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;

public class JkosCoinFeedBackManagementActivity extends BaseActivity implements ResponseListener {

    public FeedbackManagementBinding binding;

    public final int pageType = 1;
    public boolean hasPayFeedBack;
    public boolean canModify;
    /**
     * The 0 defaults are what refreshViews shows if a response sets HasPayFeedBack without a
     * PayFeedBack object.
     */
    public int normalDiscount = 0;
    public int holidayDiscount = 0;
    public String effectiveDate;
    public final ViewClickHandler clickListener = new ViewClickHandler(14, this);
    public final ActivityHandler activityHandler = new ActivityHandler(this, this, this, 2);

    /**
     * Only one load is tracked at a time, and starting a new one replaces the reference.
     */
    public ActivityAsyncTask loadTask;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutIds.activity_jkos_coin_feedback_management, null, false);
        // viewId always holds the last ID looked up, so when a lookup returns null the chain falls
        // through with that ID. For example, a missing pay_feedback_arrow produces an error naming
        // pay_feedback_arrow.
        int viewId = ViewIds2.coin_data;
        ScrollView coinData = (ScrollView) view.findViewById(viewId);
        if (coinData != null) {
            viewId = ViewIds2.load_progress;
            if ((ProgressBar) view.findViewById(viewId) != null) {
                viewId = ViewIds2.pay_effective_date;
                TextView payEffectiveDate = (TextView) view.findViewById(viewId);
                if (payEffectiveDate != null) {
                    viewId = ViewIds2.pay_feedback_arrow;
                    ImageView payFeedbackArrow = (ImageView) view.findViewById(viewId);
                    if (payFeedbackArrow != null) {
                        viewId = ViewIds2.pay_feedback_layout;
                        RelativeLayout payFeedbackLayout = (RelativeLayout) view.findViewById(viewId);
                        if (payFeedbackLayout != null) {
                            viewId = ViewIds2.pay_feedback_setting;
                            TextView payFeedbackSetting = (TextView) view.findViewById(viewId);
                            if (payFeedbackSetting != null) {
                                viewId = ViewIds2.pay_holiday_discount;
                                TextView payHolidayDiscount = (TextView) view.findViewById(viewId);
                                if (payHolidayDiscount != null) {
                                    viewId = ViewIds2.pay_normal_day_discount;
                                    TextView payNormalDayDiscount = (TextView) view.findViewById(viewId);
                                    if (payNormalDayDiscount != null) {
                                        viewId = ViewIds2.toolbar;
                                        if ((Toolbar) view.findViewById(viewId) != null) {
                                            viewId = ViewIds2.toolbar_title;
                                            if ((TextView) view.findViewById(viewId) != null) {
                                                // load_progress, toolbar and toolbar_title are
                                                // required to exist but are not passed to the
                                                // binding.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new FeedbackManagementBinding(root, coinData, payEffectiveDate,
                                                        payFeedbackArrow, payFeedbackLayout, payFeedbackSetting,
                                                        payHolidayDiscount, payNormalDayDiscount);
                                                setContentView(root);
                                                setupBackToolbar();

                                                binding.payFeedbackLayout.setOnClickListener(clickListener);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (isFinishing()) {
            if (DeviceUtils.shouldAnimateTransitions()) {
                overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cancelling the old task first keeps two loads from racing to write the same fields when
        // the screen resumes again.
        if (loadTask != null) loadTask.cancel(true);
        // An AsyncTask instance cannot be executed twice, so each load needs a new object.
        loadTask = new ActivityAsyncTask(this);
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Three display states. Without pay feedback, both rates show "0" in black, and the layout's
     * enabled state and effective date text are left as they were. With feedback that can be
     * modified, the rates are red and the layout is enabled. With feedback that cannot be
     * modified, the rates are gray and the layout is disabled.
     */
    public final void refreshViews() {
        if (!hasPayFeedBack) {
            binding.payNormalDayDiscount.setTextColor(getResources().getColor(ColorResources.black));
            binding.payHolidayDiscount.setTextColor(getResources().getColor(ColorResources.black));
            binding.payNormalDayDiscount.setText("0");
            binding.payHolidayDiscount.setText("0");
        } else {
            if (canModify) {
                binding.payNormalDayDiscount.setTextColor(getResources().getColor(ColorResources.red_circle));
                binding.payHolidayDiscount.setTextColor(getResources().getColor(ColorResources.red_circle));
                binding.payFeedbackLayout.setEnabled(true);
                binding.payFeedbackSetting.setTextColor(getResources().getColor(ColorResources.red_circle));
                binding.payFeedbackSetting.setText(getString(StringResources.title_setting));
                binding.payFeedbackArrow.setImageDrawable(getDrawableCompat(DrawableIds.icon_right_arrow_fit));
            } else {
                binding.payNormalDayDiscount.setTextColor(getResources().getColor(ColorResources.gray2));
                binding.payHolidayDiscount.setTextColor(getResources().getColor(ColorResources.gray2));
                binding.payFeedbackLayout.setEnabled(false);
                binding.payFeedbackSetting.setTextColor(getResources().getColor(ColorResources.gray2));
                binding.payFeedbackSetting.setText(getString(StringResources.jkos_feedback_can_not_setting));
                binding.payFeedbackArrow.setImageDrawable(getDrawableCompat(DrawableIds.icon_right_arrow_fit_disable));
            }
            // An empty date leaves the previous text in place. Otherwise the text is the_setting,
            // then the date, then active, joined with no separator.
            if (!TextUtils.isEmpty(effectiveDate)) {
                binding.payEffectiveDate.setText(getString(StringResources.the_setting) + effectiveDate + getString(StringResources.active));
            }
            // Whole numbers are shown as they are; normalDiscount 5 shows "5".
            binding.payNormalDayDiscount.setText(String.valueOf(normalDiscount));
            binding.payHolidayDiscount.setText(String.valueOf(holidayDiscount));
        }
    }

    @Override
    public final void onTimeout() {
        // Replaces loadTask with a new, unstarted task, since the timed-out instance cannot be
        // executed again, and hands it to showOnlineErrorIfPending.
        loadTask = new ActivityAsyncTask(this);
        showOnlineErrorIfPending(loadTask);
    }

    @Override
    public final void onResponse(Message msg) {
        // the load hid the rates and showed the progress (ActivityAsyncTask 14)
        setLoadingVisible(false);
        // Made visible before parsing, so it stays visible whether the result succeeds, fails or
        // throws.
        binding.noResultLayout.setVisibility(View.VISIBLE);

        try {
            JSONObject jobj = (JSONObject) msg.obj;
            int result = jobj.getInt("Result");
            // Message is read even when Result is 1. If it is absent, getString throws and the
            // whole response is dropped in the catch block.
            String message = jobj.getString("Message");
            // Only Result 1 counts as success, and any other value shows the server message as a
            // toast.
            if (result == 1) {
                JSONObject ResultObject;
                ResultObject = jobj.getJSONObject("ResultObject");
                // A null or absent HasPayFeedBack keeps the previous value.
                if (!ResultObject.isNull("HasPayFeedBack")) {
                    hasPayFeedBack = ResultObject.getBoolean("HasPayFeedBack");
                }
                if (!ResultObject.isNull("PayFeedBack")) {
                    JSONObject payFeedback = ResultObject.getJSONObject("PayFeedBack");
                    payFeedback.getBoolean("HasEffective");
                    // Each of these reads throws JSONException if its key is absent. The fields
                    // assigned before the throw keep their new values, and refreshViews is
                    // skipped.
                    canModify = payFeedback.getBoolean("CanModify");
                    normalDiscount = payFeedback.getInt("Normal");
                    holidayDiscount = payFeedback.getInt("Holiday");
                    effectiveDate = payFeedback.getString("EffectiveDateStr");
                }
                // Called only after every field above has been read without error.
                refreshViews();
            } else {
                showToast(message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops an in-flight load after the activity is gone.
        if (loadTask != null) loadTask.cancel(true);
    }

    @Override
    public final void onSetup() {
        // Unlike onResume, this does not cancel an earlier task before starting a new one.
        loadTask = new ActivityAsyncTask(this);
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
