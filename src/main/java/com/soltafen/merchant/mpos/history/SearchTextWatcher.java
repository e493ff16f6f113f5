/*
 * Filters the search screen's transactions as the user types. After each edit it rebuilds
 * filteredItems from allItems by a substring match on cardOrPhone. It then copies either the
 * matches or the full list into the activity's transactions and refreshes the adapter. All of this
 * runs while holding filteredItems' monitor, so other code that locks the same list never sees it
 * half rebuilt.
 */
package com.soltafen.merchant.mpos.history;

import android.text.Editable;
import android.text.TextWatcher;

import com.soltafen.merchant.mpos.model.ListItemContent;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchTextWatcher implements TextWatcher {
    public final TransactionSearchPresenter searchState;

    public SearchTextWatcher(TransactionSearchPresenter searchState2) {
        this.searchState = searchState2;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        synchronized (this.searchState.filteredItems) {
            String key = s.toString();
            // The list is cleared on every edit, including one-character input, so it never keeps
            // matches from an earlier key.
            this.searchState.filteredItems.clear();
            // Filtering starts at two characters; shorter input shows the full list.
            if (key.length() >= 2) {
                Iterator it = this.searchState.allItems.iterator();
                while (it.hasNext()) {
                    ListItemContent next = (ListItemContent) it.next();
                    // Entries without cardOrPhone never match. The match is case-sensitive and may
                    // fall anywhere in the string; for example, key "34" matches "0912345678".
                    if (next.cardOrPhone != null && next.cardOrPhone.contains(key)) {
                        this.searchState.filteredItems.add(next);
                    } else if (next.cardOrPhone != null && next.cardOrPhone.contains(key)) {
                        this.searchState.filteredItems.add(next);
                    }
                }
                TransactionSearchActivity transactionSearchActivity = this.searchState.activity;
                ArrayList filteredItems = this.searchState.filteredItems;
                // The same transactions list object is cleared and refilled, and
                // notifyDataSetChanged redraws the list from it.
                transactionSearchActivity.transactions.clear();
                transactionSearchActivity.transactions.addAll(filteredItems);
                transactionSearchActivity.adapter.notifyDataSetChanged();
                return;
            }
            TransactionSearchActivity transactionSearchActivity2 = this.searchState.activity;
            ArrayList allItems = this.searchState.allItems;
            transactionSearchActivity2.transactions.clear();
            transactionSearchActivity2.transactions.addAll(allItems);
            transactionSearchActivity2.adapter.notifyDataSetChanged();
        }
    }
}
