/*
 * Shows refund totals and items for a date chosen from a date picker, with a swipe-refresh layout,
 * a renew button and controls to step or pick dates, all routed to shared handler objects. Loading
 * starts in onResume, which resets page to 1 and starts a renew task. onPause cancels the running
 * tasks, the timer and the account-state task, and onDestroy cancels the tasks again. The date
 * helpers turn the zero-based year, month and day fields, plus a start date 45 days earlier, into
 * "yyyy/MM/dd" strings and a weekday-labelled display string.
 */
package com.soltafen.merchant;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltafen.merchant.model.NewTotalRefund;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import unnamed.ComposeBinder;
import unnamed.AccountStateTask;
import unnamed.ActivityAsyncTask;
import unnamed.ActivityStack;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.BackPressHandler;
import unnamed.DateSetListener;
import unnamed.ItemSpacingDecoration;
import unnamed.LayoutIds;
import unnamed.LiveDataObserver;
import unnamed.LiveDataObserverTwo;
import unnamed.RefreshListener;
import unnamed.RefundListHandler;
import unnamed.ResponseHandler;
import unnamed.ScrollListener;
import unnamed.StoreAdapter;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;
import unnamed.ViewModelUtils;

/**
 * Description: Lists refunds for a date chosen with a date picker.
 */
public class NewRefundListActivity extends BaseActivity {

    /**
     * Static, so shared by every instance; each onCreate overwrites it with
     * AppConfig.getRefreshInterval().
     */
    public static int sessionKey = 0;
    /**
     * Reset to 1 on every resume before the renew task starts.
     */
    public int page = 1;
    public boolean canLoadMore = true;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public final ArrayList<NewTotalRefund> refunds = new ArrayList<>();
    public int limit = 0;
    public int offset = 0;

    /**
     * Pattern used to build and parse the date strings; parsing gives midnight local time of that
     * day.
     */
    public final SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
    public final SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy/MM/dd (E)", Locale.TAIWAN);
    public SwipeRefreshLayout swipeRefresh;

    public ActivityAsyncTask renewTask;
    public ActivityAsyncTask refreshTask;
    public Timer refreshTimer;
    public ImageView renewButton;

    public AccountStateTask accountStateTask;
    public LinearLayout pickDateLayout;
    public LinearLayout pastDateLayout;
    public LinearLayout nextDateLayout;
    public LinearLayout refundHistoryLayout;
    public TextView dateView;
    public DatePickerDialog datePicker;
    public int year;
    public int month;
    /**
     * The day 45 days before today as Calendar fields; rangeStartMonth is zero-based like month.
     */
    public int rangeStartYear, rangeStartMonth, rangeStartDay;
    public int day;
    public String selectedDate;
    public String queryDate;
    public String displayDate;
    public String rangeStartDate;
    /**
     * Start of today in milliseconds, the picker's maximum.
     */
    public long maxDateMillis;
    /**
     * Midnight of the day 45 days before today.
     */
    public long rangeStartMillis;
    public LinearLayout noResultLayout;

    public StoreAdapter footerView;
    public NewTotalRefund totalRefund;

    public final void refreshRangeDates() {
        displayDate = null;
        try {
            Date date;

            String queryYear = String.valueOf(year);
            // The zero-based month plus one, padded to two digits: month 0 gives "01" and month 9
            // gives "10".
            String queryMonth = (month + 1 > 9) ? String.valueOf(month + 1) : "0" + (month + 1);
            String queryDay = (day > 9) ? String.valueOf(day) : "0" + day;
            // When called from initDatePicker this is the same day as selectedDate, and it drives
            // displayDate.
            queryDate = queryYear + "/" + queryMonth + "/" + queryDay;

            date = apiFormat.parse(queryDate);
            displayDate = displayFormat.format(date);

            String rangeQueryYear = String.valueOf(rangeStartYear);
            String rangeQueryMonth = (rangeStartMonth + 1 > 9) ? String.valueOf(rangeStartMonth + 1) : "0" + (rangeStartMonth + 1);
            String rangeQueryDay = (rangeStartDay > 9) ? String.valueOf(rangeStartDay) : "0" + rangeStartDay;
            // rangeStartDate is assigned only after the parse, so a ParseException leaves its
            // earlier value, null on the first call.
            rangeStartDate = rangeQueryYear + "/" + rangeQueryMonth + "/" + rangeQueryDay;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Overwrites the date view with the queryDate display text, or null if parsing failed.
        dateView.setText(displayDate);
    }

    public final void initDatePicker() {
        final DateFormat df = apiFormat;
        final Calendar calendar = Calendar.getInstance();
        try {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            // Must run first, because it sets selectedDate, which is parsed back to the start of
            // today.
            updateSelectedDate();
            Date currentDate = df.parse(selectedDate);
            maxDateMillis = currentDate.getTime(); // restrict to Today

            // Calendar.add rolls over month and year boundaries, so the range start can fall in an
            // earlier month or year.
            calendar.add(Calendar.DAY_OF_MONTH, -45);

            rangeStartYear = calendar.get(Calendar.YEAR);
            rangeStartMonth = calendar.get(Calendar.MONTH);
            rangeStartDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Needs the rangeStart fields just set, since it builds rangeStartDate from them.
            refreshRangeDates();

            Date rangeStartDateParsed = df.parse(rangeStartDate);
            rangeStartMillis = rangeStartDateParsed.getTime(); // 45 days before today

            // dateSetListener is a field set at construction, so it is non-null here although
            // declared further down.
            datePicker = new DatePickerDialog(this, dateSetListener, year,
                    month, day);
            datePicker.getDatePicker().setMaxDate(maxDateMillis); // Today.

            // restrict to 1 year ago
            calendar.add(Calendar.YEAR, -1);
            // The calendar already sits 45 days back, so the earliest selectable date is one year
            // and 45 days before the current moment.
            datePicker.getDatePicker().setMinDate(calendar.getTime().getTime());

        } catch (Exception e) {
            // Any failure is only printed, which can leave datePicker null or the millisecond
            // bounds at zero.
            e.printStackTrace();
        }
    }

    public final void updateSelectedDate() {
        displayDate = null;
        try {

            String queryYear = String.valueOf(year);
            String queryMonth = (month + 1 > 9) ? String.valueOf(month + 1) : "0" + (month + 1);
            String queryDay = (day > 9) ? String.valueOf(day) : "0" + day;
            // Stored in selectedDate, while refreshRangeDates builds the same day into queryDate.
            selectedDate = queryYear + "/" + queryMonth + "/" + queryDay;

            Date date = apiFormat.parse(selectedDate);
            displayDate = displayFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateView.setText(displayDate);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_new_refund_list);
        final ApiClient vm = (ApiClient) ViewModelUtils.getViewModel(this, ApiClient.class);
        sessionKey = AppConfig.getRefreshInterval();
        setupBackToolbar();
        // Found before initDatePicker because the date helpers write to it.
        dateView = findViewById(ViewIds2.date);
        initDatePicker();
        swipeRefresh = findViewById(ViewIds2.swipeRefreshLayout);
        renewButton = findViewById(ViewIds2.btn_data_renew);
        recyclerView = findViewById(ViewIds2.refund_list);
        noResultLayout = findViewById(ViewIds2.no_result);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        int spanInDp = 10;
        Resources r = getResources();
        int spanInPixel = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, spanInDp, r.getDisplayMetrics());
        recyclerView.addItemDecoration(new ItemSpacingDecoration(spanInPixel));
        dateView = findViewById(ViewIds2.date);
        pickDateLayout = findViewById(ViewIds2.pick_date_layout);
        pastDateLayout = findViewById(ViewIds2.past_date_layout);
        nextDateLayout = findViewById(ViewIds2.next_date_layout);
        refundHistoryLayout = findViewById(ViewIds2.refund_history_layout);
        // scrollListener, clickListener and refreshListener are field initializers run at
        // construction, so they are ready here although declared after onCreate.
        recyclerView.addOnScrollListener(scrollListener);
        renewButton.setOnClickListener(clickListener);
        pickDateLayout.setOnClickListener(clickListener);
        pastDateLayout.setOnClickListener(clickListener);
        nextDateLayout.setOnClickListener(clickListener);
        refundHistoryLayout.setOnClickListener(clickListener);
        // The refresh spinner cycles through these three platform colours.
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_blue_bright, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(refreshListener);
        // Swipe-to-refresh starts disabled, so no swipe gesture reaches refreshListener until
        // something enables it.
        swipeRefresh.setEnabled(false);

        ComposeBinder.bindAd((ComposeView) findViewById(ViewIds2.ad_feed_refund_list), this, vm);

        vm.tracker.track("MerchantTransactionRecord");
    }

    public final RefreshListener refreshListener = new RefreshListener(this);

    public final ViewClickHandler clickListener = new ViewClickHandler(18, this);

    public final ScrollListener scrollListener = new ScrollListener(4, this);

    public final DateSetListener dateSetListener = new DateSetListener(this, 1);

    @Override
    public final void onDestroy() {
        if (renewTask != null) {
            renewTask.cancel(true);
        }

        if (refreshTask != null) {
            refreshTask.cancel(true);
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The task fields are kept after cancelling, so onDestroy and onResume cancel them again;
        // cancelling an AsyncTask that already finished or was cancelled has no effect.
        if (renewTask != null) {
            renewTask.cancel(true);
        }

        if (refreshTask != null) {
            refreshTask.cancel(true);
        }

        if (refreshTimer != null) {
            // A cancelled Timer cannot schedule work again, and nulling the field makes later
            // pauses skip it.
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (accountStateTask != null) {
            accountStateTask.cancel();
            // Also nulled after cancelling, so the next onPause skips it.
            accountStateTask = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        page = 1;
        // Earlier tasks are cancelled first, so an older renew or refresh task does not deliver
        // its result alongside the new one.
        if (renewTask != null) {
            renewTask.cancel(true);
        }
        if (refreshTask != null) {
            refreshTask.cancel(true);
        }
        renewTask = new ActivityAsyncTask(this, 23);
        renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final BackPressHandler emptyStateHandler = new BackPressHandler(22, this);
    public final ResponseHandler requestHandler = new ResponseHandler(this, new LiveDataObserverTwo(6, this));

    /**
     * The two RefundListHandler objects differ in the observer they wrap and in their last
     * argument, 1 for the totals loader and 0 for the list loader.
     */
    public final RefundListHandler totalRefundLoader = new RefundListHandler(this, this, new LiveDataObserver(6, this), 1);
    public final RefundListHandler refundListLoader = new RefundListHandler(this, this, new ActivityStack(28, this), 0);

}
