/*
 * Lets the user drag a ConstraintLayout sheet between a collapsed height and an expanded height,
 * with its content wrapped in an InterceptScrollView. Setup runs in two phases. The init block
 * reads styled attributes and inflates an optional footer. A posted block then runs after
 * attachment: it takes the expanded height from the activity's content view unless one was given,
 * moves the content child into the scroll view and attaches the touch listeners. One shared touch
 * listener resizes layoutParams.height while dragging and animates it to a snap height on release.
 * It also toggles the scroll view's scrollable flag, so content scrolls only at full height, while
 * appear and disappear slide the whole sheet with translate animations.
 */
package com.altetor.jkoviews.jkbottomsheet

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R
import com.altetor.jkoviews.util.DeviceDimensionsHelper
import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class JKBottomSheetExpandable
@JvmOverloads
constructor(context: Context,
            attrs: AttributeSet? = null
    , defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Created here but added as a child only in the posted block; its scrollable flag is kept true
    // only while the sheet's height equals endHeight.
    private var scrollView: InterceptScrollView = InterceptScrollView(context)
    private var touchView: View? = null
    // These defaults (370dp and 560dp) are replaced by attributes. Unless hasBeenAdjustedFlag is
    // set, the posted block also replaces endHeight with the root content height.
    private var initialHeight: Int = DeviceDimensionsHelper.convertDpToPixel(370F, context).toInt()
    private var endHeight: Int = DeviceDimensionsHelper.convertDpToPixel(560F, context).toInt()
    // Tracks whether the sheet counts as shown; appear and disappear act only when this flag
    // changes.
    private var appearFlag: Boolean = true
    private var durationMilliSecond: Long = 300
    var footerView: View? = null
        private set

    // Set by an explicit end_height attribute or by adjustEndHeightByToolBar. While false, the
    // posted block overwrites endHeight with the root height.
    private var hasBeenAdjustedFlag = false
    private var rootHeight: Int? = null
    // Gesture state shared between events of the touch listener: the press position, the height at
    // the press, and the height read at the start of each event.
    private var startY: Float = 0f
    private var actionDownHeight: Int = 0
    private var originalHeight: Int = 0
    private var contentView: View?
        = null
    private var statusCallback: JKBottomSheetStatusCallback? = null

    init {
        // With this view as root, inflate attaches the layout and returns the sheet itself, so
        // topView is this view.
        val topView = View.inflate(context, R.layout.custom_bottom_sheet_expandable, this)
        // The first child comes from the inflated layout and serves as the drag handle.
        touchView = getChildAt(0)
        attrs?.let {
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.JKBottomSheetExpandable, 0, 0
            ).apply {
                initialHeight = getDimensionPixelSize(
                    R.styleable.JKBottomSheetExpandable_initial_height,
                    DeviceDimensionsHelper.convertDpToPixel(
                        370F,
                        context
                    ).toInt()
                )
                if (hasValue(R.styleable.JKBottomSheetExpandable_end_height)) {
                    hasBeenAdjustedFlag = true
                }
                endHeight = getDimensionPixelSize(
                    R.styleable.JKBottomSheetExpandable_end_height,
                    endHeight
                )
                appearFlag = getBoolean(R.styleable.JKBottomSheetExpandable_appear, true)
                if (appearFlag.not()) {
                    visibility = View.INVISIBLE
                }
                durationMilliSecond =
                    getInteger(R.styleable.JKBottomSheetExpandable_duration, 300).toLong()
                // The footer is added before XML children, so it becomes child 1 and pushes the
                // content child to index 2.
                val resId = getResourceId(R.styleable.JKBottomSheetExpandable_footer_layout, 0)
                if (resId != 0) {
                    footerView = View.inflate(context, resId, null)
                    val params = LayoutParams(
                        LayoutParams
                            .WRAP_CONTENT, LayoutParams
                            .MATCH_CONSTRAINT
                    ).apply {
                        bottomToBottom = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        endToEnd = LayoutParams.PARENT_ID
                    }
                    addView(footerView, params)
                }
                recycle()
            }
        }
        // Children and the root height are only known once the view has been attached and laid out.
        post {
            if (hasBeenAdjustedFlag.not()) {
                initialRootHeight()
                rootHeight?.let {
                    endHeight = it
                }
            }
            touchView?.setOnTouchListener(onTouchListener)

            // Every ACTION_DOWN is consumed. Other events are consumed, which blocks the scroll
            // view's own scrolling, only while scrollable is false.
            scrollView.setOnTouchListener { _, event ->
                return@setOnTouchListener if (event != null && event.action == MotionEvent
                        .ACTION_DOWN) {
                    true
                } else {
                    scrollView.scrollable.not()
                }
            }
            // XML children are added after the constructor, so by now the order is the handle,
            // then the optional footer, then content; only that one content child is used.
            contentView = getChildAt(if (footerView != null) 2 else 1).also {
                it?.setOnTouchListener(onTouchListener)
            }

            // Since topView is the sheet itself, this sets the sheet's own layout height, which
            // the touch listener later changes.
            topView.layoutParams.width = LayoutParams.MATCH_PARENT
            topView.layoutParams.height = initialHeight
            val params = LayoutParams(
                LayoutParams
                    .MATCH_CONSTRAINT, LayoutParams
                    .MATCH_CONSTRAINT
            ).apply {
                // The scroll view fills the space from below the touch region to the bottom of the
                // sheet.
                topToBottom = R.id.touch_region
                bottomToBottom = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
            }
            addView(scrollView, params)
            (contentView?.parent as? ViewGroup)?.also {
                it.removeView(contentView)
            }
            contentView?.let { scrollView.addView(it) }
            scrollView.overScrollMode = OVER_SCROLL_NEVER
            scrollView.isVerticalScrollBarEnabled = false
            scrollView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
            // Lifts the footer above the scroll view and pads the content by the footer's measured
            // height so the last items can scroll out from under it.
            footerView?.let {
                it.bringToFront()
                contentView?.setPadding(0, 0, 0, it.height)
            }
            requestLayout()

            // Starting hidden, a zero-length disappear moves the sheet off and leaves it
            // INVISIBLE.
            if (appearFlag.not()) {
                doDisappear(0)
            }
        }
    }

    private fun initialRootHeight() {
        // Unwraps the context to its Activity; a context with no Activity behind it makes this cast throw.
        var activityContext = context
        // Walks the ContextWrapper chain until it reaches an Activity.
        while (activityContext !is Activity && activityContext is ContextWrapper) {
            activityContext = activityContext.baseContext
        }
        // This reads 0 if the content view has not been laid out yet.
        rootHeight = (activityContext as Activity).window.findViewById<View>(android.R.id.content).height
    }

    // Shared by the touch region and the content view; the sheet's layout height is the value
    // being dragged.
    private val onTouchListener = OnTouchListener { _, event ->
        originalHeight = layoutParams.height
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y
                actionDownHeight = layoutParams.height
                return@OnTouchListener true
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(layoutParams.height - event.y).compareTo(10) > 0) {
                    // Dragging up lowers y and raises the height; for example, height 1000, press
                    // at 50 and move to 20 gives 1030.
                    val finalHeight = (originalHeight + startY - event.y).toInt()
                    // Moves that would leave the range from initialHeight to endHeight are
                    // dropped, not clamped.
                    if (finalHeight <= endHeight && initialHeight <= finalHeight) {
                        layoutParams.height = finalHeight
                        scrollView.scrollable = (layoutParams.height == endHeight)
                        requestLayout()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // A quarter of the travel range decides whether the sheet snaps open or closed.
                val binning = (endHeight - initialHeight) / 4
                val animator: ValueAnimator? = if (layoutParams.height > actionDownHeight &&
                    layoutParams.height > initialHeight + binning
                ) {
                    doExpand()
                    ValueAnimator.ofInt(
                        layoutParams.height,
                        endHeight
                    )
                } else if (layoutParams.height < actionDownHeight &&
                    layoutParams.height < endHeight - binning
                ) {
                    doShrink()
                    ValueAnimator.ofInt(layoutParams.height, initialHeight)
                } else {
                    ValueAnimator.ofInt(
                        layoutParams.height,
                        actionDownHeight
                    )
                }
                animator?.let {
                    it.addUpdateListener { animator: ValueAnimator ->
                        layoutParams.height = animator.animatedValue as Int
                        scrollView.scrollable = (layoutParams.height == endHeight)
                        requestLayout()
                    }
                    // Snapping after a drag takes 100 ms, half as long as shrink().
                    it.duration = 100
                    it.start()
                }
            }
        }

        return@OnTouchListener true
    }

    fun adjustEndHeightByToolBar(toolbar: View, hideIndicator: Boolean) {
        // Posting waits until the toolbar is laid out, so its height is known. If this runs after
        // the constructor's posted block, it overrides the root height that block used.
        toolbar.post {
            adjustEndHeightByToolBar(toolbar.height, hideIndicator)
        }
    }

    private fun adjustEndHeightByToolBar(toolbarHeight: Int, hideIndicator: Boolean) {
        if (rootHeight == null) {
            initialRootHeight()
        }
        rootHeight?.let {
            // The expanded height is the root height minus the toolbar; hideIndicator adds back
            // the handle's height.
            endHeight = it - toolbarHeight
            if (hideIndicator) {
                touchView?.let { indicator ->
                    endHeight += indicator.height
                }
            }
        }
        hasBeenAdjustedFlag = true
    }

    private fun doAppear(duration: Long, animationEndCallback: (() -> Unit)? = null) {
        // Slides from one sheet height below into place. fillAfter keeps the end position, and the
        // callback is attached only when one is given.
        val translateAnimation = TranslateAnimation(
            0F, 0F, height.toFloat(), 0F
        ).apply {
            this.duration = duration
            fillAfter = true
            if (animationEndCallback != null) {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        animationEndCallback.invoke()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                })
            }
        }
        startAnimation(translateAnimation)
    }

    // The sheet becomes INVISIBLE only when the animation ends and appearFlag is still false, so a
    // later appear() cancels the hiding.
    private fun doDisappear(duration: Long, animationEndCallback: (() -> Unit)? = null) {
        val translateAnimation = TranslateAnimation(
            0F, 0F, 0F, height.toFloat()
        ).apply {
            this.duration = duration
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationEnd(p0: Animation?) {
                    if (appearFlag.not()) {
                        visibility = View.INVISIBLE
                    }
                    animationEndCallback?.invoke()
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }
        startAnimation(translateAnimation)
    }

    // Becomes VISIBLE before sliding in, so the animation can be seen.
    fun appear(animationEndCallback: (() -> Unit)? = null) {
        if (appearFlag.not()) {
            visibility = View.VISIBLE
            doAppear(durationMilliSecond, animationEndCallback)

            appearFlag = true
        }
    }

    fun disappear(animationEndCallback: (() -> Unit)? = null) {
        // Does nothing if already hidden; the view is translated off screen and then made
        // INVISIBLE.
        if (appearFlag) {
            doDisappear(durationMilliSecond, animationEndCallback)

            appearFlag = false
        }
    }

    // The collapsed height in pixels.
    fun getNonExpandHeight() = initialHeight

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Progress is 0 at initialHeight and 1 at endHeight; with 1000 and 2000, a height of 1500
        // gives 0.5. If the two are equal, the float division yields Infinity or NaN and does not
        // throw.
        statusCallback?.onExpanding((h - initialHeight.toFloat()) / (endHeight -
            initialHeight))
    }

    // The expanded and shrink events fire when a release snaps or shrink() is called; onExpanding
    // fires on every size change.
    interface JKBottomSheetStatusCallback {
        fun onBottomSheetExpanded()
        fun onExpanding(progress: Float)
        fun onBottomSheetShrink()
    }

    fun setJKBottomSheetStatusCallback(callback: JKBottomSheetStatusCallback) {
        statusCallback = callback
    }

    // Runs as the snap animation starts, before the height reaches endHeight.
    private fun doExpand() {
        statusCallback?.onBottomSheetExpanded()
        scrollView.scrollable = true
        scrollView.reachTop = true
    }

    // Returns the content to the top before collapsing.
    private fun doShrink() {
        scrollView.smoothScrollTo(0, 0)
        statusCallback?.onBottomSheetShrink()
        scrollView.scrollable = false
    }

    // Notifies and animates to initialHeight over 200 ms, even if the sheet is already collapsed.
    fun shrink() {
        doShrink()
        val animator: ValueAnimator? = ValueAnimator.ofInt(layoutParams.height, initialHeight)
        animator?.let {
            it.addUpdateListener { animator: ValueAnimator ->
                layoutParams.height = animator.animatedValue as Int
                scrollView.scrollable = (layoutParams.height == endHeight)
                requestLayout()
            }
            it.duration = 200
            it.start()
        }
    }
}
