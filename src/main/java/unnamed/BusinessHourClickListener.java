/*
 * Handles clicks on the business-hour editing screen, using mType to choose between the fixed
 * buttons (type 0) and per-row controls (any other type), and reads and changes the collections
 * held by StoreBusinessHourEditActivity. Row controls are told apart by view tags of the form
 * "rowKey:ACTION" or "rowKey:ACTION:value", where rowKey indexes dayTimeSlots, eventsByNumber,
 * childIndexes and childCounts. Saving checks every row in dayKeys, flattens each row into
 * BusinessHour entries in activity.pendingList, and then starts ActivityAsyncTask. Row changes
 * must keep selectedWeekdays in step with the weekday strings stored in dayTimeSlots, because the
 * add-day and save checks rely on its size.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.model.BusinessHour;
import com.soltafen.merchant.model.BusinessHourEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BusinessHourClickListener implements View.OnClickListener {

    public final StoreBusinessHourEditActivity mActivity;
    /**
     * 0 routes to the add-day, save and back buttons; every other value treats the clicked view as
     * a row control whose action is read from its tag.
     */
    public final int mType;

    public BusinessHourClickListener(StoreBusinessHourEditActivity activity, int type) {
        mType = type;
        mActivity = activity;
    }

    @Override
    public final void onClick(View v) {

        final StoreBusinessHourEditActivity activity = mActivity;
        switch(mType) {
            case 0: {
                HashSet selectedWeekdays = activity.selectedWeekdays;
                HashMap dayTimeSlots = activity.dayTimeSlots;
                ArrayList pendingDayKeys = activity.pendingDayKeys;
                HashMap eventsByNumber = activity.eventsByNumber;

                int clickId = v.getId();
                int addDayId = activity.binding.addDayButton.getId();
                if (clickId == addDayId) { // Day Addition
                    // A new row is only added while fewer than seven weekdays are selected, so at
                    // least one day is still free to pick.
                    if (selectedWeekdays.size() < 7) {
                        activity.addDayRow(true);
                    }
                    return;
                }

                int saveId = v.getId();
                int saveTextId = activity.binding.saveButton.getId();
                if (saveId == saveTextId) { // Save Operation
                    if (selectedWeekdays.size() == 0) {
                        activity.showMessage(activity.getString(StringResources.please_select_day));
                        return;
                    }
                    // Passes when any row has timed events or any row is in 24-hour mode; whether
                    // each row is complete is checked by the loop below.
                    if (eventsByNumber.size() <= 0 && pendingDayKeys.size() <= 0) {
                        activity.showMessage(activity.getString(StringResources.please_setting_business_hour));
                        return;
                    }
                    ArrayList dayKeys = activity.dayKeys;
                    Iterator<String> iterator = dayKeys.iterator();

                    String dayIndex;
                    ArrayList events;
                    ArrayList times;
                    // Each row in dayKeys needs either 24-hour mode (its key in pendingDayKeys) or
                    // at least one event, and also at least one selected weekday; the first row
                    // that fails aborts the save with a message before anything is built.
                    while (iterator.hasNext()) {
                        dayIndex = iterator.next();
                        events = (ArrayList) eventsByNumber.get(dayIndex);
                        if (!pendingDayKeys.contains(dayIndex)
                                && (events == null || events.size() == 0)) {
                            activity.showMessage(activity.getString(StringResources.please_setting_business_hour));
                            return;
                        }
                        times = (ArrayList) dayTimeSlots.get(dayIndex);
                        if (times == null || times.size() == 0) {
                            activity.showMessage(activity.getString(StringResources.please_select_day));
                            return;
                        }
                    }

                    // pendingList is replaced rather than appended to, so a repeated save does not
                    // carry entries over from an earlier attempt.
                    activity.pendingList = new ArrayList();
                    // Rows are walked in HashMap key order, so the order of pendingList does not
                    // follow the on-screen row order.
                    Iterator<String> it = dayTimeSlots.keySet().iterator();
                    boolean flag;
                    while (it.hasNext()) {
                        dayIndex = it.next();
                        times = (ArrayList) dayTimeSlots.get(dayIndex);
                        events = (ArrayList) eventsByNumber.get(dayIndex);
                        // A 24-hour row yields one BusinessHour per selected weekday, with null
                        // start and end times and the last argument true.
                        if (pendingDayKeys.contains(dayIndex)) { // 24-hour operation
                            Iterator<String> cursor = times.iterator();
                            while (cursor.hasNext()) {
                                String day = cursor.next();
                                // Weekday values are stored as numeric strings and parsed here; a
                                // non-numeric value would throw NumberFormatException.
                                int i = Integer.parseInt(day);
                                BusinessHour businessHour = new BusinessHour(i, null, null, false, true);
                                activity.pendingList.add(businessHour);
                            }
                        } else { // Regular operation time
                            Iterator<BusinessHourEvent> cursor2 = events.iterator();
                            while (cursor2.hasNext()) {
                                BusinessHourEvent event = cursor2.next();
                                String startTime = event.getStartTime();
                                String endTime = event.getEndTime();
                                // Dropping the colon turns "09:30" into 930 and "22:00" into 2200,
                                // so comparing the integers compares the clock times.
                                int begin = Integer.parseInt(startTime.replace(":", ""));
                                int end = Integer.parseInt(endTime.replace(":", ""));
                                // flag is true only when the end is earlier than the start, i.e.
                                // the slot crosses midnight: 22:00 to 02:00 gives 2200 > 200, so
                                // flag is true, while equal times give false.
                                flag = true;
                                if (begin <= end)
                                    flag = false;

                                // Each event is crossed with each weekday of the row, so 2 events
                                // and 3 weekdays add 6 entries.
                                final Iterator<String> cursor3 = times.iterator();
                                while (cursor3.hasNext()) {
                                    String day = cursor3.next();
                                    int i = Integer.parseInt(day);
                                    BusinessHour businessHour = new BusinessHour(i, startTime, endTime, flag, false);
                                    activity.pendingList.add(businessHour);
                                }
                            }
                        }
                    }
                    // Nothing is submitted when no entry was built; otherwise the task runs on the
                    // shared thread pool instead of AsyncTask's default serial executor.
                    if (activity.pendingList.size() > 0) {
                        ActivityAsyncTask task = new ActivityAsyncTask(activity);
                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                        task.executeOnExecutor(executor);
                    }
                    return;
                }

                int memoId = v.getId();
                int memoTextId = activity.binding.backButton.getId();
                if (memoId == memoTextId) {
                    activity.onBackPressed();
                }
                return;
            }

            default: {
                HashMap childIndexes = activity.childIndexes;
                HashMap eventsByNumber = activity.eventsByNumber;
                HashSet selectedWeekDays = activity.selectedWeekdays;
                HashMap dayTimeSlots = activity.dayTimeSlots;

                // Views handled here must carry a String tag holding at least a key and an action
                // separated by colons; the action in splitted[1] picks the branch below.
                String tag = (String) v.getTag();
                String[] splitted = tag.split(":");
                String str = splitted[1];
                // "D" toggles weekday splitted[2] for row splitted[0].
                boolean buttonPressed = "D".equals(str);
                if (buttonPressed) { // Weekday Button
                    ArrayList times;
                    // A row without an entry gets a fresh list, which is stored back after the
                    // toggle.
                    if (dayTimeSlots.containsKey(splitted[0])) {
                        times = (ArrayList) dayTimeSlots.get(splitted[0]);
                    } else {
                        times = new ArrayList();
                    }
                    TextView weekdayButton = (TextView) activity.binding.contentLayout.findViewWithTag(tag);
                    // Deselects only when the day is both in the global set and in this row's
                    // list, so a day chosen in another row cannot be cleared from this row.
                    if (selectedWeekDays.contains(splitted[2])
                        && times.contains(splitted[2])) { // 當日星期取消選取
                        times.remove(splitted[2]);
                        selectedWeekDays.remove(splitted[2]);

                        weekdayButton.setBackgroundResource(DrawableIds.gray1_rectangle);
                        weekdayButton.setTextColor(activity.getColorCompat(ColorResources.black));
                    } else if ((!selectedWeekDays.contains(splitted[2])
                        || times.contains(splitted[2]))
                        && !selectedWeekDays.contains(splitted[2])
                        && !times.contains(splitted[2])) { // 當日星期選取
                        // The condition above reduces to the day being in neither the global set
                        // nor this row's list; a day already taken by another row is left
                        // unchanged.
                        times.add(splitted[2]);
                        selectedWeekDays.add(splitted[2]);

                        weekdayButton.setBackgroundColor(activity.getColorCompat(ColorResources.red_circle));
                        weekdayButton.setTextColor(activity.getColorCompat(ColorResources.white));
                    }

                    // The list is put back even when nothing changed, so a newly created list
                    // becomes the row's entry.
                    dayTimeSlots.put(splitted[0], times);
                    activity.updateSaveButton();
                    return;
                }

                str = splitted[1];
                buttonPressed = "ABH".equals(str);
                if (buttonPressed) {
                    int index = StoreBusinessHourEditActivity.DEFAULT_INDEX;
                    // "ABH" adds a time slot to row splitted[0].
                    activity.addTimeSlot(splitted[0]);
                    return;
                }

                str = splitted[1];
                buttonPressed = "EBHL".equals(str);
                // "EBHL" opens the time editor for child splitted[2] of row splitted[0].
                if (buttonPressed) { // 營業時間列表按鈕
                    int size = 0;
                    boolean eventEdited;
                    if (eventsByNumber.containsKey(splitted[0])) {
                        ArrayList events = (ArrayList) eventsByNumber.get(splitted[0]);
                        size = events.size();
                        eventEdited = false;
                        int i = 0;
                        // The search stops at the first event whose child number equals
                        // splitted[2] and opens the fragment filled with its times; with no match,
                        // or no events for the row, the fragment opens empty for that row and
                        // child.
                        while (!eventEdited
                            && i < size) {
                            BusinessHourEvent event = (BusinessHourEvent) events.get(i);
                            eventEdited = event.getChildNumber().equals(splitted[2]);
                            if (eventEdited) {
                                String startTime = event.getStartTime();
                                String endTime = event.getEndTime();
                                activity.showFragment(BusinessHourFragment.newInstance(startTime, endTime, splitted[0], splitted[2]));
                                return;
                            }
                            i++;
                        }
                    }
                    activity.showFragment(BusinessHourFragment.newInstance(null, null, splitted[0], splitted[2]));
                    return;
                }

                str = splitted[1];
                buttonPressed = "DLT".equals(str);
                if (buttonPressed) { // 營業時間刪除按鈕
                    boolean eventFound;
                    LinearLayout rootLayout;
                    View selectedRow;
                    // "DLT" removes the child view tagged "key:SETV:child" from the row container
                    // tagged "key:TL", then drops the child id from childIndexes and its event
                    // from eventsByNumber.
                    rootLayout = (LinearLayout) activity.binding.contentLayout.findViewWithTag((splitted[0]) + ":TL");
                    selectedRow = activity.binding.contentLayout.findViewWithTag(splitted[0] + ":SETV:" + splitted[2]);
                    rootLayout.removeView(selectedRow);
                    if (childIndexes.containsKey(splitted[0])) {
                        ArrayList intervalIds = (ArrayList) childIndexes.get(splitted[0]);
                        eventFound = intervalIds.remove(splitted[2]);
                        childIndexes.put(splitted[0], intervalIds);
                    }

                    if (eventsByNumber.containsKey(splitted[0])) {
                        eventFound = false;
                        ArrayList events = (ArrayList) eventsByNumber.get(splitted[0]);
                        Iterator<BusinessHourEvent> iterator = events.iterator();
                        // Only the first event with that child number is removed; the loop exits
                        // right after the removal, so the iterator is not advanced after the list
                        // has been changed underneath it.
                        while (!eventFound
                            && iterator.hasNext()) {
                            BusinessHourEvent event = iterator.next();
                            if (splitted[2].equals(event.getChildNumber())) {
                                eventFound = events.remove(event);
                            }
                        }
                        eventsByNumber.put(splitted[0], events);
                    }
                    return;
                }

                str = splitted[1];
                buttonPressed = "HLDLT".equals(str);
                // "HLDLT" removes a whole row: its "key:HLV" view, its entries in dayKeys,
                // childIndexes, eventsByNumber and childCounts, and its weekdays from
                // selectedWeekdays so other rows can pick them again.
                if (buttonPressed) { // 刪除星期顯示按鈕
                    LinearLayout dayEventLayout = activity.binding.contentLayout;
                    View weekdayTag = dayEventLayout.findViewWithTag(splitted[0] + ":HLV");
                    dayEventLayout.removeView(weekdayTag);
                    activity.dayKeys.remove(splitted[0]);
                    childIndexes.remove(splitted[0]);
                    eventsByNumber.remove(splitted[0]);
                    activity.childCounts.remove(splitted[0]);
                    if (dayTimeSlots.containsKey(splitted[0])) {
                        ArrayList selectedDays = (ArrayList) dayTimeSlots.get(splitted[0]);
                        Iterator<String> selectedDay = selectedDays.iterator();
                        while (selectedDay.hasNext()) {
                            selectedWeekDays.remove(selectedDay.next());
                        }
                        dayTimeSlots.remove(splitted[0]);
                    }
                    // The save button is refreshed because the selected-day set may have shrunk.
                    activity.updateSaveButton();
                }
                return;
            }
        }
    }
}
