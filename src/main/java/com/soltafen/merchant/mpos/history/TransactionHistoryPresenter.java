/*
 * Loads the store's transaction list for a query time and turns the JSON into ListItemContent
 * rows, with helpers that sum, split and filter those rows. requestTransactions is the refresh
 * path: it stops any running timer, task and pending call, then sends a new list request.
 * TransactionListCallback shows that request's result and may start the timer again, and
 * RefreshTask calls requestTransactions on each tick. loadTransactions sends the same request but
 * hands the response to a DailyAccountingCallback. The static helpers take the presenter or the
 * list as a parameter and touch no other field.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.api.Call;
import com.soltafen.merchant.api.JkosServiceImpl;
import com.soltafen.merchant.mpos.model.DailyAccountingModel;
import com.soltafen.merchant.mpos.model.ListItemContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.LoadingRunnable;
import unnamed.StringResources;

public final class TransactionHistoryPresenter implements HistoryContract.Presenter {
    public BaseActivity activity;
    public HistoryFragment view;
    public JkosServiceImpl service;
    public Call call;
    public Timer timer;
    public RefreshTask refreshTask;
    public long queryTime;
    /**
     * The delay and period in milliseconds that TransactionListCallback passes to Timer.schedule.
     * A value of zero or less turns automatic refresh off.
     */
    public int refreshInterval;
    public TransactionListCallback transactionListCallback;

    public final void loadTransactions() {
        // The loading indicator is posted to the UI thread before the request is sent.
        this.view.activity.runOnUiThread(new LoadingRunnable(this.view, true, 1));
        this.service.doGetTransactionList(AppConfig.getToken(), AppConfig.getStoreId(), this.queryTime).enqueue(new DailyAccountingCallback(this));
    }

    /**
     * Adds up payAmount over the list. An empty list gives 0, and int addition wraps if the total
     * passes Integer.MAX_VALUE.
     */
    public final int sumAmounts(ArrayList<ListItemContent> list) {
        Iterator<ListItemContent> it = list.iterator();
        int sum = 0;
        while (it.hasNext()) {
            sum += it.next().payAmount;
        }
        return sum;
    }

    public final DailyAccountingModel buildDailyAccounting(String date, ArrayList<ListItemContent> transactions) {
        DailyAccountingModel dailyAccountingModel = new DailyAccountingModel();
        ArrayList<ListItemContent> regular = new ArrayList<>();
        ArrayList<ListItemContent> refund = new ArrayList<>();
        Iterator<ListItemContent> it = transactions.iterator();
        while (it.hasNext()) {
            ListItemContent listItemContent = it.next();
            // Only rows with payment method 2 whose icon equals the given date are counted. A row
            // with a null icon and method 2 throws NullPointerException. Status 5 puts a row in
            // the refund list and any other status in the regular list.
            if (listItemContent.paymentMethod == 2 && listItemContent.icon.equals(date)) {
                if (listItemContent.purchaseStatus == 5) {
                    refund.add(listItemContent);
                } else {
                    regular.add(listItemContent);
                }
            }
        }
        dailyAccountingModel.date = date;
        dailyAccountingModel.totalCount = regular.size();
        dailyAccountingModel.refundCount = refund.size();
        // Counts go to totalCount and refundCount, summed amounts to successCount and totalAmount.
        // For example, payments of 100 and 50 plus a refund of 30 give totalCount 2, refundCount
        // 1, successCount 150 and totalAmount 30.
        dailyAccountingModel.successCount = sumAmounts(regular);
        dailyAccountingModel.totalAmount = sumAmounts(refund);
        return dailyAccountingModel;
    }

    public final void requestTransactions(long queryTime2) {
        // The time is stored first so a later RefreshTask tick asks for the same time.
        this.queryTime = queryTime2;
        // Ticks from an earlier schedule are stopped before the new request, and a successful
        // response builds a new timer and task. A tick calls this method from the timer's own
        // thread, so cancel lets the current tick finish but stops any later ones.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
        if (this.refreshTask != null) {
            this.refreshTask.cancel();
            this.refreshTask = null;
        }
        // An earlier call that is still active is cancelled before the new call replaces it in
        // this.call.
        if (!(this.call == null || this.call.isCanceled())) {
            this.call.cancel();
        }
        this.call = this.service.doGetTransactionList(AppConfig.getToken(), AppConfig.getStoreId(), queryTime2);
        this.call.enqueue(this.transactionListCallback);
    }

    /**
     * Keys missing from a row leave that item's fields at their defaults. A JSON error stops the
     * loop and returns the rows parsed so far; for example, a bad third element returns the first
     * two rows.
     */
    public static ArrayList parseTransactions(TransactionHistoryPresenter transactionHistoryPresenter, JSONObject jSONObject) {
        ArrayList<ListItemContent> transactions = new ArrayList<>();
        try {
            JSONArray resultObject = jSONObject.getJSONArray("ResultObject");
            for (int i = 0; i < resultObject.length(); i++) {
                ListItemContent listItemContent = new ListItemContent();
                JSONObject obj = resultObject.getJSONObject(i);
                if (obj.has("PaymentMethod")) {
                    int method = obj.getInt("PaymentMethod");
                    listItemContent.paymentMethod = method;
                    // Payment methods other than 1 and 2 leave paymentLabel unset.
                    if (method == 1) {
                        listItemContent.paymentLabel = transactionHistoryPresenter.activity.getResources().getString(StringResources.string_checkout_jko);
                    }
                    if (method == 2) {
                        listItemContent.paymentLabel = transactionHistoryPresenter.activity.getResources().getString(StringResources.string_checkout_credit_card);
                    }
                }
                if (obj.has("DateTime")) {
                    listItemContent.dateTime = obj.getString("DateTime");
                }
                if (obj.has("Type")) {
                    listItemContent.type = obj.getInt("Type");
                }
                if (obj.has("PurchaseStatus")) {
                    listItemContent.purchaseStatus = obj.getInt("PurchaseStatus");
                }
                if (obj.has("CardOrPhone")) {
                    listItemContent.cardOrPhone = obj.getString("CardOrPhone");
                }
                if (obj.has("PayAmount")) {
                    listItemContent.payAmount = obj.getInt("PayAmount");
                }
                if (obj.has("OrderNo")) {
                    listItemContent.orderNo = obj.getString("OrderNo");
                }
                if (obj.has("OrderID")) {
                    listItemContent.orderId = obj.getString("OrderID");
                }
                if (obj.has("Icon")) {
                    listItemContent.icon = obj.getString("Icon");
                }
                transactions.add(listItemContent);
            }
            return transactions;
        } catch (Exception e) {
            e.printStackTrace();
            return transactions;
        }
    }

    // Type 99 selects refunded entries (status 5); type 1 also takes every type other than 3, 5 and 99.
    public static ArrayList filterByType(int type, List list) {
        ArrayList<ListItemContent> sorted = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListItemContent item = (ListItemContent) it.next();
            if (type == 99) {
                if (item.purchaseStatus == 5) {
                    sorted.add(item);
                }
            } else if (item.purchaseStatus != 5) {
                if (item.type == type) {
                    sorted.add(item);
                } else if (type == 1 && item.type != 3 && item.type != 5 && item.type != 99) {
                    sorted.add(item);
                }
            }
        }
        return sorted;
    }

    /**
     * Keeps the rows whose purchaseStatus equals statusCode, in input order, and returns an empty
     * list when none match.
     */
    public static ArrayList filterByStatus(int statusCode, ArrayList list) {
        ArrayList<ListItemContent> filteredItems = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListItemContent item = (ListItemContent) it.next();
            if (item.purchaseStatus == statusCode) {
                filteredItems.add(item);
            }
        }
        return filteredItems;
    }
}
