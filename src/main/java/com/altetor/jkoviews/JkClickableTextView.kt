/*
 * Turns chosen substrings of a TextView's text into tappable, colored spans. Configs are collected
 * first through the add, remove and clear methods, and setClickableText then applies them, so
 * changes made afterwards only take effect on the next setClickableText call. That call sets the
 * plain text first so the line count reflects it, cuts the text to maxLines with "..." if needed,
 * and then marks the first match of each target string.
 */
package com.altetor.jkoviews

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * 可點擊的 TextView. 透過設定 [ClickableStringConfig] 可以指定要點擊的字串範圍及點擊後的行為.
 */
class JkClickableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    companion object {
        private const val OPACITY_100 = 255
    }

    /**
     * Alpha from 0 to 255 used while the span draws as pressed; a ratio of 0.5 gives 127 because
     * toInt truncates 127.5.
     */
    private val textActiveOpacity: Int

    init {
        isClickable = true
        isFocusable = true
        highlightColor = Color.TRANSPARENT
        movementMethod = LinkTouchMovementMethod()
        val defaultAlpha = getFloat(resources, R.dimen.opacity_50)
        // Without XML attributes there is no typed array, so the opacity_50 resource value is
        // used.
        val typedArray = attrs?.let { context.theme?.obtainStyledAttributes(it, R.styleable.JkClickableTextView, defStyle, 0) }
        val alphaValue = typedArray?.getFloat(R.styleable.JkClickableTextView_textActiveOpacity, defaultAlpha) ?: defaultAlpha
        textActiveOpacity = (OPACITY_100 * alphaValue).toInt()
    }

    private val _clickableStringConfigs = mutableListOf<ClickableStringConfig>()

    private fun buildClickableSpan(clickableStringConfig: ClickableStringConfig): TouchableSpan {
        return object : TouchableSpan() {
            override fun onClick(widget: View) {
                clickableStringConfig.onClick.invoke(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, clickableStringConfig.color)
                // The pressed state picks the reduced opacity; otherwise the span draws fully
                // opaque.
                ds.alpha = if (isPressed) textActiveOpacity else OPACITY_100
                ds.isUnderlineText = clickableStringConfig.isUnderLine
            }
        }
    }

    fun addClickableStringConfig(config: ClickableStringConfig) {
        _clickableStringConfigs.add(config)
    }

    fun clearClickableStringConfig() {
        _clickableStringConfigs.clear()
    }

    fun removeClickableStringConfig(config: ClickableStringConfig) {
        _clickableStringConfigs.remove(config)
    }

    fun setClickableText(clickableText: String?) {
        if (clickableText == null) {
            text = clickableText
            return
        }
        // The text is set before measuring because getEllipsizeEndTextIfNeeded reads lineCount and
        // layout.
        text = clickableText
        val ellipsizeEndText = getEllipsizeEndTextIfNeeded(clickableText)
        val spannableString = SpannableString(ellipsizeEndText)
        _clickableStringConfigs.forEach {
            val startIndex = ellipsizeEndText.indexOf(it.targetString)
            // Targets that are absent, or that were cut off by truncation, get no span.
            if (startIndex < 0) return@forEach
            val endIndex = startIndex + it.targetString.length
            spannableString.setSpan(buildClickableSpan(it), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(spannableString)
    }

    private fun getEllipsizeEndTextIfNeeded(text: String): String {
        return if (lineCount > maxLines) {
            // Visible end of the last allowed line, minus one character to leave room for "...":
            // an end of 40 keeps characters 0 to 38.
            val lineEndIndex = layout.getLineVisibleEnd(maxLines - 1) - 1
            text.substring(0, lineEndIndex) + "..."
        } else {
            text
        }
    }

    /**
     * Reads a resource stored as a float.
     */
    private fun getFloat(resources: Resources, id: Int): Float {
        val res = TypedValue()
        resources.getValue(id, res, true)
        return res.float
    }

}
