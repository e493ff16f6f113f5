/*
 * Runs on each timer tick: it shows the loading indicator and calls requestTransactions again with
 * the presenter's current queryTime. That call cancels the timer running this task.
 */
package com.soltafen.merchant.mpos.history;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final TransactionHistoryPresenter presenter;

    public RefreshTask(TransactionHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        TransactionHistoryPresenter transactionHistoryPresenter = this.presenter;
        transactionHistoryPresenter.view.showLoading(true);
        transactionHistoryPresenter.requestTransactions(transactionHistoryPresenter.queryTime);
    }
}
