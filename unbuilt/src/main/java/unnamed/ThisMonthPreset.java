/*
 * Preset whose range is the current month, from day 1 to the month's last day.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class ThisMonthPreset extends DateRangePreset {
    public static final ThisMonthPreset THIS_MONTH = new ThisMonthPreset("this_month", AppStrings.string_bottom_sheet_date_this_month);

    public ThisMonthPreset(String key, int titleRes) {
        super(key, titleRes);
    }

    @Override // unnamed.DateRangePreset
    public final SpeechItem getDateRange() {
        Calendar instance = Calendar.getInstance();
        // Field 5 is DAY_OF_MONTH; both ends keep the current time of day, and getActualMaximum
        // gives 30 for a 30-day month or 28 or 29 for February.
        instance.set(5, 1);
        Date time = instance.getTime();
        instance.set(5, instance.getActualMaximum(5));
        return new SpeechItem(time, instance.getTime());
    }
}
