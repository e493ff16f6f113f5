/*
 * Contract a host view fulfils so JKListAdapter can get its RecyclerView, load-more views, footer
 * layout and paging mode; the constants name the two modes.
 */
package com.altetor.jkoviews.jklist

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface JKListViewInterface {
    fun getLoadMoreLoadingView(): View?
    fun getLoadMoreView(): View?
    fun getLoadMoreMode(): Int
    fun getScrollingLoadMoreLoadingLayoutId(): Int
    fun getRecyclerView(): RecyclerView?
    companion object {
        const val LOAD_MORE_MODE_FIXED = 0
        const val LOAD_MORE_MODE_SCROLL = 1
    }
}
