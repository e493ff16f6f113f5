/*
 * Closed set of card contents: nothing, an info item, or a titled pill button with a click
 * callback.
 */
package com.altetor.jkoviews.card.radio

sealed class ContentType {
    object NONE: ContentType()
    data class Info(val infoItemState: InfoItemState): ContentType()
    data class DefaultPillButton(val title: String, val onClickedButtonListener: () -> Unit ={}): ContentType()
}
