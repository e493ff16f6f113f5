/*
 * Holds one text run's styling as immutable Compose state. It can wrap an existing styled string
 * so that, when a link is set, tapping the run passes that link to a callback.
 */
package com.altetor.jkoviews.models

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.runtime.Immutable

@Immutable
data class StyledTextUiState(
    val text: String,
    val color: String? = null,
    val fontSize: Int? = null,
    val style: List<String>? = null,
    val link: String? = null,
) {

    fun setSpannableStringWithLink(
        spannedString: SpannedString,
        clickLinkCallback: (String) -> Unit
    ): SpannableString {
        return SpannableString(spannedString).apply {
            // Without a link, the copy is returned with no clickable span.
            link?.let { linkUrl ->
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        clickLinkCallback(linkUrl)
                    }

                    // Removes the underline and paints the run in its own color, or in the paint's
                    // link color when it has none.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        this@StyledTextUiState.color?.let {
                            ds.color = Color.parseColor(it)
                        } ?: run { ds.color = ds.linkColor }
                    }
                }
                // The span covers the first place this run's text occurs within the given string.
                setSpan(clickableSpan, indexOf(this@StyledTextUiState.text), indexOf(this@StyledTextUiState.text) + this@StyledTextUiState.text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }


}
