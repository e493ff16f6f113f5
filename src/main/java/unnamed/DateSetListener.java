/*
 * Handles a date picked on either refund screen, choosing the screen by kind. Kind 0 stores the
 * day on the refund-history activity, resets to page 1 and swaps its load task for a fresh one.
 * Kind 1 first rejects days before rangeStartMillis. Otherwise it stores the day, refreshes the
 * range dates and reloads page 1, cancelling both the renew and refresh tasks so that no older
 * load finishes after the new one.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.widget.DatePicker;

import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;

import java.util.Calendar;

/**
 * A picked date (kind 0: the refund history, kind 1: the day's transactions) reloads the list from
 * its first page. The day list takes no date more than 45 days back: the picker is reset to today
 * and the limit is shown, as its previous-day arrow does.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Object target;
    public final int kind;

    public DateSetListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        if (kind == 0) {
            NewRefundHistoryActivity activity = (NewRefundHistoryActivity) target;
            activity.year = year;
            activity.month = month;
            activity.dayOfMonth = day;
            activity.updateDisplayDate();
            activity.page = 1;
            // task is cancelled without a null check, so the history activity must already hold a
            // task by the time its picker can fire.
            activity.task.cancel(true);
            activity.task = new ActivityAsyncTask(activity);
            // THREAD_POOL_EXECUTOR runs the load in parallel instead of queuing it on AsyncTask's
            // serial default executor behind other tasks.
            activity.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            return;
        }
        NewRefundListActivity activity = (NewRefundListActivity) target;
        Calendar picked = Calendar.getInstance();
        // clear() zeroes the time fields, so picked is midnight of the chosen day; if
        // rangeStartMillis is also a midnight, picking that exact day gives equal millis, which is
        // not less, so the day is accepted.
        picked.clear();
        picked.set(year, month, day);
        if (picked.getTimeInMillis() < activity.rangeStartMillis) {
            // On rejection, year, month and day keep their old values, and no load starts.
            activity.initDatePicker();
            activity.showNeutralMessage(activity.getString(StringResources.search_day_cant_before_forty_five_day));
            return;
        }
        activity.year = year;
        activity.month = month;
        activity.day = day;
        activity.refreshRangeDates();
        activity.page = 1;
        if (activity.renewTask != null) {
            activity.renewTask.cancel(true);
        }
        if (activity.refreshTask != null) {
            activity.refreshTask.cancel(true);
        }
        activity.renewTask = new ActivityAsyncTask(activity, 23);
        activity.renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
