/*
 * Builds annotated strings in which every case-insensitive occurrence of a keyword is styled,
 * keeping the original casing of the text. The composable entry point resolves a highlight color
 * and hands off to the plain builder.
 */
package com.altetor.jkoviews.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.altetor.jkoviews.R

import java.util.Locale

object AnnotatedStringUtil {

    fun buildHighlightedAnnotatedString(
        fullText: String,
        highlightKeyword: String,
        style: SpanStyle,
    ): AnnotatedString {
        // A blank keyword returns the text unstyled; without this, an empty keyword would match at
        // startIndex on every pass and never advance the loop.
        if (highlightKeyword.isBlank()) {
            return AnnotatedString(fullText)
        }
        return buildAnnotatedString {
            var startIndex = 0
            // Both strings are lowercased with Locale.ROOT so matching ignores case, while the
            // slices appended below come from fullText. For example, "Hello hello" with keyword
            // "LL" appends "He", styled "ll", "o he", styled "ll", then "o".
            val lowercasedKeyword = highlightKeyword.lowercase(Locale.ROOT)
            val lowercasedFullText = fullText.lowercase(Locale.ROOT)
            var index = lowercasedFullText.indexOf(lowercasedKeyword)
            while (index != -1) {
                append(fullText.substring(startIndex, index))
                withStyle(style) {
                    append(fullText.substring(index, index + highlightKeyword.length))
                }
                // Searching resumes after the match, so overlapping occurrences are not
                // highlighted.
                startIndex = index + highlightKeyword.length
                index = lowercasedFullText.indexOf(lowercasedKeyword, startIndex)
            }
            append(fullText.substring(startIndex))
        }
    }

    /**
     * Reads the color resource, so it must run inside composition.
     */
    @Composable
    fun buildHighlightedText(
        fullText: String,
        highlightKeyword: String,
    ): AnnotatedString {
        val style = SpanStyle(
            color = colorResource(id = R.color.foreground_highlight_default),
        )
        return buildHighlightedAnnotatedString(fullText, highlightKeyword, style)
    }
}
