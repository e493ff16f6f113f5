/*
 * A ConstraintLayout that inflates its footer layout into itself, pads itself from dimension
 * resources at construction, and lets callers replace the title text.
 */
package com.altetor.jkoviews.jktable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.altetor.jkoviews.R
import com.altetor.jkoviews.databinding.ItemTableFooterBinding

class JKTableFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

	/**
	 * Passing this view as the parent attaches the inflated views directly under it.
	 */
	private val binding: ItemTableFooterBinding = ItemTableFooterBinding.inflate(LayoutInflater.from(
		context), this)

	init {
		// getDimension gives pixels as a float and toInt truncates them; space_l pads left and
		// right, space_s top and bottom.
		val horizontalPadding = resources.getDimension(R.dimen.space_l).toInt()
		val verticalPadding = resources.getDimension(R.dimen.space_s).toInt()
		setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
	}

	fun setText(text: String) {
		binding.title.text = text
	}
}
