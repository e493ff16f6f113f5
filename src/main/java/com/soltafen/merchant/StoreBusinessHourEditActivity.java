/*
 * Edits a store's business hours as rows, where each row has weekday toggles, time slots and a
 * 24-hour switch. Every view is tagged "row:kind" or "row:kind:slot" and found again by tag inside
 * contentLayout, while per-row state lives in maps keyed by the row number string. onCreate
 * registers with EventBus and rebuilds rows from the "pastBusinessHours" JSON, or adds one empty
 * row if there is none. Time picks arrive as BusinessHourEvent on the main thread. A range that
 * duplicates another slot in the same row is rejected, and an accepted one replaces the slot's
 * previous entry and its text. onDestroy unregisters from EventBus.
 */
package com.soltafen.merchant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.soltafen.merchant.model.BusinessHourEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ActivityHandler;
import unnamed.ActivityStoreBusinessHourEditBinding;
import unnamed.BusinessHourClickListener;
import unnamed.ColorResources;
import unnamed.DrawableIds;
import unnamed.EnterBusinessHourViewBinding;
import unnamed.EnterStartEndTimeViewBinding;
import unnamed.LayoutIds;
import unnamed.PaymentResultCallback;
import unnamed.StringResources;
import unnamed.SwitchCheckedChangeListener;
import unnamed.DataBindingUtil;

public class StoreBusinessHourEditActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final ActivityHandler pickerHelper;
    public ActivityStoreBusinessHourEditBinding binding;
    /**
     * JSON array text from the launching intent. Each element holds Week, StartTime, EndTime and
     * IsFullDay.
     */
    public String pastBusinessHours;

    /**
     * The next row number. addDayRow uses it for tags and map keys and then increments it, so rows
     * get keys "0", "1", "2" in creation order.
     */
    public int dayCount = 0;
    /**
     * Row key to the highest slot number used so far; slot 0 is built into the row itself, so a
     * new row starts at 0.
     */
    public final HashMap<String, Integer> childCounts = new HashMap();
    /**
     * Every weekday value restored from the JSON; a size of 7 switches the add-day button to its
     * gray background.
     */
    public final HashSet<String> selectedWeekdays = new HashSet();
    public final ArrayList<String> pendingDayKeys = new ArrayList();
    /**
     * Row key to the weekday values that row was restored with.
     */
    public final HashMap<String, ArrayList<String>> dayTimeSlots = new HashMap<>();
    public final ArrayList<String> dayKeys = new ArrayList<>();
    /**
     * Row key to its slot numbers as strings, starting with "0".
     */
    public final HashMap<String, ArrayList<String>> childIndexes = new HashMap<>();
    /**
     * Row key to the accepted time events for that row's slots; a row with no accepted range has
     * no entry.
     */
    public final HashMap<String, ArrayList<BusinessHourEvent>> eventsByNumber = new HashMap<>();

    public ArrayList pendingList;

    public final BusinessHourClickListener actionClickListener;
    public final BusinessHourClickListener timeClickListener;
    public final SwitchCheckedChangeListener switchCheckedListener;

    public StoreBusinessHourEditActivity() {
        final PaymentResultCallback kv = new PaymentResultCallback(11, this);
        this.pickerHelper = new ActivityHandler(this, this, kv, 10);
        this.actionClickListener = new BusinessHourClickListener(this, 0);
        this.timeClickListener = new BusinessHourClickListener(this, 1);
        this.switchCheckedListener = new SwitchCheckedChangeListener(this, 2);
    }

    /**
     * The row s must already exist through addDayRow, because its count is unboxed and its list is
     * used without a null check. Example: for row "0" with count 0, the new slot is 1 and gets
     * tags "0:EBHL:1", "0:EBH:1", "0:DLT:1" and "0:SETV:1".
     */
    public final void addTimeSlot(final String s) {
        final int n = (int) this.childCounts.get((Object) s) + 1;
        this.childCounts.put(s, n);
        final ArrayList<String> list = this.childIndexes.get((Object) s);
        list.add(String.valueOf(n));
        this.childIndexes.put(s, list);
        EnterStartEndTimeViewBinding slotBinding = (EnterStartEndTimeViewBinding) DataBindingUtil.inflate(null, this.getLayoutInflater(), LayoutIds.enter_start_end_time_view);
        slotBinding.enterBusinessHourLayout.setTag(s + ":EBHL:" + n);
        slotBinding.enterBusinessHourLayout.setOnClickListener((View.OnClickListener)this.timeClickListener);
        slotBinding.enterBusinessHour.setTag(s + ":EBH:" + n);
        slotBinding.delete.setTag(s + ":DLT:" + n);
        slotBinding.delete.setOnClickListener((View.OnClickListener)this.timeClickListener);
        slotBinding.getRoot().setTag(s + ":SETV:" + n);
        ((LinearLayout) binding.contentLayout.findViewWithTag(s + ":TL")).addView(slotBinding.getRoot());
    }

    /**
     * Only the add-day button's background changes: gray when all seven weekdays are taken, and
     * the main style otherwise.
     */
    public final void updateSaveButton() {
        if (this.selectedWeekdays.size() == 7) {
            this.binding.addDayButton.setBackgroundResource(DrawableIds.gray3_rectangle_shape);
        }
        else {
            this.binding.addDayButton.setBackgroundResource(DrawableIds.main_button_style);
        }
    }

    /**
     * The flag b controls whether the row's delete button is visible. Example: with dayCount 2,
     * the weekday views are tagged "2:D:0" to "2:D:6", the switch "2:SW", the time layout "2:TL"
     * and the built-in slot "2:EBH:0".
     */
    public final void addDayRow(final boolean b) {
        final String string = String.valueOf(this.dayCount);
        this.dayKeys.add(string);
        final ArrayList<String> list = new ArrayList<>();
        list.add("0");
        this.childIndexes.put(String.valueOf(this.dayCount), list);
        this.childCounts.put(String.valueOf(this.dayCount), 0);
        final EnterBusinessHourViewBinding rowBinding = (EnterBusinessHourViewBinding) DataBindingUtil.inflate(null, this.getLayoutInflater(), LayoutIds.enter_business_hour_view);
        rowBinding.days[0].setTag(this.dayCount + ":D:0");
        rowBinding.days[0].setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.days[1].setTag(this.dayCount + ":D:1");
        rowBinding.days[1].setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.days[2].setTag(this.dayCount + ":D:2");
        rowBinding.days[2].setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.days[3].setTag(this.dayCount + ":D:3");
        rowBinding.days[3].setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.days[4].setTag(this.dayCount + ":D:4");
        rowBinding.days[4].setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.days[5].setTag(this.dayCount + ":D:5");
        rowBinding.days[5].setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.days[6].setTag(this.dayCount + ":D:6");
        rowBinding.days[6].setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.open24Hours.setTag(this.dayCount + ":SW");
        rowBinding.open24Hours.setOnCheckedChangeListener(this.switchCheckedListener);
        rowBinding.viewList.setTag(this.dayCount + ":VL");
        rowBinding.addBusinessHour.setTag(this.dayCount + ":ABH");
        rowBinding.addBusinessHour.setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.timeLayout.setTag(this.dayCount + ":TL");
        rowBinding.enterBusinessHourLayout.setTag(this.dayCount + ":EBHL:0");
        rowBinding.enterBusinessHourLayout.setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.enterBusinessHour.setTag(this.dayCount + ":EBH:0");
        // The row delete tag ends in ":HLDLT", which keeps it distinct from a slot delete tag such
        // as "2:DLT:1".
        rowBinding.delete.setTag(this.dayCount + ":HLDLT");
        rowBinding.delete.setVisibility(b ? View.VISIBLE : View.GONE);
        rowBinding.delete.setOnClickListener((View.OnClickListener)this.timeClickListener);
        rowBinding.getRoot().setTag(this.dayCount + ":HLV");
        this.binding.contentLayout.addView(rowBinding.getRoot());
        // The increment comes after all tags are set, so every tag in this row uses the same
        // number.
        ++this.dayCount;
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, which the view updates at the end of
     * this method require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusinessHourEvent(final BusinessHourEvent businessHourEvent) {
        boolean b = true;
        ArrayList<BusinessHourEvent> list;
        if (this.eventsByNumber.containsKey(businessHourEvent.getNumber())) {
            list = this.eventsByNumber.get(businessHourEvent.getNumber());
            // The loop checks every other slot for a duplicate time and stops at the first one.
            // The same-slot entry is only remembered here.
            BusinessHourEvent sameSlotEvent = null;
            for (final BusinessHourEvent businessHourEvent2 : list) {
                // an event for the same slot replaces the old one
                if (TextUtils.equals((CharSequence)businessHourEvent.getChildNumber(), (CharSequence)businessHourEvent2.getChildNumber())) {
                    // It is removed after the loop, once no duplicate was found.
                    sameSlotEvent = businessHourEvent2;
                    continue;
                }
                // Ranges are compared as "start~end" text. Example: if slot 0 holds "09:00~12:00"
                // and an event for slot 1 carries "09:00~12:00", the toast is shown and nothing
                // changes; "14:00~18:00" would replace slot 1's old entry.
                if (TextUtils.equals((CharSequence)(businessHourEvent2.getStartTime() + "~" + businessHourEvent2.getEndTime()), (CharSequence)(businessHourEvent.getStartTime() + "~" + businessHourEvent.getEndTime()))) {
                    this.showToast(this.getString(StringResources.do_not_set_same_time));
                    b = false;
                    break;
                }
            }
            // The old entry for the same slot is removed only when no duplicate was found, so a
            // rejected event leaves the list intact.
            if (b && sameSlotEvent != null) {
                list.remove(sameSlotEvent);
            }
        }
        else {
            // This is the first accepted event for the row, so it starts a new list.
            list = new ArrayList<>();
        }
        if (b) {
            list.add(businessHourEvent);
            this.eventsByNumber.put(businessHourEvent.getNumber(), list);
            // The slot's text view must exist inside contentLayout under the tag
            // "number:EBH:childNumber".
            final TextView textView = (TextView)binding.contentLayout.findViewWithTag((Object)(businessHourEvent.getNumber() + ":EBH:" + businessHourEvent.getChildNumber()));
            textView.setText((CharSequence)(businessHourEvent.getStartTime() + "~" + businessHourEvent.getEndTime()));
            textView.setTextColor(this.getColorCompat(ColorResources.black));
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.binding = (ActivityStoreBusinessHourEditBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_store_business_hour_edit);
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.pastBusinessHours = extras.getString("pastBusinessHours");
        }
        // A null or empty history skips parsing and falls through to a single empty row.
        if (!TextUtils.isEmpty((CharSequence)this.pastBusinessHours)) {
            try {
                final JSONArray jsonArray = new JSONArray(this.pastBusinessHours);
                // time range -> weekdays sharing it
                final HashMap<String, String> hashMap = new HashMap<>();
                // weekdays -> their time ranges
                final HashMap<String, String> hashMap2 = new HashMap<>();
                final ArrayList<String> list = new ArrayList<>();
                String key;
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final String string = jsonArray.getJSONObject(i).getString("Week");
                    final String startTime = jsonArray.getJSONObject(i).getString("StartTime");
                    final String endTime = jsonArray.getJSONObject(i).getString("EndTime");
                    if (jsonArray.getJSONObject(i).getBoolean("IsFullDay")) {
                        key = "24\u5c0f\u6642";
                    }
                    else {
                        key = startTime + "~" + endTime;
                    }
                    // A range seen for the first time also goes into list, so each distinct range
                    // appears there exactly once.
                    if (hashMap.size() == 0 || !hashMap.containsKey(key)) {
                        hashMap.put(key, string);
                        list.add(key);
                    }
                    else {
                        // A repeated range appends its weekday after a separator, so one key
                        // collects every weekday that has that range.
                        hashMap.put(key, hashMap.get(key) + "\u3001" + string);
                    }
                    // Every weekday found in the JSON is recorded, including those on full-day
                    // entries.
                    this.selectedWeekdays.add(string);
                }

                // Ranges are sorted as strings, so "09:00~12:00" comes before "13:00~18:00".
                Collections.sort(list);
                for (final String s2 : list) {
                    // This inverts the map: weekday sets that share exactly the same ranges merge
                    // into one entry. Example: if weekdays 1 and 2 both have "09:00~12:00" and
                    // "13:00~18:00", the result is one entry whose value is "09:00~12:00
                    // 13:00~18:00".
                    if (hashMap2.size() == 0 || !hashMap2.containsKey(hashMap.get(s2))) {
                        hashMap2.put(hashMap.get(s2), s2);
                    }
                    else {
                        hashMap2.put(hashMap.get(s2), hashMap2.get(hashMap.get(s2)) + " " + s2);
                    }
                }

                ArrayList<Map.Entry<String, String>> list2 = new ArrayList<>(hashMap2.entrySet());
                // Rows are ordered by their joined range text.
                Collections.sort(list2, Map.Entry.comparingByValue());

                final int size = list2.size();
                if (size > 0) {
                    int n2 = 0;
                    while (n2 < size) {

                        // The first row gets no delete button. Because dayCount starts at 0 here
                        // and one row is added per entry, row n2 receives key n2, which matches
                        // rowKey.
                        this.addDayRow(n2 != 0);
                        final String rowKey = String.valueOf(n2);
                        final String[] split = list2.get(n2).getKey().split("、");

                        for (String s : split) {
                            // A weekday view is found only when the weekday value is one of the
                            // tag suffixes 0 to 6 that addDayRow created.
                            final TextView textView = (TextView) this.binding.contentLayout.findViewWithTag((Object) (rowKey + ":D:" + s));
                            textView.setBackgroundColor(this.getColorCompat(ColorResources.red_circle));
                            textView.setTextColor(this.getColorCompat(ColorResources.white));
                        }

                        this.dayTimeSlots.put(rowKey, new ArrayList<>(Arrays.asList(split)));

                        // The value holds this row's ranges separated by spaces, in the sorted
                        // order built above.
                        final String[] split2 = list2.get(n2).getValue().split(" ");
                        final ArrayList<BusinessHourEvent> list5 = new ArrayList<>();

                        int n3 = 0;
                        for (final String s4 : split2) {
                            // For the full-day marker, the row's switch is turned on and its time
                            // list is hidden. n3 still counts this entry.
                            if ("24小時".equals(s4)) {
                                ((SwitchCompat) binding.contentLayout.findViewWithTag(rowKey + ":SW")).setChecked(true);
                                binding.contentLayout.findViewWithTag(rowKey + ":VL").setVisibility(View.GONE);
                            } else {
                                // Slot 0 already exists in the row, so only later entries add a
                                // slot. addTimeSlot numbers the new slot childCounts + 1, which
                                // equals n3 here.
                                if (n3 > 0) {
                                    this.addTimeSlot(rowKey);
                                }
                                final String[] split6 = s4.split("~");
                                // Each range was built as start~end, so the two parts are the
                                // start and end times for slot n3 of this row.
                                list5.add(new BusinessHourEvent(split6[0], split6[1], rowKey, String.valueOf(n3)));
                                final TextView textView2 = (TextView) this.binding.contentLayout.findViewWithTag((Object) (rowKey + ":EBH:" + String.valueOf(n3)));
                                textView2.setText((CharSequence) s4);
                                textView2.setTextColor(this.getColorCompat(ColorResources.black));
                            }
                            ++n3;
                        }
                        // A row holding only a full-day entry records no events, so it has no
                        // entry in eventsByNumber.
                        if (list5.size() > 0) {
                            this.eventsByNumber.put(rowKey, list5);
                        }
                        ++n2;
                    }
                }

                // Runs after every weekday has been recorded, so the add-day button reflects the
                // restored data.
                updateSaveButton();

            } catch (JSONException e) {
                // On malformed JSON, the rows built so far are kept and the button listeners below
                // are still attached.
                e.printStackTrace();
            }

        } else {
            // With no history, the screen starts with one row that has no delete button.
            this.addDayRow(false);
        }

        // All three buttons share one listener.
        binding.addDayButton.setOnClickListener(this.actionClickListener);
        binding.saveButton.setOnClickListener(this.actionClickListener);
        this.binding.backButton.setOnClickListener(this.actionClickListener);
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy, balancing the registration made in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
