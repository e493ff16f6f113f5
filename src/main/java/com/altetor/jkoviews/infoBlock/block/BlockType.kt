/*
 * Sealed set of info-block variants, each carrying only the data its kind needs, so a `when` over
 * BlockType can cover every case.
 */
package com.altetor.jkoviews.infoBlock.block

import com.altetor.jkoviews.check.CheckAgreementState
import com.altetor.jkoviews.compose.shared.IconType

sealed class BlockType {
    data class Static(val title: String, val prefixIcon: IconType = IconType.None) : BlockType()
    object TextOnly : BlockType()
    /**
     * isExpanded is fixed per instance, and onExpandToggle defaults to a no-op, so toggling does
     * nothing unless a handler is supplied.
     */
    data class Accordion(
        val title: String,
        val isExpanded: Boolean = false,
        val onExpandToggle: () -> Unit = {},
        val prefixIcon: IconType = IconType.None
    ) : BlockType()

    data class CheckAgreement(val checkAgreementState: CheckAgreementState) : BlockType()
}
