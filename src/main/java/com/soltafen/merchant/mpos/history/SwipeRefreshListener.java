/*
 * Pull-to-refresh handler that shows the refresh indicator and the loading view, then asks the
 * presenter again for the fragment's current day, lastDateMillis.
 */
package com.soltafen.merchant.mpos.history;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** 下拉更新時重新讀取交易資料。 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HistoryFragment fragment;

    public SwipeRefreshListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void onRefresh() {
        HistoryFragment historyFragment = this.fragment;
        historyFragment.swipeRefreshLayout.setRefreshing(true);
        historyFragment.showLoading(true);
        historyFragment.presenter.requestTransactions(historyFragment.lastDateMillis);
    }
}
