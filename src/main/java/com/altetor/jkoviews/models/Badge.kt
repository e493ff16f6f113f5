/*
 * Holds a badge's label, text color and background color as strings read through Gson, and turns
 * them into a colored SpannedString and a color int; a color that fails to parse gives plain text
 * or a transparent background.
 */
package com.altetor.jkoviews.models

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("text")
    @Expose private val _text: String,
    @SerializedName("color")
    @Expose private val textColor: String,
    @SerializedName("backgroundColor")
    @Expose private val _backgroundColor: String
) {
    companion object {
        // Formats a color int as "#" followed by its hex digits.
        private fun Int.toHexColorString(): String = "#" + Integer.toHexString(this)

        /**
         * Writes each color int as a hex string, so 0xFFFF0000 becomes "#ffff0000", which the
         * getters parse back later.
         */
        fun newInstanceWithColorInt(
            text: String,
            @ColorInt textColor: Int,
            @ColorInt backgroundColor: Int
        ): Badge {
            return Badge(
                text,
                textColor.toHexColorString(),
                backgroundColor.toHexColorString()
            )
        }
    }

    /**
     * Rebuilt on each read. The builder starts empty, so the span runs from 0 to the end of the
     * label and covers all of it.
     */
    val text: SpannedString
        get() {
            val spannableStringBuilder = SpannableStringBuilder()
            try {
                val color = Color.parseColor(this.textColor)
                val colorSpan = ForegroundColorSpan(color)
                val length = spannableStringBuilder.length
                spannableStringBuilder.append(_text)
                spannableStringBuilder.setSpan(
                    colorSpan,
                    length,
                    spannableStringBuilder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } catch (e: IllegalArgumentException) {
                // If Color.parseColor rejects the text color, the label is still shown, only
                // without a color span.
                spannableStringBuilder.append(_text)
            }
            return SpannedString(spannableStringBuilder)
        }

    val backgroundColor: Int
        get() {
            return try {
                // A background string that is not a color gives a transparent background.
                Color.parseColor(_backgroundColor)
            } catch (e: IllegalArgumentException) {
                Color.TRANSPARENT
            }
        }
}
