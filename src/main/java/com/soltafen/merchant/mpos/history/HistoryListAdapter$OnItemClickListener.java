package com.soltafen.merchant.mpos.history;

/**
 * Callback for a tap on a history list row, given the row index.
 */
public interface HistoryListAdapter$OnItemClickListener {
    void onItemClick(int i);
}
