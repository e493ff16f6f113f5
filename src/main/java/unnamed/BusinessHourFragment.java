/*
 * Dialog fragment for choosing a start and an end time of day with time pickers. newInstance
 * stores two "H:M" strings and two identifiers in the argument Bundle, and onCreate copies them
 * into fields. onCreateView inflates the layout and seeds the primary pickers from those strings;
 * when a string is absent, it records the pickers' own current time instead. All four pickers and
 * both buttons are then wired to listener objects held as fields, so later changes reach this
 * fragment through them.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.soltafen.merchant.BaseActivity;

public class BusinessHourFragment extends androidx.fragment.app.DialogFragment {
    public FragmentChooseBusinessHourBinding binding;
    public String childNumber;
    public String endHour;
    public String endMinute;
    public String endTime;
    public String number;
    public String startHour;
    public String startMinute;
    public String startTime;
    /**
     * Listeners are built once per fragment so the same instances can be shared: the click handler
     * by both buttons, and each time listener by a primary and a secondary picker.
     */
    public final ViewClickHandler clickListener = new ViewClickHandler(5, this);
    public final OnTouchHandler touchListener = new OnTouchHandler(0);
    /**
     * The index 0 or 1 is the only difference between the start and end listeners.
     */
    public final TimeChangedListener startTimeChangedListener = new TimeChangedListener(this, 0);
    public final TimeChangedListener endTimeChangedListener = new TimeChangedListener(this, 1);

    public static BusinessHourFragment newInstance(String startTime, String endTitme, String number, String childNumber) {
        BusinessHourFragment fragment = new BusinessHourFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onCreate.
        bundle.putString("StartTime", startTime);
        bundle.putString("EndTime", endTitme);
        bundle.putString("Number", number);
        bundle.putString("ChildNumber", childNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // Without arguments every field stays null, which TextUtils.isEmpty treats as empty, so
        // onCreateView falls back to the pickers' current time.
        if (getArguments() != null) {
            this.startTime = getArguments().getString("StartTime");
            this.endTime = getArguments().getString("EndTime");
            this.number = getArguments().getString("Number");
            this.childNumber = getArguments().getString("ChildNumber");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentChooseBusinessHourBinding) DataBindingUtil.inflate(container, inflater, LayoutIds.fragment_choose_bussiness_hour);
        this.binding.visibleLayout.setVisibility(View.VISIBLE);
        this.binding.hiddenLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(this.startTime)) {
            // The string must contain a colon with numeric parts, e.g. "9:30" gives hour "9" and
            // minute "30". Without a colon, timeData[1] throws ArrayIndexOutOfBoundsException, and
            // non-digits make parseInt throw NumberFormatException.
            String[] timeData = this.startTime.split(":");
            this.startHour = timeData[0];
            this.startMinute = timeData[1];
            this.binding.startTimePicker.setCurrentHour(Integer.valueOf(Integer.parseInt(this.startHour)));
            this.binding.startTimePicker.setCurrentMinute(Integer.valueOf(Integer.parseInt(this.startMinute)));
        } else {
            // The hour is stored unpadded but the minute zero-padded, so a picker at 9:05 yields
            // "9" and "05".
            this.startHour = String.valueOf(this.binding.startTimePicker.getCurrentHour());
            this.startMinute = String.format("%02d", this.binding.startTimePicker.getCurrentMinute());
        }
        if (!TextUtils.isEmpty(this.endTime)) {
            String[] timeData = this.endTime.split(":");
            this.endHour = timeData[0];
            this.endMinute = timeData[1];
            this.binding.endTimePicker.setCurrentHour(Integer.valueOf(Integer.parseInt(this.endHour)));
            this.binding.endTimePicker.setCurrentMinute(Integer.valueOf(Integer.parseInt(this.endMinute)));
        } else {
            this.endHour = String.valueOf(this.binding.endTimePicker.getCurrentHour());
            this.endMinute = String.format("%02d", this.binding.endTimePicker.getCurrentMinute());
        }
        this.binding.rootView.setOnTouchListener(this.touchListener);
        this.binding.startTimePicker.setOnTimeChangedListener(this.startTimeChangedListener);
        this.binding.endTimePicker.setOnTimeChangedListener(this.endTimeChangedListener);
        this.binding.startTimePickerSecondary.setOnTimeChangedListener(this.startTimeChangedListener);
        this.binding.endTimePickerSecondary.setOnTimeChangedListener(this.endTimeChangedListener);
        this.binding.primaryButton.setOnClickListener(this.clickListener);
        this.binding.secondaryButton.setOnClickListener(this.clickListener);
        return this.binding.rootView;
    }
}
