/*
 * Compound list widget that inflates its own layout and reads XML attributes to build the pieces
 * JKListAdapter needs, handing them over through the interface getters. A header layout, if given,
 * is inflated into the header container. A load-more layout is inflated into the load-more
 * container, along with a loading layout only when the load-more layout is present; the loading
 * view starts hidden. Containers with no layout given are hidden. Without attributes, the view
 * keeps fixed mode, has no load-more views and uses its own default scrolling layout.
 */
package com.altetor.jkoviews.jklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.altetor.jkoviews.R
import com.altetor.jkoviews.databinding.CustomListViewBinding

class JKListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), JKListViewInterface {

    private val binding: CustomListViewBinding =
        CustomListViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Used when no attribute set is passed; with attributes, the fallback is
     * custom_default_load_more instead.
     */
    private var scrollingLoadMoreLayoutId: Int = R.layout.loading_more

    private var headerView: View? = null

    private var bottomLoadMoreView: View? = null
    private var bottomLoadMoreLoadingView: View? = null

    private var loadMoreMode: Int = JKListViewInterface.LOAD_MORE_MODE_FIXED

    init {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.JKListView, 0, 0)

            val headerLayoutResID = typedArray.getResourceId(R.styleable.JKListView_header_layout, 0)
            if (headerLayoutResID != 0) {
                binding.headerContainer.visibility = VISIBLE
                View.inflate(context, headerLayoutResID, binding.headerContainer)
                // The header layout's root is the container's first child.
                this.headerView = binding.headerContainer.getChildAt(0)
            } else {
                binding.headerContainer.visibility = GONE
            }

            val loadMoreLayoutResID = typedArray.getResourceId(R.styleable.JKListView_load_more_layout, 0)
            if (loadMoreLayoutResID != 0) {
                binding.loadMoreContainer.visibility = VISIBLE
                View.inflate(context, loadMoreLayoutResID, binding.loadMoreContainer)
                this.bottomLoadMoreView = binding.loadMoreContainer.getChildAt(0)

                val loadMoreLoadingLayoutResID = typedArray.getResourceId(R.styleable.JKListView_load_more_loading_layout, 0)
                if (loadMoreLoadingLayoutResID != 0) {
                    View.inflate(context, loadMoreLoadingLayoutResID, binding.loadMoreContainer)
                    // Index 1 because the load-more view was inflated first, at index 0.
                    this.bottomLoadMoreLoadingView = binding.loadMoreContainer.getChildAt(1)
                    this.bottomLoadMoreLoadingView?.visibility = View.GONE
                }
            } else {
                binding.loadMoreContainer.visibility = GONE
            }

            scrollingLoadMoreLayoutId = typedArray.getResourceId(R.styleable.JKListView_load_more_scrolling_layout, R.layout.custom_default_load_more)

            // Expected to be one of the JKListViewInterface mode constants, 0 or 1.
            loadMoreMode = typedArray.getInt(R.styleable.JKListView_load_more_mode, JKListViewInterface.LOAD_MORE_MODE_FIXED)
        }
    }

    override fun getLoadMoreLoadingView(): View? {
        return this.bottomLoadMoreLoadingView
    }

    override fun getLoadMoreView(): View? {
        return this.bottomLoadMoreView
    }

    override fun getLoadMoreMode(): Int {
        return this.loadMoreMode
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.rvContent
    }

    override fun getScrollingLoadMoreLoadingLayoutId(): Int {
        return scrollingLoadMoreLayoutId
    }
}
