/*
 * Turns a list of StyledTextUiState segments into one SpannedString. Each segment's text is
 * appended in order to a shared SpannableStringBuilder and wrapped in optional size and colour
 * spans. Style spans are then set over the text just appended. setStyle finds its range from the
 * builder's current end, so it must run right after the append for the same segment. Invalid
 * colour strings and unknown style names leave the text unstyled rather than failing.
 */
package com.altetor.jkoviews.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.altetor.jkoviews.models.StyledTextUiState

object StyledTextsUtil {

    /**
     * Style names matched against StyledTextUiState.style in setStyle; any other string is
     * ignored.
     */
    const val TYPE_FACE_ITALIC = "italic"
    const val TYPE_FACE_UNDERLINE= "underline"
    const val TYPE_FACE_STRIKE_THROUGH = "strikethrough"
    const val TYPE_FACE_BOLD = "bold"



    /**
     * Appends the segment text, with a colour span over it only when color is non-null and
     * Color.parseColor accepts it. parseColor throws before anything is appended, so the catch
     * appends the text exactly once.
     */
    private fun setColor(spannable: SpannableStringBuilder, styledText: StyledTextUiState){
         styledText.color?.let {
             try {
                 val colorSpan = ForegroundColorSpan(Color.parseColor(it))
                 val start = spannable.length
                 // INCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later by the
                 // next segment.
                 spannable.append(styledText.text).setSpan(colorSpan, start, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
             } catch (e: IllegalArgumentException){
                 spannable.append(styledText.text)
             }
         } ?: spannable.append(styledText.text)
    }

    private fun setColorAndSize(spannable: SpannableStringBuilder, styledText: StyledTextUiState){
        styledText.fontSize?.let {
            textSize(spannable, it.toInt()){
                setColor(it, styledText)
            }
        } ?: setColor(spannable, styledText)
    }

    /**
     * Records the builder length, lets builderAction append, then sets a dip-based
     * AbsoluteSizeSpan over whatever was appended.
     */
    private inline fun textSize(spannable: SpannableStringBuilder, proportion: Int, builderAction: (SpannableStringBuilder) -> Unit): SpannableStringBuilder {
        val sizeSpan = AbsoluteSizeSpan(proportion, true)
        spannable.let {
            var start  = it.length
            builderAction(it)
            it.setSpan(sizeSpan, start, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    private fun setStyle(spannable: SpannableStringBuilder, styledText: StyledTextUiState) {
        styledText.style?.forEach { fontFace ->
            val start = spannable.length - styledText.text.length
            val end = start.plus(styledText.text.length)

                when (fontFace) {
                    TYPE_FACE_BOLD -> spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    TYPE_FACE_ITALIC -> spannable.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    TYPE_FACE_UNDERLINE -> spannable.setSpan(
                        UnderlineSpan(),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    TYPE_FACE_STRIKE_THROUGH -> spannable.setSpan(
                        StrikethroughSpan(),
                        start,
                        end,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
        }
    }

    fun applyStyledTexts(styledTexts: List<StyledTextUiState>): SpannedString {
        val spannable = SpannableStringBuilder()
        styledTexts.forEach { styledText ->
            setColorAndSize(spannable, styledText)
            setStyle(spannable, styledText)
        }
       return SpannedString(spannable)
    }


}
