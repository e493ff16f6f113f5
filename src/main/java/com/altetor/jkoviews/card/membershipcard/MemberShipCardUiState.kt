/*
 * Holds one membership card's display state; size defaults to SMALL and selection to false, while
 * the card name may be null.
 */
package com.altetor.jkoviews.card.membershipcard

data class MemberShipCardUiState(
    val content: MemberShipCardContent,
    val cardName: String? = null,
    val size: MemberShipCardSize = MemberShipCardSize.SMALL,
    val isSelected: Boolean = false
)
