/*
 * Shows one day's transactions in a list with three filter spinners and a total. onCreate builds
 * the TransactionHistoryPresenter and its service. onViewCreated then runs setupViews, which wires
 * views and spinners and asks the presenter for the chosen day's rows. showResult, given the
 * fetched rows, stores them in dataList and calls applyFilters to fill filteredList, the total and
 * a new adapter. The chosen day survives view rebuilds in lastDateMillis until onDestroy clears
 * it; onPause stops the presenter's timer, refresh task and open call, restartRefresh queries
 * again on return, and on mPOS devices onStart also requests the mPOS version.
 */
package com.soltafen.merchant.mpos.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.application.MyApplication;
import com.soltafen.merchant.mpos.model.ListItemContent;

import io.reactivex.disposables.Disposable;

import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import kotlin.Lazy;

import unnamed.ActivityStack;
import unnamed.AppConfig;
import unnamed.DeviceUtils;
import unnamed.FilterSelectListener;
import unnamed.HistoryItemAnimator;
import unnamed.HistoryStrings;
import unnamed.JsonFormatter;
import unnamed.LayoutIds;
import unnamed.LoadingRunnable;
import unnamed.SpinnerItemAdapter;
import unnamed.StringResources;
import unnamed.TaggedWorker;
import unnamed.ThrowableConsumer;
import unnamed.TimeoutMarker;
import unnamed.TokenStore;
import unnamed.ViewClickHandler;
import unnamed.ViewIds2;
import unnamed.VersionConsumer;
import unnamed.ItemTapHandler;

public class HistoryFragment extends androidx.fragment.app.Fragment implements HistoryContract.View {

    /**
     * 外層的 Activity
     */
    public BaseActivity activity;

    /**
     * 日期
     */
    public TextView selectedDateView;

    /**
     * 金額
     */
    public TextView totalAmountView;

    /**
     * 標題
     */
    public TextView totalTitleView;

    /**
     * RecyclerView to show the transactions.
     */
    public RecyclerView recyclerView;

    /**
     * 整個大清單
     */
    public ArrayList dataList;

    /**
     * dataList filtered by the selected spinners.
     */
    public ArrayList filteredList;

    /**
     * Resolved by JsonFormatter.inject for TokenStore; the code casts getValue() to TokenStore for
     * the version request and the versionData observer.
     */
    public final Lazy presenterLazy;

    /**
     * Pull to refresh
     */
    public SwipeRefreshLayout swipeRefreshLayout;

    public HistoryListAdapter adapter;              // RecyclerView adapter
    public final SwipeRefreshListener refreshListener = new SwipeRefreshListener(this);

    public final ViewClickHandler dateClickListener = new ViewClickHandler(11, this);

    public final TaggedWorker adapterListener = new TaggedWorker(23, this);

    // 監聽交易類型下拉式表單
    public final FilterSelectListener tranTypeListener = new FilterSelectListener(this, 0);

    // 監聽支付類型下拉式表單
    public final FilterSelectListener payTypeListener = new FilterSelectListener(this, 1);

    // 監聽狀態類型下拉式表單
    public final FilterSelectListener statusListener = new FilterSelectListener(this, 2);

    public TransactionHistoryPresenter presenter;
    /**
     * applyFilters uses periodIndex for the type filter, payTypeIndex for the payment method
     * filter and statusIndex for the status filter; 0 in all three shows every row.
     */
    public int periodIndex = 0;
    public int payTypeIndex = 0;
    public int statusIndex = 0;
    /**
     * The day being shown, in epoch milliseconds; 0 means none has been chosen yet, so setupViews
     * falls back to now, and onDestroy resets it to 0.
     */
    public long lastDateMillis;

    /** The update action of the new-version snackbar: the settings screen, as dateClickListener. */
    public final View.OnClickListener updateClickListener = dateClickListener;

    /** Set when onPause stopped auto refresh; cleared once it is restarted. */
    private boolean refreshStopped;

    public HistoryFragment() {
        this.presenterLazy = JsonFormatter.inject(TokenStore.class);
    }

    /**
     * The call goes through runOnUiThread, so it may be made from any thread.
     */
    public final void showLoading(final boolean b) {
        this.activity.runOnUiThread(new LoadingRunnable(this, b, 0));
    }

    public final void showSelectedDate(final Calendar calendar) {
        final StringBuilder append = new StringBuilder();
        // Field 2 is Calendar.MONTH, which is 0-based, and field 5 is DAY_OF_MONTH, so month index
        // 2 and day 7 give "Mar, 7" with English month names; a month outside 0 to 11 shows
        // "wrong".
        final int value = calendar.get(2);
        final String[] shortMonths = new DateFormatSymbols().getShortMonths();
        String s;
        if (value >= 0 && value <= 11) {
            s = shortMonths[value];
        } else {
            s = "wrong";
        }
        // The text goes to the view found next, which is cached in selectedDateView;
        // DailyAccountingCallback later reads that cached view.
        final String string = append.append(s).append(", ").append(calendar.get(5)).toString();
        (this.selectedDateView = (TextView)this.getView().findViewById(ViewIds2.history_selected_date)).setText(string);
    }

    public final void setupViews() {
        // Both lists are rebuilt, so rows from an earlier setup are dropped until the new request
        // returns.
        this.activity = (BaseActivity)this.getActivity();
        this.filteredList = new ArrayList();
        this.dataList = new ArrayList();

        // 初始化金額顯示
        this.totalAmountView = (TextView)this.getView().findViewById(ViewIds2.history_total_amount);
        this.totalTitleView = (TextView)this.getView().findViewById(ViewIds2.history_total_title);

        this.swipeRefreshLayout = (SwipeRefreshLayout) this.getView().findViewById(ViewIds2.swipeRefreshLayout);
        this.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        this.swipeRefreshLayout.setOnRefreshListener(this.refreshListener);

        // 停用下拉更新
        this.swipeRefreshLayout.setEnabled(false);

        // 初始化 Adapter
        this.adapter = new HistoryListAdapter(this.filteredList);
        this.adapter.listener = this.adapterListener;

        final Calendar instance = Calendar.getInstance();
        // The first setup shows today and remembers the current instant; later setups, such as
        // after onActivityResult, restore the stored day.
        if (this.lastDateMillis == 0L) {
            this.showSelectedDate(instance);
            this.lastDateMillis = Calendar.getInstance().getTimeInMillis();
        } else {
            final Calendar instance2 = Calendar.getInstance();
            instance2.setTimeInMillis(this.lastDateMillis);
            this.showSelectedDate(instance2);
        }

        this.recyclerView = (RecyclerView)this.getView().findViewById(ViewIds2.history_recycler_view);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new HistoryItemAnimator());
        this.recyclerView.setAdapter(this.adapter);

        this.createSpinner(ViewIds2.spinner_tran_type, HistoryStrings.string_history_tran_type).setOnItemSelectedListener(this.tranTypeListener);
        this.createSpinner(ViewIds2.spinner_pay_type, HistoryStrings.string_history_pay_type).setOnItemSelectedListener(this.payTypeListener);
        this.createSpinner(ViewIds2.spinner_tran_status, HistoryStrings.string_history_tran_status).setOnItemSelectedListener(this.statusListener);

        // 讀取交易資料
        this.showLoading(true);
        // Loading is shown before the request, and showResult hides it again.
        this.presenter.requestTransactions(this.lastDateMillis);
    }

    /**
     * Fills the spinner with string array n2 and selects its last entry, so a four-item array
     * starts at position 3; the same list is also passed to setResetList.
     */
    public final HintSpinner createSpinner(final int n, final int n2) {
        final HintSpinner hintSpinner = (HintSpinner)this.getView().findViewById(n);
        final String[] stringArray = this.getResources().getStringArray(n2);
        final ArrayList<String> resetList = new ArrayList<String>(Arrays.asList(stringArray));
        hintSpinner.setAdapter(new SpinnerItemAdapter(this.getActivity(), android.R.layout.simple_spinner_dropdown_item, resetList));
        hintSpinner.setResetList(resetList);
        hintSpinner.setSelection(resetList.size() - 1);
        return hintSpinner;
    }

    /**
     * Builds the filtered rows from dataList in three passes, each narrowing the previous result:
     * a type pass through filterByType, then a payment method pass, then a status pass through
     * filterByStatus.
     */
    public final void applyFilters() {
        final TransactionHistoryPresenter presenter = this.presenter;
        final int periodIndex = this.periodIndex;
        final int payTypeIndex = this.payTypeIndex;
        final int statusIndex = this.statusIndex;
        final ArrayList dataList = this.dataList;
        final ArrayList<ListItemContent> list = new ArrayList<ListItemContent>();
        if (periodIndex == 0 && payTypeIndex == 0 && statusIndex == 0) {
            list.addAll(dataList);
        } else {
            // periodIndex maps to type codes 1→1, 2→3, 3→5 and 4→99; any other non-zero value
            // leaves the list empty, so every later pass sees nothing.
            if (periodIndex == 0) {
                list.addAll(dataList);
            }
            if (periodIndex == 1) {
                list.addAll(TransactionHistoryPresenter.filterByType(1, dataList));
            }
            if (periodIndex == 2) {
                list.addAll(TransactionHistoryPresenter.filterByType(3, dataList));
            }
            if (periodIndex == 3) {
                list.addAll(TransactionHistoryPresenter.filterByType(5, dataList));
            }
            if (periodIndex == 4) {
                list.addAll(TransactionHistoryPresenter.filterByType(99, dataList));
            }
            // payTypeIndex 1 and 2 keep rows whose paymentMethod equals that index; any other
            // value leaves the list as it is.
            if (payTypeIndex == 1) {
                final ArrayList<ListItemContent> list2 = new ArrayList<ListItemContent>();
                for (final ListItemContent listItemContent : list) {
                    if (listItemContent.paymentMethod == 1) {
                        list2.add(listItemContent);
                    }
                }
                list.clear();
                list.addAll(list2);
            }
            if (payTypeIndex == 2) {
                final ArrayList<ListItemContent> list3 = new ArrayList<ListItemContent>();
                for (final ListItemContent listItemContent2 : list) {
                    if (listItemContent2.paymentMethod == 2) {
                        list3.add(listItemContent2);
                    }
                }
                list.clear();
                list.addAll(list3);
            }
            // statusIndex maps to status codes 1→1, 2→4, 3→7 and 4→5, and each result replaces the
            // list's contents in place.
            if (statusIndex == 1) {
                final ArrayList list4 = TransactionHistoryPresenter.filterByStatus(1, list);
                list.clear();
                list.addAll(list4);
            }
            if (statusIndex == 2) {
                final ArrayList list5 = TransactionHistoryPresenter.filterByStatus(4, list);
                list.clear();
                list.addAll(list5);
            }
            if (statusIndex == 3) {
                final ArrayList list6 = TransactionHistoryPresenter.filterByStatus(7, list);
                list.clear();
                list.addAll(list6);
            }
            if (statusIndex == 4) {
                final ArrayList list7 = TransactionHistoryPresenter.filterByStatus(5, list);
                list.clear();
                list.addAll(list7);
            }
        }
        // filteredList is refilled in place rather than replaced, so it stays the same list object
        // that setupViews gave the first adapter.
        this.filteredList.clear();
        this.filteredList.addAll(list);
        final int n2 = presenter.sumAmounts(this.filteredList);
        // The total uses the default locale's number grouping, so 12345 prints as 12,345 where
        // commas group thousands.
        this.totalAmountView.setText(NumberFormat.getNumberInstance().format(n2));
        // Any non-zero filter index switches the caption to the print_subprice string; all zero
        // shows the one-day total caption.
        if (this.periodIndex + this.payTypeIndex + this.statusIndex > 0) {
            this.totalTitleView.setText(this.activity.getResources().getString(StringResources.print_subprice));
        } else {
            this.totalTitleView.setText(this.activity.getResources().getString(StringResources.title_total_amount_one_day));
        }
        // A fresh adapter is set on every call and carries over adapterListener.
        this.adapter = new HistoryListAdapter(this.filteredList);
        this.adapter.listener = this.adapterListener;
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Called with a success flag, the fetched rows and an amount n. On success applyFilters
     * recomputes the total from the filtered rows, so n stays shown only on failure, when a toast
     * with the onlineerror string appears and the list is left unchanged.
     */
    public void showResult(final boolean b, final ArrayList list, final int n) {
        this.showLoading(false);
        this.totalAmountView.setText(NumberFormat.getNumberInstance().format(n));
        if (b) {
            this.dataList.clear();
            this.dataList.addAll(list);
            this.applyFilters();
        } else {
            this.activity.showToast(this.activity.getString(StringResources.onlineerror));
        }
    }

    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        super.onActivityResult(n, n2, intent);
        // -1 is Activity.RESULT_OK; only then do the whole view setup, and with it the request,
        // run again for the stored day.
        if (n2 == -1) {
            this.setupViews();
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is built here, before onViewCreated, because setupViews calls
        // requestTransactions on it.
        final int refreshInterval = AppConfig.getRefreshInterval();
        final TransactionHistoryPresenter presenter = new TransactionHistoryPresenter();
        presenter.transactionListCallback = new TransactionListCallback(presenter);
        final BaseActivity activity = (BaseActivity)this.getActivity();
        presenter.activity = activity;
        presenter.view = this;
        presenter.refreshInterval = refreshInterval;
        this.presenter = presenter;
        final MyApplication app = activity.app;
        presenter.service = new JkosServiceImpl(activity, app);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(LayoutIds.layout_history, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the remembered day, so a later setupViews on this instance starts from today.
        this.lastDateMillis = 0L;
    }

    @Override
    public void onPause() {
        super.onPause();
        final TransactionHistoryPresenter presenter = this.presenter;
        // Timer.cancel ends the timer's scheduling and purge clears its queue; the fields are then
        // nulled so nothing refers to the stopped objects.
        if (presenter.timer != null) {
            presenter.timer.cancel();
            presenter.timer.purge();
            presenter.timer = null;
        }
        if (presenter.refreshTask != null) {
            presenter.refreshTask.cancel();
            presenter.refreshTask = null;
        }
        // An open call is cancelled only if it is not already cancelled.
        if (presenter.call != null && !presenter.call.isCanceled()) {
            presenter.call.cancel();
        }
        // Marks that querying was stopped, so onStart or onResume can restart it.
        this.refreshStopped = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.restartRefresh();
    }

    /**
     * onStart and onResume both call this after a pause; the flag is cleared by the first call, so
     * only one request is made. It queries presenter.queryTime again, not lastDateMillis.
     */
    private void restartRefresh() {
        if (this.refreshStopped) {
            this.refreshStopped = false;
            this.presenter.requestTransactions(this.presenter.queryTime);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final TransactionHistoryPresenter presenter = this.presenter;
        // Polling restarts only if onPause stopped it, using the last queried time.
        this.restartRefresh();
        // Only mPOS devices request the version, and the subscription is kept in
        // tokenStore.disposables.
        if (DeviceUtils.isMposDevice()) {
            final TokenStore tokenStore = (TokenStore)this.presenterLazy.getValue();
            final VersionConsumer versionConsumer = new VersionConsumer(new ItemTapHandler(13, tokenStore), 4);
            final TimeoutMarker timeoutMarker = new TimeoutMarker(9);
            final Disposable disposable = tokenStore.service.getMposVersion().subscribe(versionConsumer, new ThrowableConsumer());
            tokenStore.disposables.add(disposable);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // setupViews needs the view from onCreateView. The versionData observer that follows is
        // tied to the view lifecycle, so it stops when the view is destroyed and a rebuilt view
        // does not keep an old one.
        this.setupViews();
        ((TokenStore)this.presenterLazy.getValue()).versionData.observe(this.getViewLifecycleOwner(), new ActivityStack(18, this));
    }
}
