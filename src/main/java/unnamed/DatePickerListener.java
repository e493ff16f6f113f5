/*
 * Takes the date chosen in a DatePickerDialog and routes it by kind to the screen held in target.
 * Kind 2 writes year, month and day into the special-business-hour edit activity and has it
 * refresh its dates. It then stores them under the section key extraText and updates that
 * section's date label. Any other kind treats target as the history fragment: the day is stored in
 * milliseconds and shown, and that day's transactions are requested.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.mpos.history.HistoryFragment;

import java.util.Calendar;

/**
 * A date picker's answer. The history tab's (one argument): shows and loads the picked day. Kind 2:
 * the special-day date picker; the picked date goes to the section named by extraText (kept as
 * "yyyy/MM/dd", shown as "yyyy/MM/dd (E)").
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Its runtime class must match kind, because onDateSet casts it without a check; a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * Kind 0 is not 2, so these clicks take the history-fragment branch.
     */
    public DatePickerListener(HistoryFragment fragment) {
        this(fragment, 0);
    }

    public DatePickerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        if (kind == 2) {
            StoreSpecialBusinessHourEditActivity activity = (StoreSpecialBusinessHourEditActivity) target;
            activity.year = year;
            activity.month = month;
            activity.day = day;
            // This call comes before the two map writes below, which copy pickedDate and
            // displayDate.
            StoreSpecialBusinessHourEditActivity.updateDisplayDate(activity);
            activity.dateByIndex.put(activity.extraText, activity.pickedDate);
            activity.dateTextByIndex.put(activity.extraText, activity.displayDate);
            // The label is found by the tag extraText followed by ":EBD:0", so this scheme must
            // match the tags given when the section's views were built.
            TextView dateView = activity.binding.container.findViewWithTag(activity.extraText + ":EBD:0");
            dateView.setText(activity.displayDate);
            dateView.setTextColor(activity.getColorCompat(ColorResources.black));
            return;
        }
        HistoryFragment fragment = (HistoryFragment) target;
        // getInstance starts from now, and set changes only the date, so lastDateMillis keeps the
        // current time of day; month is zero-based in both the picker and Calendar, so it passes
        // unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        fragment.lastDateMillis = calendar.getTimeInMillis();
        fragment.showSelectedDate(calendar);
        // The loading state shows before the request goes out.
        fragment.showLoading(true);
        fragment.presenter.requestTransactions(fragment.lastDateMillis);
    }
}
