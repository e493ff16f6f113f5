/*
 * Supplies six preview states. For each of NORMAL and HIGH_LIGHT there is one with short texts,
 * one with the info text repeated six times and one with the link text repeated ten times.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

class InfoWithLinkStateProvider : PreviewParameterProvider<InfoWithLinkState> {
    /**
     * The getter builds a fresh sequence on each read. The trailing lambda in each entry sets
     * onClickedLink to a no-op, and infoText ends in a space because InfoWithLink adds no
     * separator.
     */
    override val values: Sequence<InfoWithLinkState>
        get() = sequenceOf(
            InfoWithLinkState(
                linkStyle = LinkStyle.NORMAL,
                infoText = "一般內文 ",
                linkText = "連結",
            ) { },
            InfoWithLinkState(
                linkStyle = LinkStyle.NORMAL,
                infoText = "一般內文很長".repeat(6) + " ",
                linkText = "連結",
            ) { },
            InfoWithLinkState(
                linkStyle = LinkStyle.NORMAL,
                infoText = "一般內文 ",
                linkText = "連結很長".repeat(10),
            ) { },

            InfoWithLinkState(
                linkStyle = LinkStyle.HIGH_LIGHT,
                infoText = "一般內文 ",
                linkText = "連結",
            ) { },
            InfoWithLinkState(
                linkStyle = LinkStyle.HIGH_LIGHT,
                infoText = "一般內文很長".repeat(6) + " ",
                linkText = "連結",
            ) { },
            InfoWithLinkState(
                linkStyle = LinkStyle.HIGH_LIGHT,
                infoText = "一般內文 ",
                linkText = "連結很長".repeat(10),
            ) { },
        )
}
