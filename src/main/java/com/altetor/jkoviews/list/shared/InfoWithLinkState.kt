/*
 * Holds what InfoWithLink draws: both texts, their colour style, the underline choice and the tap
 * callback.
 */
package com.altetor.jkoviews.list.shared

@Deprecated("Should use JkClickableText")
data class InfoWithLinkState(
    val linkStyle: LinkStyle = LinkStyle.NORMAL,
    val infoText: String,
    val linkText: String,
    val shouldShowUnderLine: Boolean = true,
    val onClickedLink: () -> Unit = {}
)
