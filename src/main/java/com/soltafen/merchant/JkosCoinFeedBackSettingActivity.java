/*
 * Edits the feedback percentages for normal days and holidays. onCreate binds the layout by hand,
 * checking each required view ID in order, and reports the first missing one through ErrorHelper.
 * The "Type" extra picks the title: 1 means pay feedback, and any other value means delivery
 * feedback. After the save button is wired, ActivityAsyncTask 15 is started once at creation, not
 * on every resume.
 */
package com.soltafen.merchant;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import unnamed.ActivityAsyncTask;
import unnamed.ActivityHandler;
import unnamed.ActivityStack;
import unnamed.ErrorHelper;
import unnamed.LayoutIds;
import unnamed.RefundApplyBinding;
import unnamed.StringResources;
import unnamed.TaggedWorker;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;

public class JkosCoinFeedBackSettingActivity extends BaseActivity {

    public RefundApplyBinding binding;

    public String normalPercent;
    public String holidayPercent;
    public String effectiveDate;
    /**
     * holidayDiscountValue and normalDiscountValue start at 0 until something assigns them.
     */
    public int selectedIndex;
    public int feedbackType;
    public static final int DEFAULT_FLAG = 0;

    public final ViewClickHandler saveClickListener = new ViewClickHandler(15, this);
    public int holidayDiscountValue = 0;
    public int normalDiscountValue = 0;

    /**
     * Both watchers are created with their own worker objects, 21 and 28, and are marked 0 and 1.
     */
    public final ActivityHandler holidayWatcher = new ActivityHandler(this, this, new ActivityStack(21, this), 0);
    public final ActivityHandler normalWatcher = new ActivityHandler(this, this, new TaggedWorker(28, this), 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(LayoutIds.activity_jkos_coin_feedback_setting, null, false);
        // viewId is updated before each lookup, so the error below names the first ID that
        // returned null.
        int viewId = ViewIds2.btn_ok;
        TextView btnOk = (TextView) view.findViewById(viewId);
        if (btnOk != null) {
            viewId = ViewIds2.coin_data_view;
            ScrollView coinDataView = (ScrollView) view.findViewById(viewId);
            if (coinDataView != null) {
                viewId = ViewIds2.edit_holiday_discount_percent;
                EditText editHolidayDiscountPercent = (EditText) view.findViewById(viewId);
                if (editHolidayDiscountPercent != null) {
                    viewId = ViewIds2.edit_normal_discount_percent;
                    EditText editNormalDiscountPercent = (EditText) view.findViewById(viewId);
                    if (editNormalDiscountPercent != null) {
                        viewId = ViewIds2.effective_date;
                        TextView effectiveDateView = (TextView) view.findViewById(viewId);
                        if (effectiveDateView != null) {
                            viewId = ViewIds2.feedback_title;
                            TextView feedbackTitle = (TextView) view.findViewById(viewId);
                            if (feedbackTitle != null) {
                                viewId = ViewIds2.holiday_per;
                                if ((TextView) view.findViewById(viewId) != null) {
                                    viewId = ViewIds2.i_img;
                                    if ((ImageView) view.findViewById(viewId) != null) {
                                        viewId = ViewIds2.load_progress;
                                        if ((ProgressBar) view.findViewById(viewId) != null) {
                                            viewId = ViewIds2.normal_per;
                                            if ((TextView) view.findViewById(viewId) != null) {
                                                viewId = ViewIds2.pay_effective_date;
                                                if ((TextView) view.findViewById(viewId) != null) {
                                                    viewId = ViewIds2.toolbar;
                                                    if ((Toolbar) view.findViewById(viewId) != null) {
                                                        viewId = ViewIds2.toolbar_title;
                                                        if ((TextView) view.findViewById(viewId) != null) {
                                                            // holiday_per, i_img, load_progress, normal_per,
                                                            // pay_effective_date, toolbar and toolbar_title must
                                                            // exist but are not stored in the binding.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            binding = new RefundApplyBinding(root, btnOk, coinDataView,
                                                                    editHolidayDiscountPercent, editNormalDiscountPercent,
                                                                    effectiveDateView, feedbackTitle);

                                                            setContentView(root);
                                                            setupBackToolbar();

                                                            Bundle bundle = getIntent().getExtras();
                                                            // With no extras, or extras without "Type",
                                                            // feedbackType stays 0 and the delivery title is
                                                            // shown.
                                                            if (bundle != null) {
                                                                feedbackType = bundle.getInt("Type");
                                                            }
                                                            // Only the exact value 1 selects the pay feedback
                                                            // title.
                                                            if (feedbackType == 1) {
                                                                binding.feedbackTitle.setText(getString(StringResources.pay_feedback_title));
                                                            } else {
                                                                binding.feedbackTitle.setText(getString(StringResources.delivery_feedback_title));
                                                            }

                                                            // The save listener is attached before the task
                                                            // starts, so the button is live while the task runs.
                                                            binding.saveButton.setOnClickListener(saveClickListener);

                                                            // The task starts only after setContentView and the
                                                            // title are set, so it runs against a fully bound
                                                            // screen.
                                                            new ActivityAsyncTask(this, 15).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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
                }
            }
        }
        // Reached only when one of the required views is missing from the inflated layout.
        ErrorHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
