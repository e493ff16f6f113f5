/*
 * Handles the transaction-list response from requestTransactions. It stops the pull-to-refresh
 * spinner, parses the rows and shows them with their summed amount. When refreshInterval is
 * positive, it starts a new Timer that runs RefreshTask. On error it stops the spinner and shows a
 * failed result with no rows and a total of 0.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.api.Callback;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONObject;

public final class TransactionListCallback implements Callback {
    public final TransactionHistoryPresenter presenter;

    public TransactionListCallback(TransactionHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object response) {
        JSONObject data = (JSONObject) response;
        TransactionHistoryPresenter transactionHistoryPresenter = this.presenter;
        HistoryFragment historyFragment = transactionHistoryPresenter.view;
        historyFragment.swipeRefreshLayout.setRefreshing(false);
        ArrayList transactions = TransactionHistoryPresenter.parseTransactions(transactionHistoryPresenter, data);
        historyFragment.showResult(true, transactions, transactionHistoryPresenter.sumAmounts(transactions));
        int refreshInterval = transactionHistoryPresenter.refreshInterval;
        if (refreshInterval > 0) {
            // Each tick calls requestTransactions, which cancels this timer, so in practice each
            // schedule fires once and the next response arms a new one. For example, an interval
            // of 30000 refreshes 30 seconds after each successful load.
            transactionHistoryPresenter.timer = new Timer();
            transactionHistoryPresenter.refreshTask = new RefreshTask(transactionHistoryPresenter);
            transactionHistoryPresenter.timer.schedule(transactionHistoryPresenter.refreshTask, (long) refreshInterval, (long) refreshInterval);
        }
        // Pull-to-refresh is enabled again only on this success path.
        historyFragment.swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public final void onError(Throwable e) {
        this.presenter.view.swipeRefreshLayout.setRefreshing(false);
        this.presenter.view.showResult(false, null, 0);
    }
}
