/*
 * kotlinx.serialization requires only text; absent optional keys decode to null, and toUiState
 * passes all five values positionally to the UI state.
 */
package com.soltafen.merchant.model

import com.altetor.jkoviews.models.StyledTextUiState
import kotlinx.serialization.Serializable

/** One styled piece of a detail value, as the server sends it. */
@Serializable
data class StyledText(
    val text: String,
    val color: String? = null,
    val fontSize: Int? = null,
    val style: List<String>? = null,
    val link: String? = null,
) {
    fun toUiState() = StyledTextUiState(text, color, fontSize, style, link)
}
