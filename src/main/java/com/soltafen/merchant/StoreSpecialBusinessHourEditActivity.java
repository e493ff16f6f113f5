/*
 * Lets the user edit special business-hour sections, each made of a date row, two switches and a
 * list of start–end time rows, all stacked inside binding.container. onCreate parses the
 * "pastExceptionHours" JSON extra and, for each entry, calls addSpecialDayView to inflate a
 * section, then fills in its date, switches and time rows; addTimeRangeView appends further rows
 * to a section. Every view is found again by a string tag built from the section key, a role and a
 * child number, and the maps keyed by section key hold each section's state. BusinessHourEvent
 * posts on the EventBus arrive in onBusinessHourEvent, which stores the time range and writes it
 * into the row whose tag matches.
 */
package com.soltafen.merchant;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.soltafen.merchant.model.BusinessHourEvent;
import com.soltafen.merchant.model.ExceptionHours;
import com.soltafen.merchant.model.ExceptionTime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AbstractItemBinding;
import unnamed.ActivityHandler;
import unnamed.BusinessHourClickListener2;
import unnamed.ColorResources;
import unnamed.LayoutIds;
import unnamed.DatePickerListener;
import unnamed.EnterSpecialBusinessHourViewBinding;
import unnamed.EnterStartEndTimeViewBinding;
import unnamed.ResponseCallback;
import unnamed.SpecialHourCheckedListener;
import unnamed.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;

public class StoreSpecialBusinessHourEditActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public AbstractItemBinding binding;
    /**
     * Key of the next section to add. addSpecialDayView uses the current value for its tags and
     * map keys and then increments it, so sections are numbered 0, 1, 2 in the order they are
     * added.
     */
    public int sectionCount = 0;
    public int year;
    /**
     * Zero-based month as returned by Calendar.MONTH; the formatting code adds one before padding.
     */
    public int month;
    public int day;
    public String pastExceptionHoursJson;
    /**
     * Stays null when the extra is missing or empty, fails to parse, or holds an empty array.
     */
    public ArrayList<ExceptionHours> exceptionHoursList;
    public final HashMap<String, String> dateByIndex = new HashMap<>();
    public final HashMap<String, String> dateTextByIndex = new HashMap<>();
    public final ArrayList<String> sectionKeys = new ArrayList<>();
    /**
     * Time ranges per section key, kept sorted by child number; onCreate stores null here for
     * sections of type 1 and 2.
     */
    public final HashMap<String, ArrayList<BusinessHourEvent>> eventsByKey = new HashMap<>();
    /**
     * Child numbers, as strings, of the time rows in each section; the built-in row is "0".
     */
    public final HashMap<String, ArrayList<String>> childIndexesByKey = new HashMap<>();
    /**
     * Highest child number handed out in each section; addTimeRangeView increments it to number a
     * new row.
     */
    public final HashMap<String, Integer> childCountByKey = new HashMap<>();
    /**
     * Exception type per section position: 0 for a new or time-range section, and 1 or 2 as read
     * from the past data in onCreate.
     */
    public final ArrayList<Integer> exceptionTypes = new ArrayList<>();
    public String slashDate;
    public String displayDate;
    public String pickedDate;
    /**
     * Start of today in milliseconds in the default time zone, because the parsed string has no
     * time part.
     */
    public long pickedTimeMillis;
    /**
     * Both formatters use Locale.TAIWAN, so the "(E)" weekday name comes out in that locale's
     * language.
     */
    public final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy/MM/dd (E)", Locale.TAIWAN);
    public String extraText;
    public DatePickerDialog datePickerDialog;
    public final DatePickerListener dateSetListener = new DatePickerListener(this, 2);
    public final BusinessHourClickListener2 saveClickListener = new BusinessHourClickListener2(this, 0);
    public final BusinessHourClickListener2 itemClickListener = new BusinessHourClickListener2(this, 1);
    public final SpecialHourCheckedListener switchListener = new SpecialHourCheckedListener(this, 0);
    public final SpecialHourCheckedListener rangeSwitchListener = new SpecialHourCheckedListener(this, 1);
    public final ActivityHandler eventHandler = new ActivityHandler(this, this, new ResponseCallback(21, this), 11);

    /**
     * Builds a zero-padded "yyyy/MM/dd" string from year, the zero-based month and day, stores it
     * in pickedDate and reformats it into displayDate with the weekday. For example, month 2 and
     * day 7 become ".../03/07". displayDate is cleared first, so it stays null if parsing fails.
     */
    public static void updateDisplayDate(StoreSpecialBusinessHourEditActivity activity) {
        activity.displayDate = null;
        try {
            int displayMonth = activity.month + 1;
            String monthText;
            if (displayMonth > 9) {
                monthText = String.valueOf(displayMonth);
            } else {
                monthText = "0" + displayMonth;
            }
            String dayText;
            if (activity.day > 9) {
                dayText = String.valueOf(activity.day);
            } else {
                dayText = "0" + activity.day;
            }
            // This method writes pickedDate, while addSpecialDayView writes slashDate for the same
            // kind of string.
            activity.pickedDate = activity.year + "/" + monthText + "/" + dayText;
            String parsedDate = activity.pickedDate;
            activity.displayDate = activity.displayDateFormat.format(activity.slashDateFormat.parse(parsedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one more time row to the section keyed by containerTag. The section must already exist
     * through addSpecialDayView: the count lookup unboxes its entry, and a missing key throws
     * NullPointerException.
     */
    public final void addTimeRangeView(String containerTag) {
        // The section's built-in row is child 0, so the first added row gets child 1, the next 2,
        // and so on. These numbers match the ":EBH:" tags that onBusinessHourEvent and onCreate
        // look up.
        int childCount = childCountByKey.get(containerTag) + 1;
        childCountByKey.put(containerTag, childCount);
        ArrayList<String> indexList = childIndexesByKey.get(containerTag);
        indexList.add(String.valueOf(childCount));
        childIndexesByKey.put(containerTag, indexList);
        EnterStartEndTimeViewBinding rowBinding = (EnterStartEndTimeViewBinding) DataBindingUtil.inflate(null, getLayoutInflater(), LayoutIds.enter_start_end_time_view);
        // The row reuses the section's roles EBHL, EBH and DLT with its own child number, so the
        // shared click listener can tell rows apart by tag.
        rowBinding.enterBusinessHourLayout.setTag(containerTag + ":EBHL:" + childCount);
        rowBinding.enterBusinessHourLayout.setOnClickListener(itemClickListener);
        rowBinding.enterBusinessHour.setTag(containerTag + ":EBH:" + childCount);
        rowBinding.delete.setTag(containerTag + ":DLT:" + childCount);
        rowBinding.delete.setOnClickListener(itemClickListener);
        rowBinding.getRoot().setTag(containerTag + ":SETV:" + childCount);
        ((LinearLayout) binding.container.findViewWithTag(containerTag + ":TL")).addView(rowBinding.getRoot());
    }

    /**
     * Inflates a new section keyed by the current sectionCount and appends it to the container.
     * Pass true for a blank section; pass false when onCreate fills the section from past data and
     * records its type itself.
     */
    public final void addSpecialDayView(boolean setPickedDate) {
        final String containerTag = String.valueOf(sectionCount);
        sectionKeys.add(containerTag);
        // The section starts with one child, the built-in row 0, so the first addTimeRangeView
        // call numbers its row 1.
        ArrayList<String> indexes = new ArrayList<>();
        indexes.add("0");
        childIndexesByKey.put(String.valueOf(sectionCount), indexes);
        childCountByKey.put(String.valueOf(sectionCount), 0);
        EnterSpecialBusinessHourViewBinding sectionBinding = (EnterSpecialBusinessHourViewBinding) DataBindingUtil.inflate(null, getLayoutInflater(), LayoutIds.enter_special_business_hour_view);
        // Each view is tagged "<section>:<role>" so it can be found again with findViewWithTag
        sectionBinding.dateLayout.setTag(sectionCount + ":EBDL:0");
        sectionBinding.dateLayout.setOnClickListener(itemClickListener);
        sectionBinding.dateText.setTag(sectionCount + ":EBD:0");
        sectionBinding.closedSwitch.setTag(sectionCount + ":SW");
        sectionBinding.closedSwitch.setOnCheckedChangeListener(switchListener);
        sectionBinding.closedSwitchLayout.setTag(sectionCount + ":SWL");
        sectionBinding.rangeSwitch.setOnCheckedChangeListener(rangeSwitchListener);
        sectionBinding.rangeSwitch.setTag(sectionCount + ":RSSW");
        sectionBinding.rangeSwitchLayout.setTag(sectionCount + ":RSSWL");
        sectionBinding.timeSettingLayout.setTag(sectionCount + ":VL");
        sectionBinding.addHourButton.setTag(sectionCount + ":ABH");
        sectionBinding.addHourButton.setOnClickListener(itemClickListener);
        sectionBinding.timeListLayout.setTag(sectionCount + ":TL");
        sectionBinding.hourLayout.setTag(sectionCount + ":EBHL:0");
        sectionBinding.hourLayout.setOnClickListener(itemClickListener);
        sectionBinding.hourText.setTag(sectionCount + ":EBH:0");
        sectionBinding.deleteButton.setTag(sectionCount + ":HLDLT");
        sectionBinding.deleteButton.setOnClickListener(itemClickListener);
        sectionBinding.getRoot().setTag(sectionCount + ":HLV");
        View view = sectionBinding.getRoot();
        if (setPickedDate) {
            // Adding at position sectionCount needs the list to hold at least sectionCount
            // entries, or it throws IndexOutOfBoundsException. With one entry per earlier section,
            // the 0 is appended at the end.
            exceptionTypes.add(sectionCount, 0);
            dateByIndex.put(String.valueOf(sectionCount), "");
            dateTextByIndex.put(String.valueOf(sectionCount), "");
        }
        binding.container.addView(view);
        String key = String.valueOf(sectionCount);
        DateFormat dateFormat = slashDateFormat;
        // Every new section resets year, month and day to today and rebuilds the shared date
        // picker. The dialog therefore starts on today with a lower limit one year back, whichever
        // section it serves.
        Calendar calendar = Calendar.getInstance();
        try {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DATE);
            displayDate = null;
            try {
                String monthText;
                if (month + 1 > 9) {
                    monthText = String.valueOf(month + 1);
                } else {
                    monthText = "0" + (month + 1);
                }
                String dayText;
                if (day > 9) {
                    dayText = String.valueOf(day);
                } else {
                    dayText = "0" + day;
                }
                slashDate = year + "/" + monthText + "/" + dayText;
                displayDate = displayDateFormat.format(dateFormat.parse(slashDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            pickedTimeMillis = dateFormat.parse(slashDate).getTime();
            datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
            // The calendar moves back a year only after the dialog has taken today's values, so
            // the minimum date is the same day one year earlier.
            calendar.add(Calendar.YEAR, -1);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Incremented last, after every tag and map entry above has used the old value.
        sectionCount++;
    }

    /**
     * Runs on the main thread because it updates views. getNumber gives the section key and
     * getChildNumber gives the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusinessHourEvent(BusinessHourEvent businessHourEvent) {
        String containerTag = businessHourEvent.getNumber();
        ArrayList<BusinessHourEvent> containerList;
        if (eventsByKey.containsKey(containerTag)) {
            containerList = eventsByKey.get(businessHourEvent.getNumber());
            if (containerList != null && containerList.size() > 0) {
                for (int i = 0; i < containerList.size(); i++) {
                    // Removes the earlier event for the same child so the add below replaces it.
                    if (businessHourEvent.getChildNumber().equals(containerList.get(i).getChildNumber())) {
                        containerList.remove(i);
                    }
                }
            } else {
                // Reached when the key maps to null, as onCreate stores for types 1 and 2, or to
                // an empty list; the event then starts a new list.
                containerList = new ArrayList<>();
            }
            // Inserts before the first event with a higher child number, keeping rows in order.
            int insertAt = 0;
            // Child numbers are compared as integers, so "10" sorts after "9". For example, with
            // children 0 and 2 stored, child 1 stops at position 1 and the list becomes 0, 1, 2.
            while (insertAt < containerList.size() && Integer.parseInt(containerList.get(insertAt).getChildNumber()) < Integer.parseInt(businessHourEvent.getChildNumber())) {
                insertAt++;
            }
            containerList.add(insertAt, businessHourEvent);
        } else {
            // Used for the first event of a section that has no entry yet, such as a new section
            // or one loaded with no time ranges.
            containerList = new ArrayList<>();
            containerList.add(businessHourEvent);
        }
        eventsByKey.put(businessHourEvent.getNumber(), containerList);
        // The row tagged "<number>:EBH:<child>" must exist. Otherwise findViewWithTag returns null
        // and setText throws NullPointerException.
        TextView timeView = (TextView) binding.container.findViewWithTag(businessHourEvent.getNumber() + ":EBH:" + businessHourEvent.getChildNumber());
        String startTime = businessHourEvent.getStartTime();
        String endTime = businessHourEvent.getEndTime();
        // Shows the range as "start~end" and turns the text black.
        timeView.setText(startTime + "~" + endTime);
        timeView.setTextColor(getColorCompat(ColorResources.black));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (AbstractItemBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_store_special_business_hour_edit);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pastExceptionHoursJson = extras.getString("pastExceptionHours");
        }
        // Nothing below runs without past data, so the screen then starts with no sections.
        if (!TextUtils.isEmpty(pastExceptionHoursJson)) {
            try {
                JSONArray jsonArray = new JSONArray(pastExceptionHoursJson);
                int exceptionHoursSize = jsonArray.length();
                // An empty array leaves exceptionHoursList null, which the check below treats like
                // no data.
                if (exceptionHoursSize > 0) {
                    exceptionHoursList = new ArrayList<>();
                    for (int i = 0; i < exceptionHoursSize; i++) {
                        ExceptionHours exceptionHours = new ExceptionHours(jsonArray.getJSONObject(i));
                        exceptionHoursList.add(exceptionHours);
                    }
                }
            } catch (JSONException e) {
                // A malformed entry stops parsing, but the entries read before it are still shown
                // below.
                e.printStackTrace();
            }
            SwitchCompat switchView;
            SwitchCompat rangeSwitchView;
            View mView;
            if (exceptionHoursList != null && exceptionHoursList.size() > 0) {
                for (int i = 0; i < exceptionHoursList.size(); i++) {
                    // sectionCount starts at 0 and each call adds one, so the section just added
                    // has key i, matching containerTag.
                    addSpecialDayView(false);
                    String containerTag = String.valueOf(i);
                    try {
                        String date = exceptionHoursList.get(i).getDate();
                        // Both date maps hold the raw slash date from the past data.
                        dateByIndex.put(containerTag, date);
                        dateTextByIndex.put(containerTag, date);
                        // A date that does not match yyyy/MM/dd only skips the date label; the
                        // section's switches and times are still filled.
                        displayDate = displayDateFormat.format(slashDateFormat.parse(date));
                        TextView dateView = (TextView) binding.container.findViewWithTag(i + ":EBD:0");
                        dateView.setText(displayDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    int exceptionType = exceptionHoursList.get(i).getExceptionType();
                    if (exceptionType == 1) {
                        // Adding at index i appends, because addSpecialDayView(false) adds no
                        // entry and each earlier iteration added exactly one.
                        exceptionTypes.add(i, 1);

                        rangeSwitchView = binding.container.findViewWithTag(i + ":RSSW");
                        // setChecked fires the listener set in addSpecialDayView when the state
                        // changes; the layouts are hidden afterwards.
                        rangeSwitchView.setChecked(true);
                        mView = binding.container.findViewWithTag(i + ":SWL");
                        mView.setVisibility(View.GONE);
                        mView = binding.container.findViewWithTag(i + ":TL");
                        mView.setVisibility(View.GONE);
                        // A null entry marks a section with no time ranges; onBusinessHourEvent
                        // replaces it with a new list if a range is posted later.
                        eventsByKey.put(containerTag, null);
                    } else if (exceptionType == 2) {
                        exceptionTypes.add(i, 2);

                        switchView = binding.container.findViewWithTag(i + ":SW");
                        // Type 2 also hides the time settings and the range switch, leaving only
                        // the date and the checked switch.
                        switchView.setChecked(true);
                        mView = binding.container.findViewWithTag(i + ":VL");
                        mView.setVisibility(View.GONE);
                        mView = binding.container.findViewWithTag(i + ":RSSWL");
                        mView.setVisibility(View.GONE);
                        mView = binding.container.findViewWithTag(i + ":TL");
                        mView.setVisibility(View.GONE);
                        eventsByKey.put(containerTag, null);
                    } else {
                        ArrayList<BusinessHourEvent> eventList = new ArrayList<>();
                        exceptionTypes.add(i, 0);
                        // The first range fills the built-in row 0. Each later range first adds a
                        // row, which addTimeRangeView numbers 1, 2 and so on, matching j; three
                        // ranges give rows 0, 1 and 2.
                        int j = 0;
                        for (ExceptionTime exceptionTime : exceptionHoursList.get(i).getExceptionTime()) {
                            String startTime = exceptionTime.getStartTime();
                            String endTime = exceptionTime.getEndTime();
                            if (j > 0) {
                                addTimeRangeView(containerTag);
                            }
                            BusinessHourEvent businessHour = new BusinessHourEvent(startTime, endTime, containerTag, String.valueOf(j));
                            eventList.add(businessHour);
                            TextView timeView = (TextView) binding.container.findViewWithTag(containerTag + ":EBH:" + j);
                            timeView.setText(startTime + "~" + endTime);
                            timeView.setTextColor(getColorCompat(ColorResources.black));
                            j++;
                        }
                        // With no ranges, no key is stored, so a later event creates the section's
                        // list.
                        if (eventList.size() > 0) {
                            eventsByKey.put(containerTag, eventList);
                        }
                    }
                }
            }
        }
        // The same saveClickListener is attached to all three header views.
        binding.titleView.setOnClickListener(saveClickListener);
        binding.subtitleView.setOnClickListener(saveClickListener);
        binding.iconView.setOnClickListener(saveClickListener);
    }

    @Override
    public final void onDestroy() {
        // Unregisters so the bus no longer delivers events to, or holds, a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
