/*
 * Holds the search screen's state: allItems is the full list and filteredItems holds the matches
 * that SearchTextWatcher rebuilds while locking on that list.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.mpos.model.ListItemContent;

import java.util.ArrayList;

public final class TransactionSearchPresenter implements TransactionSearchContract.Presenter {
    public TransactionSearchActivity activity;
    public ArrayList<ListItemContent> allItems;
    public ArrayList<ListItemContent> filteredItems;
    public SearchTextWatcher watcher;
}
