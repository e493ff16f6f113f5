/*
 * Shows refund records for a picked date in a paged vertical list, with controls to pick a date,
 * step to the previous or next date and open another action, all routed to one click handler.
 * onCreate builds the list with divider and spacing decorations, sets the date picker to today,
 * starts the first background load and binds an ad view. Each JSON reply reaches onResponse, which
 * appends RefundProc items to the shared refunds list and advances page. The two date helpers turn
 * the zero-based year, month and dayOfMonth fields into a "yyyy/MM/dd" string and a
 * weekday-labelled display string.
 */
package com.soltafen.merchant;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.RefundProc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ComposeBinder;
import unnamed.ActivityAsyncTask;
import unnamed.ActivityHandler;
import unnamed.ApiClient;
import unnamed.DateSetListener;
import unnamed.DividerDecoration;
import unnamed.ItemSpacingDecoration;
import unnamed.LayoutIds;
import unnamed.MultiModeAdapter;
import unnamed.ScrollListener;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;
import unnamed.ViewModelUtils;

public class NewRefundHistoryActivity extends BaseActivity implements ResponseListener {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public MultiModeAdapter adapter;
    /**
     * Pattern used both to build and to parse the date strings; parsing gives midnight local time
     * of that day.
     */
    public final SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
    /**
     * Same date followed by the weekday name in parentheses, named in the Taiwan locale.
     */
    public final SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy/MM/dd (E)", Locale.TAIWAN);
    public int page = 1;
    public boolean noMoreData = true;
    public LinearLayout noResultLayout;
    public ActivityAsyncTask task;
    public TextView dateView;
    public DatePickerDialog datePicker;
    public int year;
    /**
     * Zero-based Calendar month, so January is 0; the helpers add 1 before formatting.
     */
    public int month;
    public int dayOfMonth;
    public String pickedDate;
    public String displayDate;
    /**
     * Start of today in milliseconds, the latest date the picker allows.
     */
    public long maxDateMillis;
    public LinearLayout pickDateLayout;

    public LinearLayout pastDateLayout;
    public LinearLayout nextDateLayout;
    public LinearLayout applyForLayout;
    public final ViewClickHandler clickListener = new ViewClickHandler(17, this);

    public ComposeView adView;
    /**
     * Rows shown by the adapter, shared by reference; onResponse only appends to it.
     */
    public final ArrayList<RefundProc> refunds = new ArrayList<RefundProc>();
    public String queryDate;

    public final ScrollListener scrollListener = new ScrollListener(3, this);

    @Override
    public final void onSetup() {
        task = new ActivityAsyncTask(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void updateDisplayDate() {
        displayDate = null;
        try {
            int calYear = year;
            // Padding example: month 2 gives calMonth 3 and text "03", month 11 gives "12", and
            // day 7 gives "07".
            int calMonth = month + 1;
            int calDay = dayOfMonth;
            String monthText;
            if (calMonth > 9) {
                monthText = String.valueOf(calMonth);
            } else {
                monthText = "0" + calMonth;
            }
            String dayText;
            if (calDay > 9) {
                dayText = String.valueOf(calDay);
            } else {
                dayText = "0" + dayOfMonth;
            }
            // The string goes to pickedDate, while updateQueryDate builds the same string into
            // queryDate.
            pickedDate = "" + calYear + "/" + monthText + "/" + dayText;
            Date date = apiFormat.parse(pickedDate);
            // If parsing fails, displayDate stays null and the date view receives null text.
            displayDate = displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateView.setText(displayDate);
    }

    public final void initDatePicker() {
        // Holds the current date and time in the default time zone; its fields seed the picker and
        // both date strings.
        final Calendar calendar = Calendar.getInstance();
        try {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // Builds queryDate for today so it can be parsed back to the start of today for
            // maxDateMillis.
            updateQueryDate();
            Date date = apiFormat.parse(queryDate);
            maxDateMillis = date.getTime(); // restrict to Today
            updateDisplayDate();
            // The dialog opens on today; onDateSetListener is a field set at construction, so it
            // is already non-null here.
            datePicker = new DatePickerDialog(this, onDateSetListener, year, month, dayOfMonth);
            datePicker.getDatePicker().setMaxDate(maxDateMillis); // Today.
            // restrict to 1 year ago
            calendar.add(Calendar.YEAR, -1);
            // The calendar still holds the current moment, so the earliest selectable date is one
            // year before now.
            datePicker.getDatePicker().setMinDate(calendar.getTime().getTime());
        } catch (Exception e) {
            // Any failure is only printed, which can leave datePicker null or maxDateMillis at
            // zero.
            e.printStackTrace();
        }
    }

    public final void updateQueryDate() {
        // Same steps as updateDisplayDate except the string is stored in queryDate; both methods
        // rewrite displayDate and the date view.
        displayDate = null;
        try {
            int calYear = year;
            int calMonth = month + 1;
            int calDay = dayOfMonth;
            String monthText;
            if (calMonth > 9) {
                monthText = String.valueOf(calMonth);
            } else {
                monthText = "0" + calMonth;
            }
            String dayText;
            if (calDay > 9) {
                dayText = String.valueOf(calDay);
            } else {
                dayText = "0" + dayOfMonth;
            }
            queryDate = "" + calYear + "/" + monthText + "/" + dayText;
            Date date = apiFormat.parse(queryDate);
            displayDate = displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateView.setText(displayDate);
    }

    public final DateSetListener onDateSetListener = new DateSetListener(this, 0);

    public final ActivityHandler retryListener = new ActivityHandler(this, this, this, 6);

    @Override
    public final void onResponse(Message body) {
        try {
            JSONObject response = (JSONObject) body.obj;
            int result = response.getInt("Result");
            String resultMsg = response.getString("Message");
            if (result == 1) {
                JSONArray resultArray = response.getJSONArray("ResultObject");
                if (resultArray.length() > 0) {
                    // The array is turned back into a JSON string for generateListFromJson, and
                    // the parsed items are appended after earlier pages.
                    refunds.addAll(RefundProc.generateListFromJson(resultArray.toString()));
                    // Page 1 gets a new adapter over the same list, while later pages only notify
                    // the existing adapter.
                    if (page == 1) {
                        adapter = new MultiModeAdapter(this, refunds, 1);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    noMoreData = false;
                } else {
                    // Only an empty first page shows the no-result view; any page with Result 1
                    // still raises page, and other results show the server Message and keep it.
                    if (page == 1) {
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                    noMoreData = true;
                }
                page++;
            } else {
                showToast(resultMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_new_refund_history_list);

        // The ApiClient obtained here is used below for the ad binding and the tracking call.
        final ApiClient vm = (ApiClient) ViewModelUtils.getViewModel(this, ApiClient.class);

        setupBackToolbar();
        recyclerView = findViewById(ViewIds2.refund_history_list);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration();
        // Reads the first attribute of DIVIDER_ATTRS from the current theme as the divider
        // drawable, then recycles the TypedArray as the platform requires.
        TypedArray typedArray = obtainStyledAttributes(DividerDecoration.DIVIDER_ATTRS);
        dividerDecoration.divider = typedArray.getDrawable(0);
        typedArray.recycle();
        dividerDecoration.orientation = RecyclerView.VERTICAL;
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(layoutManager);
        int spanInDp = 10;
        Resources r = getResources();
        // Converts 10 dp to pixels for the screen density and truncates, so density 2.0 gives 20
        // px and 1.5 gives 15.
        int spanInPixel = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, spanInDp, r.getDisplayMetrics());
        recyclerView.addItemDecoration(new ItemSpacingDecoration(spanInPixel));
        // The date view must be found before initDatePicker, because both date helpers write to
        // it.
        dateView = findViewById(ViewIds2.date);
        initDatePicker();
        pickDateLayout = findViewById(ViewIds2.pick_date_layout);
        pastDateLayout = findViewById(ViewIds2.past_date_layout);
        nextDateLayout = findViewById(ViewIds2.next_date_layout);
        applyForLayout = findViewById(ViewIds2.apply_for_layout);
        noResultLayout = findViewById(ViewIds2.no_result);
        adView = findViewById(ViewIds2.ad_feed_refund_history);
        // The adapter starts over the empty refunds list so the RecyclerView has one before the
        // first reply arrives.
        adapter = new MultiModeAdapter(this, refunds, 1);
        recyclerView.setAdapter(adapter);
        pickDateLayout.setOnClickListener(clickListener);
        pastDateLayout.setOnClickListener(clickListener);
        nextDateLayout.setOnClickListener(clickListener);
        applyForLayout.setOnClickListener(clickListener);
        recyclerView.addOnScrollListener(scrollListener);
        // The first load starts here, so task is non-null for onDestroy.
        task = new ActivityAsyncTask(this);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        ComposeBinder.bindAd(adView, this, vm);

        vm.tracker.track("MerchantTransactionRecord");
    }

    @Override
    public final void onDestroy() {
        task.cancel(true);
        super.onDestroy();
    }

    @Override
    public final void onTimeout() {
        // A fresh, unstarted task replaces the old one before being passed to
        // showOnlineErrorIfPending.
        task = new ActivityAsyncTask(this);
        showOnlineErrorIfPending(task);
    }

}
