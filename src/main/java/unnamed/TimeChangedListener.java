/*
 * Writes the picker's time into the fragment's start or end fields as strings, replacing both the
 * hour and the minute on every change.
 */
package unnamed;

import android.widget.TimePicker;

/**
 * Keeps the business-hour picker's chosen start (kind 0) or end (kind 1) time, minutes in two digits
 * ("21:00"), as the editor compares a range's times by their digits.
 */
public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final BusinessHourFragment fragment;
    public final int kind;

    public TimeChangedListener(BusinessHourFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (kind == 0) {
            fragment.startHour = String.valueOf(hourOfDay);
            // Only the minute is padded: 9:05 gives "9" and "05", and 21:30 gives "21" and "30".
            fragment.startMinute = String.format("%02d", minute);
        } else {
            fragment.endHour = String.valueOf(hourOfDay);
            fragment.endMinute = String.format("%02d", minute);
        }
    }
}
