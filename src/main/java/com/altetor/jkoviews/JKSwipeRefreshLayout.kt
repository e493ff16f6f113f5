/*
 * Wraps the layout's content child in a NestedScrollView inside the pull-to-refresh layout. The
 * constructor adds an inflated container that holds that scroll view. It then posts a pass that
 * moves the content child into the scroll view once the XML children are present, and a second
 * post relays out after the move.
 */
package com.altetor.jkoviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingParent
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@SuppressLint("ClickableViewAccessibility")
class JKSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs), NestedScrollingParent, NestedScrollingChild {
    private val scrollView: NestedScrollView
    private val mainView: View = inflate(context, R.layout.custom_swipe_refresh_layout, null)
    private var contentView: View? = null

    init {
        addView(mainView, ConstraintLayout.LayoutParams(-1, -1))
        scrollView = mainView.findViewById(R.id.scroll_view)
        setColorSchemeResources(R.color.red)
        // Move the content child into the inner scroll view once it has been attached
        post {
            // Image views are skipped, which leaves the base class's refresh spinner in place; any
            // other child except the container qualifies, and the last one found wins.
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child !is ImageView && child !== mainView) {
                    contentView = child
                }
            }
            (contentView?.parent as? ViewGroup)?.removeView(contentView)
            contentView?.let {
                scrollView.addView(it)
            }
            post { requestLayout() }
        }
    }
}
