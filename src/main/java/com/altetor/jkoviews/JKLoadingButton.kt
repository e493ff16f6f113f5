/*
 * Wraps an inflated layout holding a text view and a progress bar into a button-like container
 * configured from XML attributes. Construction reads those attributes to apply text, background,
 * enabled state and text color, then records the resulting text colors. showLoadingView and
 * hideLoadingView then toggle the progress bar and clickability together, swapping the label
 * between the R.color.transparency color and that recorded color.
 */
package com.altetor.jkoviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.databinding.LayoutLoadingButtonBinding

class JKLoadingButton : ConstraintLayout {

    private val binding: LayoutLoadingButtonBinding =
        LayoutLoadingButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured at the end of init, after any btnTextColor attribute, so hideLoadingView restores
     * the XML color rather than the layout default.
     */
    private lateinit var defaultTextColor: ColorStateList

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Clickability and label color always change together: disabled clicks pair with the
     * transparency color, enabled clicks with the saved defaultTextColor.
     */
    private fun checkClickableButton(isClickable: Boolean) {
        this.isClickable = isClickable
        if (isClickable) {
            binding.tvBtnNext.setTextColor(defaultTextColor)
        } else {
            binding.tvBtnNext.setTextColor(ContextCompat.getColor(context, R.color.transparency))
        }
    }

    /**
     * Runs from every constructor after binding is inflated; attributes missing from XML leave the
     * layout's own values in place.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val attributeArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.JKLoadingButton, 0, 0
        )
        if (attributeArray.hasValue(R.styleable.JKLoadingButton_btnText)) {
            binding.tvBtnNext.text = attributeArray.getString(R.styleable.JKLoadingButton_btnText) ?: ""
        }
        if (attributeArray.hasValue(R.styleable.JKLoadingButton_btnBackground)) {
            binding.tvBtnNext.background = attributeArray.getDrawable(R.styleable.JKLoadingButton_btnBackground)
        }
        if (attributeArray.hasValue(R.styleable.JKLoadingButton_btnEnabled)) {
            isEnabled(attributeArray.getBoolean(R.styleable.JKLoadingButton_btnEnabled, false))
        }
        if (attributeArray.hasValue(R.styleable.JKLoadingButton_btnTextColor)) {
            binding.tvBtnNext.setTextColor(attributeArray.getColorStateList(R.styleable.JKLoadingButton_btnTextColor))
        }
        // Must follow the btnTextColor step so the stored colors include it, and must run before
        // any loading toggle because checkClickableButton reads this lateinit field.
        defaultTextColor = binding.tvBtnNext.textColors
        attributeArray.recycle()
    }

    fun getText(): String? {
        return binding.tvBtnNext.text.toString()
    }

    fun hideLoadingView() {
        binding.btnProgressBar.visibility = View.GONE
        checkClickableButton(true)
    }

    /**
     * Keeps the container and the inner label in the same enabled state.
     */
    fun isEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        binding.tvBtnNext.isEnabled = isEnabled
    }

    fun setText(value: String?) {
        binding.tvBtnNext.text = value
    }

    /**
     * Shows the progress bar and turns off clicks; hideLoadingView reverses both.
     */
    fun showLoadingView() {
        binding.btnProgressBar.visibility = View.VISIBLE
        checkClickableButton(false)
    }
}
