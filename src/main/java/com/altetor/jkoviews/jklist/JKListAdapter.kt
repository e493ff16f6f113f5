/*
 * Paged RecyclerView adapter that keeps a growing list of rows and asks its subclass for one page
 * at a time through onLoadMore, in one of two modes. In fixed mode, clicking a separate load-more
 * view requests the next page, and a loading view takes its place while the request runs. In
 * scroll mode, a footer row is appended and a scroll listener requests the next page once the user
 * nears the end. Call bindJKListView first so the views and mode are set, then one initData
 * overload; each page comes back through dataReturnCallback, which appends rows and either re-arms
 * or ends loading. pageIndex, loadingFlag and the footer flag are shared state that keeps requests
 * one at a time.
 */
package com.altetor.jkoviews.jklist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.altetor.jkoviews.R
import java.util.Objects

abstract class JKListAdapter<PageIndex, Data> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Page last requested. It becomes null once onSetNextPageIndex returns null, which stops all
     * further loads until initData sets it again.
     */
    private var pageIndex: PageIndex? = null
    private var loadMoreView: View? = null
    private var loadMoreLoadingView: View? = null
    private var loadMoreScrollingLoadingLayoutId: Int? = null
    /**
     * True while a page request is outstanding; doLoadMoreTask does nothing while it is set.
     */
    private var loadingFlag = false
    private var loadingMoreMode: Int = JKListViewInterface.LOAD_MORE_MODE_FIXED
    private var disableLoadMore = false
    /**
     * How many rows before the last one may be visible before the next page is requested.
     */
    private var preloadOffset = 1

    private var contentRecyclerView: RecyclerView? = null
    private val dataList = mutableListOf<Data>()

    // region callback
    private val dataReturnCallback: (List<Data>, Boolean) -> Unit = { data, isEnd ->
        loadingFlag = false
        hideLoadingView()
        appendData(data)
        if (disableLoadMore || isEnd) {
            // Loading ends here: fixed mode hides the load-more view, and scroll mode drops every
            // scroll listener so no more pages are requested by scrolling.
            when (loadingMoreMode) {
                JKListViewInterface.LOAD_MORE_MODE_FIXED -> loadMoreView?.visibility = View.GONE
                else -> contentRecyclerView?.clearOnScrollListeners()
            }
        } else {
            // The footer is removed in hideLoadingView before the new rows go in and is
            // re-inserted after them, so it stays at position dataList.size.
            showLoadingViewInScrollMode()
        }
    }
    // endregion

    companion object {
        /**
         * View type of the footer row; a value from getDataItemViewType equal to this would also
         * be created as a footer in onCreateViewHolder.
         */
        const val TYPE_SCROLLING_LOADING_FOOTER_TYPE = 8787
    }

    /**
     * Read only in scroll mode; isScrollingLoadingFooterShown ignores it in fixed mode.
     */
    private var scrollingLoadingFooterShownFlag = false

    private fun setScrollingLoadingFooter(flag: Boolean) {
        scrollingLoadingFooterShownFlag = flag
    }

    private fun isScrollingLoadingFooterShown(): Boolean {
        return loadingMoreMode == JKListViewInterface.LOAD_MORE_MODE_SCROLL && scrollingLoadingFooterShownFlag
    }

    class ScrollingLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    open fun getDataItemViewType(position: Int): Int = 0

    final override fun getItemViewType(position: Int): Int {
        // The footer occupies the single slot just past the data, e.g. position 20 when there are
        // 20 items.
        return if (position == dataList.size && isScrollingLoadingFooterShown()) {
            TYPE_SCROLLING_LOADING_FOOTER_TYPE
        } else {
            getDataItemViewType(position)
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    val totalItemCount = layoutManager.itemCount
                    // E.g. with preloadOffset 1 and 20 rows, loading starts once row 18 or later
                    // is visible when scrolling stops.
                    if (lastVisibleItemPosition >= totalItemCount - (preloadOffset + 1)) {
                        doLoadMoreTask()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SCROLLING_LOADING_FOOTER_TYPE) {
            // Inflates the layout id given by the host view, falling back to the default load-more
            // layout when that id is null.
            ScrollingLoadingViewHolder(Objects.requireNonNull<View>(LayoutInflater.from(parent.context)
                    .inflate(loadMoreScrollingLoadingLayoutId
                            ?: R.layout.custom_default_load_more, parent, false)))
        } else {
            onCreateDataViewHolder(parent, viewType)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows carry no data and are not bound.
        if (holder !is ScrollingLoadingViewHolder) {
            onBindViewHolder(holder, dataList[position], position, position == itemCount - 1)
            // The listener is replaced on every bind and reads dataList at the position captured
            // when the row was bound.
            holder.itemView.setOnClickListener { onItemClick(holder, dataList[position], position) }
        }
    }

    abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Data, position: Int, theEndItem: Boolean)

    abstract fun onItemClick(holder: RecyclerView.ViewHolder, data: Data, position: Int)

    /**
     * Implementations must call dataReturnCallback with the page's items and whether it is the
     * last page; loadingFlag blocks any other request until then.
     */
    abstract fun onLoadMore(pageIndex: PageIndex, dataReturnCallback: (List<Data>, Boolean) -> Unit)

    /**
     * Returning null marks that there are no more pages.
     */
    abstract fun onSetNextPageIndex(pageIndex: PageIndex): PageIndex?

    override fun getItemCount(): Int {
        // Fixed mode never adds a footer row.
        return if (loadingMoreMode == JKListViewInterface.LOAD_MORE_MODE_FIXED) {
            dataList.size
        } else {
            dataList.size + if (isScrollingLoadingFooterShown()) 1 else 0
        }
    }

    private fun doLoadMoreTask() {
        if (!loadingFlag) {
            this.pageIndex?.let {
                // The index is advanced before the request, so the value passed to onLoadMore is
                // the next page, not the current one.
                this.pageIndex = onSetNextPageIndex(it)
                this.pageIndex?.let { nextPageIndex ->
                    showLoadingViewInFixedMode()
                    loadingFlag = true
                    onLoadMore(nextPageIndex, dataReturnCallback)
                }
            }
        }
    }

    private fun appendData(dataList: List<Data>) {
        val originDataSize = this.dataList.size
        // Despite the name, this is the index of the old last data item; the check fails only when
        // the list was empty.
        val removeFooterIndex = this.dataList.size - 1
        if (removeFooterIndex >= 0 && removeFooterIndex < this.dataList.size) {
            // Rebinds the previous last row so it gets a fresh theEndItem value now that rows
            // follow it.
            notifyItemChanged(removeFooterIndex)
        }
        this.dataList.addAll(dataList)
        notifyItemRangeInserted(originDataSize, dataList.size)
    }

    /**
     * Called from doLoadMoreTask in both modes, but it acts only in fixed mode and only when a
     * loading view exists, swapping that view in for the load-more view.
     */
    private fun showLoadingViewInFixedMode() {
        when (loadingMoreMode) {
            JKListViewInterface.LOAD_MORE_MODE_FIXED -> {
                if (loadMoreLoadingView != null) {
                    loadMoreLoadingView?.visibility = View.VISIBLE
                    loadMoreView?.visibility = View.GONE
                }
            }
        }
    }

    private fun showLoadingViewInScrollMode() {
        when (loadingMoreMode) {
            JKListViewInterface.LOAD_MORE_MODE_SCROLL -> {
                setScrollingLoadingFooter(true)
                notifyItemInserted(dataList.size)
            }
        }
    }

    private fun hideLoadingView() {
        when (loadingMoreMode) {
            JKListViewInterface.LOAD_MORE_MODE_SCROLL -> {
                setScrollingLoadingFooter(false)
                // The footer sits at dataList.size, so this must run before appendData grows the
                // list.
                notifyItemRemoved(dataList.size)
            }
            JKListViewInterface.LOAD_MORE_MODE_FIXED -> {
                if (loadMoreLoadingView != null) {
                    loadMoreLoadingView?.visibility = View.GONE
                    loadMoreView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Hides both fixed-mode views and clears all scroll listeners, whatever the mode.
     */
    private fun stopLoadMoreAndHideLoadingView() {
        loadMoreView?.visibility = View.GONE
        loadMoreLoadingView?.visibility = View.GONE
        contentRecyclerView?.clearOnScrollListeners()
    }

    private fun initLoadingView() {
        when (loadingMoreMode) {
            JKListViewInterface.LOAD_MORE_MODE_FIXED -> {
                loadMoreView?.visibility = View.VISIBLE
                loadMoreLoadingView?.visibility = View.GONE
            }
            JKListViewInterface.LOAD_MORE_MODE_SCROLL -> {
                // Removing first keeps the listener from being registered twice across repeated
                // initData calls.
                contentRecyclerView?.removeOnScrollListener(onScrollListener)
                contentRecyclerView?.addOnScrollListener(onScrollListener)
                setScrollingLoadingFooter(true)
                notifyItemInserted(dataList.size)
                // Posted so the check runs after layout. If the rows do not fill the screen, no
                // scroll happens, so the next page is requested here instead. While the first
                // request from initData is pending, loadingFlag makes this call do nothing.
                contentRecyclerView?.post {
                    contentRecyclerView?.layoutManager?.let { layoutManager ->
                        if (layoutManager is LinearLayoutManager) {
                            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                            val totalItemCount = layoutManager.itemCount
                            if (lastVisibleItemPosition >= totalItemCount - (preloadOffset + 1)) {
                                doLoadMoreTask()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before initData. It sets the mode, views and RecyclerView the other methods use,
     * and clears listeners from any previously bound RecyclerView.
     */
    fun bindJKListView(jkListViewInterface: JKListViewInterface) {
        this.dataList.clear()
        this.contentRecyclerView?.clearOnScrollListeners()
        this.loadingMoreMode = jkListViewInterface.getLoadMoreMode()
        this.loadMoreView = jkListViewInterface.getLoadMoreView()
        // In fixed mode, this click is what requests the next page.
        this.loadMoreView?.setOnClickListener { doLoadMoreTask() }
        this.loadMoreLoadingView = jkListViewInterface.getLoadMoreLoadingView()
        this.loadMoreScrollingLoadingLayoutId = jkListViewInterface.getScrollingLoadMoreLoadingLayoutId()
        this.contentRecyclerView = jkListViewInterface.getRecyclerView()
        this.contentRecyclerView?.let {
            it.adapter = this@JKListAdapter
            // A new LinearLayoutManager is always installed, and the scroll checks rely on it.
            it.layoutManager = LinearLayoutManager(it.context)
            if (loadingMoreMode == JKListViewInterface.LOAD_MORE_MODE_SCROLL) {
                it.addOnScrollListener(onScrollListener)
                loadMoreLoadingView?.visibility = View.GONE
                loadMoreView?.visibility = View.GONE
            }
        }
    }

    fun setPreloadOffset(offset: Int) {
        this.preloadOffset = offset
    }

    fun initData(initialPageIndex: PageIndex, hideLoadMore: Boolean = false) {
        this.pageIndex = initialPageIndex
        this.disableLoadMore = hideLoadMore
        dataList.clear()
        // The first page is requested after the loading UI is set up, so a callback that arrives
        // at once runs against the new state.
        loadingFlag = true
        if (hideLoadMore) {
            stopLoadMoreAndHideLoadingView()
        } else {
            initLoadingView()
        }
        onLoadMore(initialPageIndex, dataReturnCallback)
    }

    /**
     * Seeds rows that are already loaded, with pageIndex as the page they belong to, so the next
     * load asks for onSetNextPageIndex(pageIndex). No request is made unless the post-layout check
     * in initLoadingView finds the list short.
     */
    fun initData(pageIndex: PageIndex, data: List<Data>, hideLoadMore: Boolean = false) {
        this.pageIndex = pageIndex
        this.disableLoadMore = hideLoadMore
        this.dataList.clear()
        this.dataList.addAll(data)
        notifyDataSetChanged()
        if (hideLoadMore) {
            stopLoadMoreAndHideLoadingView()
        } else {
            initLoadingView()
        }
    }

    /**
     * Empties the rows and, in scroll mode, re-attaches the scroll listener; pageIndex and
     * loadingFlag are left as they were.
     */
    fun clear() {
        this.dataList.clear()
        notifyDataSetChanged()
        this.contentRecyclerView?.clearOnScrollListeners()

        if (loadingMoreMode == JKListViewInterface.LOAD_MORE_MODE_SCROLL) {
            this.contentRecyclerView?.addOnScrollListener(onScrollListener)
            loadMoreLoadingView?.visibility = View.GONE
            loadMoreView?.visibility = View.GONE
        }

    }

}
