/*
 * Builds a table header as a ConstraintLayout: it inflates its title, subTitle and textLink views,
 * applies an optional title text appearance from XML, and sets its own padding. Callers fill it
 * through the setters, and the subtitle and link are only made visible by their setters. Setting a
 * subtitle also rewrites the link's constraints, and the order of setSubTitle and setTextLink has
 * no effect on the result.
 */
package com.altetor.jkoviews.jktable

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R
import com.altetor.jkoviews.databinding.ItemTableHeaderBinding

@StabilityInferred(parameters = 0)
internal class JKTableHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the title, subTitle and textLink views exist before
     * init and every setter.
     */
    private val binding: ItemTableHeaderBinding = ItemTableHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JKTableHeader, 0, 0)
        // getResourceId falls back to H6 only when the attribute is present but holds no resource
        // id.
        if (typedArray.hasValue(R.styleable.JKTableHeader_headerTitleStyle)) {
            updateHeaderTitleStyle(typedArray.getResourceId(R.styleable.JKTableHeader_headerTitleStyle, R.style.H6))
        }
        typedArray.recycle()

        val horizontalMargin = resources.getDimension(R.dimen.space_l).toInt()
        val verticalMargin = resources.getDimension(R.dimen.space_s).toInt()
        setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
    }

    /**
     * Sets all four sides to space_s, which also narrows the space_l horizontal padding from init;
     * JKTableLayout calls it for card-style tables.
     */
    fun updateVerticalPaddingTo8dp() {
        val f8 = resources.getDimension(R.dimen.space_s).toInt()
        setPadding(f8, f8, f8, f8)
    }

    /**
     * Clones the current constraints, pins textLink's top and bottom to subTitle's and applies
     * them back, so the link is centred vertically on the subtitle row.
     */
    private fun adjustSuffixTitleConstraint() {
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(this@JKTableHeader)
            connect(binding.textLink.id, ConstraintSet.TOP, binding.subTitle.id, ConstraintSet.TOP)
            connect(binding.textLink.id, ConstraintSet.BOTTOM, binding.subTitle.id, ConstraintSet.BOTTOM)
        }.applyTo(this)
    }

    fun setSubTitle(subTitle: String) {
        binding.subTitle.run {
            text = subTitle
            visibility = View.VISIBLE
        }
        adjustSuffixTitleConstraint()
    }

    fun setTextLink(textLink: String, onTextLinkClickListener: (() -> Unit)? = null) {
        binding.textLink.run {
            text = textLink
            // A null listener leaves any earlier listener in place rather than clearing it.
            onTextLinkClickListener?.let {
                setOnClickListener { onTextLinkClickListener.invoke() }
            }
            visibility = View.VISIBLE
        }
    }

    fun setTextLinkColor(@ColorRes colorRes: Int) {
        binding.textLink.run {
            setTextColor(ContextCompat.getColor(context, colorRes))
            // Empty start, top, end or bottom slots are null and skipped; SRC_IN keeps each
            // drawable's shape and paints it in the text colour.
            compoundDrawablesRelative.forEach {
                it?.apply {
                    colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, colorRes),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    fun setTitle(title: String) {
        binding.title.run {
            text = title
        }
    }

    fun setTitleColor(@ColorRes titleColor: Int) {
        binding.title.setTextColor(ContextCompat.getColor(context, titleColor))
    }

    fun updateHeaderTitleStyle(headerTitleStyle: Int) {
        binding.title.setTextAppearance(headerTitleStyle)
    }
}
