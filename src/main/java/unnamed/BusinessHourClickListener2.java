/*
 * Handles every click on the special business hours editing screen. The value of kind picks the
 * branch: 0 for the screen's own buttons, anything else for the views created for each special
 * day. Per-day state lives in maps on the activity, keyed by a numeric section key string, and
 * this listener reads and edits those maps directly. Saving checks that each date is filled in and
 * not repeated and that days of type 0 have hours. It then turns the maps into a fresh list of
 * ExceptionHours and starts an ActivityAsyncTask. Dynamic views carry a colon-separated tag whose
 * second part names the action.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.model.BusinessHourEvent;
import com.soltafen.merchant.model.ExceptionHours;
import com.soltafen.merchant.model.ExceptionTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class BusinessHourClickListener2 implements View.OnClickListener {

    /**
     * Set once at construction. 0 routes to the fixed-button branch; any other value routes to the
     * tagged per-day branch.
     */
    public final int kind;
    public final StoreSpecialBusinessHourEditActivity activity;

    public BusinessHourClickListener2(StoreSpecialBusinessHourEditActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays 1 unless a validation step fails. Any failure sets it to 0, which skips building
        // the list and starting the task.
        int valid = 1;

        switch (kind) {
            case 0: {
                StoreSpecialBusinessHourEditActivity activity = this.activity;
                ArrayList<Integer> exceptionTypes = activity.exceptionTypes;
                HashMap<String, ArrayList<BusinessHourEvent>> eventsByKey = activity.eventsByKey;
                HashMap<String, String> dateByIndex = activity.dateByIndex;

                // The fixed buttons are told apart by view id: titleView adds a day section,
                // subtitleView validates and saves, and iconView goes back.
                if (view.getId() == activity.binding.titleView.getId()) {
                    activity.addSpecialDayView(true);
                } else if (view.getId() == activity.binding.subtitleView.getId()) {
                    // An empty date shows a message and ends the scan. Otherwise the date is
                    // compared with the other sections' dates, so two sections cannot share the
                    // same day.
                    if (dateByIndex.size() > 0) {
                        for (String key : dateByIndex.keySet()) {
                            String date = dateByIndex.get(key);
                            if (TextUtils.isEmpty(date)) {
                                activity.showMessage(activity.getString(StringResources.please_enter_date));
                                valid = 0;
                                break;
                            } else {
                                // The inner break leaves only this inner loop, so the outer loop
                                // goes on to the next key with valid already 0.
                                for (String otherKey : activity.dateTextByIndex.keySet()) {
                                    String otherDate = dateByIndex.get(otherKey);
                                    if (!key.equals(otherKey) && date.equals(otherDate)) {
                                        activity.showMessage(activity.getString(StringResources.date_has_been_select));
                                        valid = 0;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Open days need at least one time range
                    if (eventsByKey.size() > 0) {
                        ArrayList<String> sectionKeys = activity.sectionKeys;
                        for (String sectionKey : sectionKeys) {
                            ArrayList<BusinessHourEvent> events = eventsByKey.get(sectionKey);
                            // Section keys are parsed as integers to index exceptionTypes, so key
                            // "3" reads position 3. A non-numeric key throws
                            // NumberFormatException.
                            if (exceptionTypes.get(Integer.parseInt(sectionKey)).intValue() == 0
                                    && (events == null || events.size() == 0)) {
                                activity.showMessage(activity.getString(StringResources.please_setting_business_hour));
                                valid = 0;
                                break;
                            }
                        }
                    }
                    if (valid != 0) {
                        // A new list is built on each save, so pressing save twice does not append
                        // the same days again.
                        activity.exceptionHoursList = new ArrayList<>();
                        for (String key : dateByIndex.keySet()) {
                            int index = Integer.parseInt(key);
                            String date = dateByIndex.get(key);
                            ArrayList<BusinessHourEvent> events = eventsByKey.get(key);
                            int type = exceptionTypes.get(index).intValue();
                            // Type 0 keeps each event's start and end as an ExceptionTime. Other
                            // types, and a type 0 section with no event list, are stored with an
                            // empty time list.
                            if (type == 0 && events != null) {
                                ArrayList<ExceptionTime> times = new ArrayList<>();
                                Iterator<BusinessHourEvent> iterator = events.iterator();
                                while (iterator.hasNext()) {
                                    BusinessHourEvent event = iterator.next();
                                    String startTime = event.getStartTime();
                                    String endTime = event.getEndTime();
                                    times.add(new ExceptionTime(startTime, endTime));
                                }
                                ExceptionHours exceptionHours = new ExceptionHours(date, type, times);
                                activity.exceptionHoursList.add(exceptionHours);
                            } else {
                                ArrayList<ExceptionTime> times = new ArrayList<>();
                                ExceptionHours exceptionHours = new ExceptionHours(date, type, times);
                                activity.exceptionHoursList.add(exceptionHours);
                            }
                        }
                        // The list is stored on the activity before the task starts. The task runs
                        // on the shared thread pool, not on the UI thread.
                        new ActivityAsyncTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Object[0]);
                    }
                } else if (view.getId() == activity.binding.iconView.getId()) {
                    activity.onBackPressed();
                }
                break;
            }
            default: {
                StoreSpecialBusinessHourEditActivity activity = this.activity;
                HashMap<String, String> dateByIndex = activity.dateByIndex;
                HashMap<String, ArrayList<String>> childIndexesByKey = activity.childIndexesByKey;
                HashMap<String, ArrayList<BusinessHourEvent>> eventsByKey = activity.eventsByKey;
                // Tags look like "key:ACTION" or "key:ACTION:child". For example, "2:DLT:1"
                // deletes time row 1 of section 2. parts[2] is read only by the actions that carry
                // a child number.
                String[] parts = ((String) view.getTag()).split(":");

                // EBDL opens a date picker. If the section already has a date in year/month/day
                // form, that date is the start value; otherwise the picker opens at the activity's
                // current year, month and day fields.
                if ("EBDL".equals(parts[1])) {
                    if (!TextUtils.isEmpty(dateByIndex.get(parts[0]))) {
                        String[] dateParts = dateByIndex.get(parts[0]).split("/");
                        activity.year = Integer.parseInt(dateParts[0]);
                        // DatePickerDialog counts months from 0, so a stored month of 5 becomes 4.
                        activity.month = Integer.parseInt(dateParts[1]) - 1;
                        activity.day = Integer.parseInt(dateParts[2]);
                    }
                    // The section key is kept on the activity before the picker opens, so the
                    // chosen date can be tied to this section.
                    activity.extraText = parts[0];
                    activity.datePickerDialog = new DatePickerDialog(
                            activity,
                            activity.dateSetListener,
                            activity.year,
                            activity.month,
                            activity.day
                    );
                    activity.datePickerDialog.show();
                } else if ("ABH".equals(parts[1])) {
                    // ABH appends a new time range row to the section named by the key.
                    String key = parts[0];
                    activity.addTimeRangeView(key);
                } else if ("EBHL".equals(parts[1])) {
                    // EBHL opens the time editor for one row, prefilled with that row's saved
                    // start and end. Both stay null when no event with that child number exists
                    // yet.
                    String endTime = null;
                    String startTime = null;
                    if (eventsByKey.containsKey(parts[0])) {
                        ArrayList<BusinessHourEvent> events = eventsByKey.get(parts[0]);
                        if (events != null && events.size() > 0) {
                            Iterator<BusinessHourEvent> iterator = events.iterator();
                            while (iterator.hasNext()) {
                                BusinessHourEvent event = iterator.next();
                                if (event.getChildNumber().equals(parts[2])) {
                                    startTime = event.getStartTime();
                                    endTime = event.getEndTime();
                                    break;
                                }
                            }
                        }
                    }
                    activity.showFragment(BusinessHourFragment.newInstance(startTime, endTime, parts[0], parts[2]));
                } else if ("DLT".equals(parts[1])) {
                    ((LinearLayout) activity.binding.container.findViewWithTag(parts[0] + ":TL")).removeView(activity.binding.container.findViewWithTag(parts[0] + ":SETV:" + parts[2]));
                    // DLT has already removed the row view tagged key:SETV:child from the section
                    // layout tagged key:TL. Its child number and matching event are dropped next.
                    if (childIndexesByKey.containsKey(parts[0])) {
                        ArrayList<String> childIndexes = childIndexesByKey.get(parts[0]);
                        // The argument is a String, so this removes the matching element rather
                        // than an element at an index.
                        childIndexes.remove(parts[2]);
                        childIndexesByKey.put(parts[0], childIndexes);
                    }
                    if (eventsByKey.containsKey(parts[0])) {
                        ArrayList<BusinessHourEvent> events = eventsByKey.get(parts[0]);
                        Iterator<BusinessHourEvent> iterator = events.iterator();
                        while (iterator.hasNext()) {
                            BusinessHourEvent event = iterator.next();
                            if (parts[2].equals(event.getChildNumber())) {
                                // The loop breaks straight after removing from the list. The
                                // iterator is never advanced after the change, which would
                                // otherwise throw ConcurrentModificationException.
                                events.remove(event);
                                break;
                            }
                        }
                        eventsByKey.put(parts[0], events);
                    }
                } else if ("HLDLT".equals(parts[1])) {
                    // HLDLT removes a whole section: its view tagged key:HLV, its entry in
                    // sectionKeys and its entry in every per-section map. A later save then no
                    // longer sees it.
                    LinearLayout contentLayout = activity.binding.container;
                    contentLayout.removeView(contentLayout.findViewWithTag(parts[0] + ":HLV"));
                    activity.sectionKeys.remove(parts[0]);
                    activity.childIndexesByKey.remove(parts[0]);
                    activity.eventsByKey.remove(parts[0]);
                    activity.childCountByKey.remove(parts[0]);
                    activity.dateByIndex.remove(parts[0]);
                    activity.dateTextByIndex.remove(parts[0]);
                }
                break;
            }
        }
    }
}
