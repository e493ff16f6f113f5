package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;

/**
 * Kind 2: the special-day date picker; the picked date goes to the section named by extraText
 * (kept as "yyyy/MM/dd", shown as "yyyy/MM/dd (E)").
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final StoreSpecialBusinessHourEditActivity activity;
    public final int kind;

    public DatePickerListener(StoreSpecialBusinessHourEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        activity.year = year;
        activity.month = month;
        activity.day = day;
        StoreSpecialBusinessHourEditActivity.updateDisplayDate(activity);
        activity.dateByIndex.put(activity.extraText, activity.pickedDate);
        activity.dateTextByIndex.put(activity.extraText, activity.displayDate);
        TextView dateView = activity.binding.contentLayout.findViewWithTag(activity.extraText + ":EBD:0");
        dateView.setText(activity.displayDate);
        dateView.setTextColor(activity.getColorCompat(ColorResources.black));
    }
}
