package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.soltafen.merchant.mpos.history.HistoryFragment;

import java.util.Calendar;

/**
 * The history tab's date picker: shows and loads the picked day.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final HistoryFragment fragment;

    public DatePickerListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        fragment.lastDateMillis = calendar.getTimeInMillis();
        fragment.showSelectedDate(calendar);
        fragment.showLoading(true);
        fragment.presenter.requestTransactions(fragment.lastDateMillis);
    }
}
