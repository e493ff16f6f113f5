/*
 * Handles the reply to the daily accounting request of TransactionHistoryPresenter, and both
 * outcomes first hide the fragment's loading indicator on the UI thread. On failure it offers a
 * retry dialog. On success it parses the reply with parseTransactions and splits the rows into
 * sale and refund groups for a day total, one payment method and three card brands. It then opens
 * DailyAccountingActivity with the resulting receipt model and the date text the fragment shows.
 * The presenter's queryTime and the fragment's selectedDateView must already be set, because
 * onSuccess reads both.
 */
package com.soltafen.merchant.mpos.history;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.Callback;
import com.soltafen.merchant.mpos.model.DailyAccountingModel;
import com.soltafen.merchant.mpos.model.DailyReceiptModel;
import com.soltafen.merchant.mpos.model.ListItemContent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.AnimRes2;
import unnamed.AppConfig;
import unnamed.BackPressHandler;
import unnamed.CancelClickListener;
import unnamed.DeviceUtils;
import unnamed.LoadingRunnable;
import unnamed.RetryClickListener;
import unnamed.StringResources;

public final class DailyAccountingCallback implements Callback {

    public final TransactionHistoryPresenter presenter;

    public DailyAccountingCallback(TransactionHistoryPresenter transactionHistoryPresenter) {
        this.presenter = transactionHistoryPresenter;
    }

    @Override
    public final void onError(Throwable Throwable) {
        HistoryFragment historyFragment = this.presenter.view;
        historyFragment.activity.runOnUiThread(new LoadingRunnable(historyFragment, false, 1));

        // The retry action is built around this callback and given to the positive button; the
        // negative button gets only the activity.
        BackPressHandler retryAction = new BackPressHandler(16, this);
        BaseActivity baseActivity = (BaseActivity) historyFragment.getActivity();
        Dialog dialog = baseActivity.alertDialog;
        // A new dialog is built only when the activity has none showing, so repeated failures do
        // not stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity);
            builder.setTitle(StringResources.message_title);
            builder.setMessage(baseActivity.getString(StringResources.onlineerror));
            builder.setPositiveButton(StringResources.btn_ok, new RetryClickListener(baseActivity, retryAction, 0));
            builder.setNegativeButton(StringResources.btn_cancel, new CancelClickListener(baseActivity, 0));
            baseActivity.alertDialog = builder.create();
            // A finishing activity cannot host a new dialog window, so in that case the dialog is
            // stored but not shown.
            if (!baseActivity.isFinishing()) {
                baseActivity.alertDialog.show();
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        TransactionHistoryPresenter historyPresenter = this.presenter;
        HistoryFragment historyFragment = historyPresenter.view;
        Activity activity = historyFragment.activity;
        activity.runOnUiThread(new LoadingRunnable(historyFragment, false, 1));
        ArrayList<ListItemContent> parseTransactions = TransactionHistoryPresenter.parseTransactions(historyPresenter, jSONObject);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(historyPresenter.queryTime);
        // Locale.ROOT keeps the digits ASCII, and the pattern pads month and day to two digits.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(instance.getTime());
        DailyAccountingModel dailyAccountingModel = new DailyAccountingModel();
        ArrayList<ListItemContent> arrayList = new ArrayList<>();
        ArrayList<ListItemContent> arrayList2 = new ArrayList<>();
        // Refund rows (purchase status 5) count as refunds; all other rows count as sales.
        for (ListItemContent listItemContent : parseTransactions) {
            if (listItemContent.purchaseStatus == 5) {
                arrayList2.add(listItemContent);
            } else {
                arrayList.add(listItemContent);
            }
        }
        // The day-total row takes the label, then the sale count and summed sale amount, then the
        // refund count and summed refund amount; for example, rows with statuses 1, 5, 1 give a
        // sale count of 2 and a refund count of 1.
        dailyAccountingModel.date = "當日總計";
        dailyAccountingModel.totalCount = arrayList.size();
        dailyAccountingModel.successCount = historyPresenter.sumAmounts(arrayList);
        dailyAccountingModel.refundCount = arrayList2.size();
        dailyAccountingModel.totalAmount = historyPresenter.sumAmounts(arrayList2);
        DailyAccountingModel dailyAccountingModel2 = new DailyAccountingModel();
        ArrayList<ListItemContent> arrayList3 = new ArrayList<>();
        ArrayList<ListItemContent> arrayList4 = new ArrayList<>();
        // This uses the same split as above, limited to rows whose paymentMethod is 1; rows with
        // other methods are left out of this row.
        for (ListItemContent listItemContent2 : parseTransactions) {
            if (listItemContent2.paymentMethod == 1) {
                if (listItemContent2.purchaseStatus == 5) {
                    arrayList4.add(listItemContent2);
                } else {
                    arrayList3.add(listItemContent2);
                }
            }
        }
        dailyAccountingModel2.date = "街口支付";
        dailyAccountingModel2.totalCount = arrayList3.size();
        dailyAccountingModel2.successCount = historyPresenter.sumAmounts(arrayList3);
        dailyAccountingModel2.refundCount = arrayList4.size();
        dailyAccountingModel2.totalAmount = historyPresenter.sumAmounts(arrayList4);
        // The remaining three rows come from buildDailyAccounting, one per brand string, each
        // built over the full parsed list.
        DailyAccountingModel buildDailyAccounting = historyPresenter.buildDailyAccounting("VISA", parseTransactions);
        DailyAccountingModel buildDailyAccounting2 = historyPresenter.buildDailyAccounting("MASTERCARD", parseTransactions);
        DailyAccountingModel buildDailyAccounting3 = historyPresenter.buildDailyAccounting("JCB", parseTransactions);
        // Row order is fixed: day total, payment method 1, then the three brand rows in the order
        // built above.
        ArrayList<DailyAccountingModel> arrayList5 = new ArrayList<>();
        arrayList5.add(dailyAccountingModel);
        arrayList5.add(dailyAccountingModel2);
        arrayList5.add(buildDailyAccounting);
        arrayList5.add(buildDailyAccounting2);
        arrayList5.add(buildDailyAccounting3);
        DailyReceiptModel dailyReceiptModel = new DailyReceiptModel();
        // The receipt carries the device serial read from the ro.serialno system property, the
        // formatted query date, and the store name saved in preferences under StoreName, or an
        // empty string if none is saved.
        dailyReceiptModel.date = DeviceUtils.getSystemProperty("ro.serialno");
        dailyReceiptModel.merchantName = format;
        dailyReceiptModel.totalAmount = AppConfig.getPreferences().getString("StoreName", "");
        dailyReceiptModel.items = arrayList5;
        // The display date is whatever text showSelectedDate last put in the fragment's date view.
        String dateString = historyFragment.selectedDateView.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("display_date", dateString);
        bundle.putParcelable("daily_receipt_model", dailyReceiptModel);
        Intent intent = new Intent();
        intent.setClass(historyFragment.activity, DailyAccountingActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply the bottom-to-top slide
        // to this transition.
        activity.overridePendingTransition(AnimRes2.anim_bottom_to_up_in, AnimRes2.anim_bottom_to_up_out);
    }
}
