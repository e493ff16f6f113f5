/*
 * Overlays a subclass-supplied templateView on top of this ConstraintLayout and removes it with a
 * fade. The init block reads the styled attributes for a loading layout resource and a background
 * color or drawable. showTempLayout cancels any running fade, attaches the view if needed,
 * restores full alpha and raises it above its siblings; dismissTempLayout fades it to transparent
 * and removes it once the fade ends. prepareTempLayout can prebuild the view's hardware layer, and
 * these three methods are marked for the UI thread.
 */
package com.altetor.jkoviews

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.annotation.UiThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 *
 * use for loading template layout supporting dynamic add/remove layout view
 *
 */

abstract class LoadingTemplateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Sentinel kept in loadingLayoutRes when the attribute gives no resource.
         */
        const val LOADING_LAYOUT_NOT_SET = -1
    }

    abstract val templateView: View
    var loadingLayoutRes = LOADING_LAYOUT_NOT_SET
    /**
     * Resolved on first read, which happens during construction through the templateBackground
     * initializer.
     */
    private val defaultColor: Int by lazy {
        ContextCompat.getColor(
            context,
            R.color.background_screen_default
        )
    }

    open var templateBackground: Int = defaultColor
    open var templateBackgroundDrawable: Drawable? = null

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LoadingTemplateLayout).apply {
                loadingLayoutRes = getResourceId(
                    R.styleable.LoadingTemplateLayout_show_loading_layout,
                    LOADING_LAYOUT_NOT_SET
                )
                // The hasValue check keeps the default color when the attribute is absent.
                if (hasValue(R.styleable.LoadingTemplateLayout_template_background)) {
                    templateBackground = getColor(
                        R.styleable.LoadingTemplateLayout_template_background,
                        defaultColor
                    )
                }
                if (hasValue(R.styleable.LoadingTemplateLayout_template_background_drawable)) {
                    templateBackgroundDrawable =
                        getDrawable(R.styleable.LoadingTemplateLayout_template_background_drawable)
                }
                // The typed array is released only after every attribute has been read.
                recycle()
            }
        }
    }

    /**
     * The view is added filling this layout only when it has no parent; setUpViewDetail runs
     * either way. translationZ 10 keeps it drawn above siblings with lower elevation.
     */
    fun View.addInTemplateLayoutAndBringToFront(setUpViewDetail: () -> Unit) {
        if (this.parent == null) {
            this@LoadingTemplateLayout.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setUpViewDetail()
        } else {
            setUpViewDetail()
        }
        this.bringToFront()
        this.translationZ = 10.0f
    }

    @UiThread
    fun dismissTempLayout() {
        // Does nothing when the view is not attached to a parent; the removal happens only in the
        // end callback, after alpha reaches 0.
        if (templateView.parent != null)
            templateView.animate()
                .setInterpolator(AccelerateInterpolator())
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeView(templateView)
                    }
                })
    }

    @UiThread
    fun prepareTempLayout() {
        if (templateView.isAttachedToWindow)
            // Builds the hardware layer ahead of time only while the view is attached to a window.
            templateView.buildLayer()
    }

    @UiThread
    open fun showTempLayout() {
        // Clearing the listener first means cancelling a pending fade cannot trigger the removal
        // that dismissTempLayout attached.
        templateView.animate().setListener(null).cancel()
        templateView.addInTemplateLayoutAndBringToFront {
            // Alpha must be reset because a dismiss leaves it at 0.
            templateView.alpha = 1.0f
        }

        // Empty listener so the template consumes clicks
        templateView.setOnClickListener { }
    }
}
