/*
 * Builds a bottom sheet on ConstraintLayout and can fill a header and footer from XML attributes.
 * After a posted step, it moves its first declared child into an internal ScrollView. onMeasure
 * caps the sheet's height at a share of the display height. appear and disappear slide the sheet
 * vertically by its own height, and appearFlag makes repeated calls do nothing.
 */
package com.altetor.jkoviews.jkbottomsheet

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.altetor.jkoviews.R
import com.altetor.jkoviews.databinding.CustomBottomSheetBinding

class JKBottomSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CustomBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    private val displayMetrics = DisplayMetrics()
    private var maxHeight: Int? = null
    /**
     * appearFlag holds the logical shown state and changes as soon as appear or disappear is
     * called, not when the animation ends.
     */
    private var appearFlag = true
    private var durationMilliSecond: Long = 300
    private var contentView: View? = null
    var headerView: View? = null
        private set
    var footerView: View? = null
        private set
    private val scrollView = ScrollView(context)

    /**
     * contentView sits inside this scroll view only after the posted init block has run.
     */
    fun getScrollView(): View = scrollView

    fun appear(animationEndCallback: (() -> Unit)? = null) {
        // If the sheet is already shown, this does nothing and the callback is never invoked.
        if (appearFlag.not()) {
            visibility = View.VISIBLE
            doAppear(durationMilliSecond, animationEndCallback)
            appearFlag = true
        }
    }

    fun disappear(animationEndCallback: (() -> Unit)? = null) {
        if (appearFlag) {
            doDisappear(durationMilliSecond, animationEndCallback)
            appearFlag = false
        }
    }

    private fun doAppear(duration: Long, animationEndCallback: (() -> Unit)? = null) {
        // The sheet starts one full view height below its place and slides up to it; with a height
        // of 600 over 300 ms, Y goes from 600 to 0. fillAfter keeps the final transform in place.
        val animation = TranslateAnimation(0f, 0f, height.toFloat(), 0f)
        animation.duration = duration
        animation.fillAfter = true
        // A listener is attached only when a callback is given.
        animationEndCallback?.let {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    animationEndCallback()
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        startAnimation(animation)
    }

    private fun doDisappear(duration: Long, animationEndCallback: (() -> Unit)? = null) {
        // Only the drawing is shifted down by the view's height; its layout bounds and visibility
        // stay as they are.
        val animation = TranslateAnimation(0f, 0f, 0f, this.height.toFloat())
        animation.duration = duration
        animation.fillAfter = true
        animationEndCallback?.let {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    animationEndCallback()
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        startAnimation(animation)
    }

    /**
     * 底部 SHADOW 高度
     */
    val shadowHeight get() = binding.bottomSheetShadow.height

    /**
     * 用來取得被 contentView 包覆被看到的部分，可使用來計算被遮蔽的 view 要被滑動的高度
     */
    val contentVisibleHeight get() = scrollView.height

    init {
        context.let {
            (it as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                ?: displayMetrics.setTo(it.resources.displayMetrics)
            // For example, a display height of 2000 px gives a maxHeight of 1100 px.
            maxHeight = (displayMetrics.heightPixels * MAX_HEIGHT_PERCENT).toInt()
            attrs?.let {
                with(context.theme.obtainStyledAttributes(attrs, R.styleable.JKBottomSheet, 0, 0)) {
                    // The appear attribute defaults to true. When it is false, the sheet starts
                    // INVISIBLE, and the posted block also shifts it down with a zero-length
                    // doDisappear so that a later appear slides it up from below.
                    getBoolean(R.styleable.JKBottomSheet_appear, true).let {
                        appearFlag = it
                        if (it.not()) visibility = View.INVISIBLE
                    }
                    durationMilliSecond = getInteger(R.styleable.JKBottomSheet_duration, 300).toLong()
                    // A resource ID of 0 means no header. Otherwise the layout is inflated into
                    // the container, and headerView is the container's first child.
                    getResourceId(R.styleable.JKBottomSheet_header_layout, 0).let {
                        if (it != 0) {
                            binding.headerContainer.visibility = View.VISIBLE
                            inflate(context, it, binding.headerContainer)
                            headerView = binding.headerContainer.getChildAt(0)
                        } else {
                            binding.headerContainer.visibility = View.GONE
                        }
                    }
                    getResourceId(R.styleable.JKBottomSheet_footer_layout, 0).let {
                        if (it != 0) {
                            binding.footerContainer.visibility = View.VISIBLE
                            inflate(context, it, binding.footerContainer)
                            footerView = binding.footerContainer.getChildAt(0)
                            binding.bottomSheetShadowFooter.visibility = View.VISIBLE
                        } else {
                            binding.footerContainer.visibility = View.GONE
                            binding.bottomSheetShadowFooter.visibility = View.GONE
                        }
                    }
                    // The TypedArray is recycled after the last attribute is read.
                    recycle()
                }
            }
        }
        //後初始化動作，因 header 與 footer 需要等 view 初始化完成後才能操作
        post {
            // make scrollView
            contentView = getChildAt(1)
            // Index 0 holds the sheet layout inflated by the binding. The children declared in XML
            // are added after the constructor, so by the time this block runs, index 1 is the
            // first declared child.
            removeView(contentView)
            scrollView.addView(contentView)
            scrollView.overScrollMode = ScrollView.OVER_SCROLL_NEVER
            scrollView.isVerticalScrollBarEnabled = false

            if (appearFlag.not()) doDisappear(0)
            // The top and bottom padding equal the header and footer container heights at the
            // moment this runs.
            contentView?.setPadding(0, binding.headerContainer.height, 0, binding.footerContainer.height)
            // The scroll view matches the container's width (-1) and wraps its height (-2).
            binding.contentContainer.addView(scrollView, ConstraintLayout.LayoutParams(-1, -2))
            // The sheet is forced to match its parent's width and wrap its content's height,
            // whatever the XML set.
            layoutParams.width = -1
            layoutParams.height = -2
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // When maxHeight is set, the parent's height spec is replaced with AT_MOST maxHeight. For
        // example, with maxHeight 1100, the sheet wraps its content up to 1100 px.
        super.onMeasure(widthMeasureSpec, maxHeight?.let {
            MeasureSpec.makeMeasureSpec(it, MeasureSpec.AT_MOST)
        } ?: heightMeasureSpec)
    }

    companion object {
        /**
         * The maximum height is this fraction of the display height in pixels.
         */
        const val MAX_HEIGHT_PERCENT = 0.55
    }
}
