/*
 * Pairs a note's text with an optional click target config, which defaults to null.
 */
package com.altetor.jkoviews.infoBlock.slot

import com.altetor.jkoviews.ClickTargetConfig

data class OrderedNoteState(
    val text: String,
    val clickTargetConfig: ClickTargetConfig? = null,
)
