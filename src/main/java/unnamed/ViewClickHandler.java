package unnamed;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.RefundDetailActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import com.soltafen.merchant.GcmSettingActivity;
import com.soltafen.merchant.mpos.history.ApplyRefundActivity;
import com.soltafen.merchant.mpos.history.HistoryFragment;

/**
 * View clicks of the mPOS history tab (kind 11: the order-push settings). The other kinds R8 merged
 * into this class wait in unbuilt/src/main/java/unnamed/ViewClickHandler.java.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public ViewClickHandler(int kind, Object obj) {
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 11:
                ((HistoryFragment) obj).activity.startActivity(new Intent(((HistoryFragment) obj).getContext(), (Class<?>) GcmSettingActivity.class));
                return;
            // reflist part (J18/J19): the day's transactions, refund history and refund detail
            case 3:
                ((RefundDetailActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 17:
                DateFormat dateFormat = ((NewRefundHistoryActivity) obj).apiFormat;
                if (view.getId() == ((NewRefundHistoryActivity) obj).pickDateLayout.getId()) {
                    ((NewRefundHistoryActivity) obj).datePicker.show();
                    return;
                } else if (view.getId() == ((NewRefundHistoryActivity) obj).pastDateLayout.getId()) {
                    try {
                        Date parse = dateFormat.parse(((NewRefundHistoryActivity) obj).pickedDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(parse);
                        // Calendar field 7 is DAY_OF_WEEK; adding -1 moves back one calendar day,
                        // e.g. 2 March becomes 1 March.
                        calendar.add(7, -1);
                        ((NewRefundHistoryActivity) obj).year = calendar.get(1);
                        ((NewRefundHistoryActivity) obj).month = calendar.get(2);
                        ((NewRefundHistoryActivity) obj).dayOfMonth = calendar.get(5);
                        ((NewRefundHistoryActivity) obj).updateDisplayDate();
                        ((NewRefundHistoryActivity) obj).datePicker.updateDate(((NewRefundHistoryActivity) obj).year, ((NewRefundHistoryActivity) obj).month, ((NewRefundHistoryActivity) obj).dayOfMonth);
                        ((NewRefundHistoryActivity) obj).page = 1;
                        ((NewRefundHistoryActivity) obj).task.cancel(true);
                        ((NewRefundHistoryActivity) obj).task = new ActivityAsyncTask((NewRefundHistoryActivity) obj);
                        ((NewRefundHistoryActivity) obj).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else if (view.getId() == ((NewRefundHistoryActivity) obj).nextDateLayout.getId()) {
                    try {
                        Date parse2 = dateFormat.parse(((NewRefundHistoryActivity) obj).pickedDate);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(parse2);
                        calendar2.add(7, 1);
                        // Moving forward stops at maxDateMillis; past it, a message is shown and
                        // nothing reloads.
                        if (calendar2.getTime().getTime() <= ((NewRefundHistoryActivity) obj).maxDateMillis) {
                            ((NewRefundHistoryActivity) obj).year = calendar2.get(1);
                            ((NewRefundHistoryActivity) obj).month = calendar2.get(2);
                            ((NewRefundHistoryActivity) obj).dayOfMonth = calendar2.get(5);
                            ((NewRefundHistoryActivity) obj).updateDisplayDate();
                            ((NewRefundHistoryActivity) obj).datePicker.updateDate(((NewRefundHistoryActivity) obj).year, ((NewRefundHistoryActivity) obj).month, ((NewRefundHistoryActivity) obj).dayOfMonth);
                            ((NewRefundHistoryActivity) obj).page = 1;
                            ((NewRefundHistoryActivity) obj).task.cancel(true);
                            ((NewRefundHistoryActivity) obj).task = new ActivityAsyncTask((NewRefundHistoryActivity) obj);
                            ((NewRefundHistoryActivity) obj).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundHistoryActivity) obj).showNeutralMessage(((NewRefundHistoryActivity) obj).getString(StringResources.search_day_cant_after_today));
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundHistoryActivity) obj).applyForLayout.getId()) {
                    NewRefundHistoryActivity newRefundHistoryActivity = (NewRefundHistoryActivity) obj;
                    newRefundHistoryActivity.startActivityAndFinish(newRefundHistoryActivity, (Class<?>) NewRefundListActivity.class, (Bundle) null);
                    return;
                } else {
                    return;
                }
            case 18:
                DateFormat dateFormat2 = ((NewRefundListActivity) obj).apiFormat;
                if (view.getId() == ((NewRefundListActivity) obj).pickDateLayout.getId()) {
                    ((NewRefundListActivity) obj).datePicker.show();
                    return;
                } else if (view.getId() == ((NewRefundListActivity) obj).pastDateLayout.getId()) {
                    try {
                        Date parse3 = dateFormat2.parse(((NewRefundListActivity) obj).queryDate);
                        Calendar calendar3 = Calendar.getInstance();
                        calendar3.setTime(parse3);
                        calendar3.add(7, -1);
                        // Moving back stops at minDateMillis; below it the picker is reset and a
                        // message is shown.
                        if (calendar3.getTime().getTime() >= ((NewRefundListActivity) obj).rangeStartMillis) {
                            ((NewRefundListActivity) obj).year = calendar3.get(1);
                            ((NewRefundListActivity) obj).month = calendar3.get(2);
                            ((NewRefundListActivity) obj).day = calendar3.get(5);
                            ((NewRefundListActivity) obj).refreshRangeDates();
                            ((NewRefundListActivity) obj).datePicker.updateDate(((NewRefundListActivity) obj).year, ((NewRefundListActivity) obj).month, ((NewRefundListActivity) obj).day);
                            ((NewRefundListActivity) obj).page = 1;
                            // Both running tasks are cancelled so a late result cannot overwrite
                            // the new date's list.
                            AsyncTask asyncTask = ((NewRefundListActivity) obj).renewTask;
                            if (asyncTask != null) {
                                asyncTask.cancel(true);
                            }
                            AsyncTask asyncTask2 = ((NewRefundListActivity) obj).refreshTask;
                            if (asyncTask2 != null) {
                                asyncTask2.cancel(true);
                            }
                            ((NewRefundListActivity) obj).renewTask = new ActivityAsyncTask((NewRefundListActivity) obj, 23);
                            ((NewRefundListActivity) obj).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundListActivity) obj).initDatePicker();
                        ((NewRefundListActivity) obj).showNeutralMessage(((NewRefundListActivity) obj).getString(StringResources.search_day_cant_before_forty_five_day));
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundListActivity) obj).nextDateLayout.getId()) {
                    try {
                        Date parse4 = dateFormat2.parse(((NewRefundListActivity) obj).queryDate);
                        Calendar calendar4 = Calendar.getInstance();
                        calendar4.setTime(parse4);
                        calendar4.add(7, 1);
                        if (calendar4.getTime().getTime() <= ((NewRefundListActivity) obj).maxDateMillis) {
                            ((NewRefundListActivity) obj).year = calendar4.get(1);
                            ((NewRefundListActivity) obj).month = calendar4.get(2);
                            ((NewRefundListActivity) obj).day = calendar4.get(5);
                            ((NewRefundListActivity) obj).refreshRangeDates();
                            ((NewRefundListActivity) obj).datePicker.updateDate(((NewRefundListActivity) obj).year, ((NewRefundListActivity) obj).month, ((NewRefundListActivity) obj).day);
                            ((NewRefundListActivity) obj).page = 1;
                            AsyncTask asyncTask3 = ((NewRefundListActivity) obj).renewTask;
                            if (asyncTask3 != null) {
                                asyncTask3.cancel(true);
                            }
                            AsyncTask asyncTask4 = ((NewRefundListActivity) obj).refreshTask;
                            if (asyncTask4 != null) {
                                asyncTask4.cancel(true);
                            }
                            ((NewRefundListActivity) obj).renewTask = new ActivityAsyncTask((NewRefundListActivity) obj, 23);
                            ((NewRefundListActivity) obj).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundListActivity) obj).showNeutralMessage(((NewRefundListActivity) obj).getString(StringResources.search_day_cant_after_today));
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundListActivity) obj).refundHistoryLayout.getId()) {
                    NewRefundListActivity newRefundListActivity = (NewRefundListActivity) obj;
                    newRefundListActivity.startActivityAndFinish(newRefundListActivity, (Class<?>) NewRefundHistoryActivity.class, (Bundle) null);
                    return;
                } else if (view.getId() == ((NewRefundListActivity) obj).renewButton.getId()) {
                    ((NewRefundListActivity) obj).renewButton.setVisibility(8);
                    ((NewRefundListActivity) obj).page = 1;
                    ((NewRefundListActivity) obj).renewTask = new ActivityAsyncTask((NewRefundListActivity) obj, 23);
                    ((NewRefundListActivity) obj).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                } else {
                    return;
                }
            // txinfo part (J30): the refund application's toolbar back
            case 2:
                ((ApplyRefundActivity) obj).finish();
                return;
        }
    }
}
