package com.altetor.jkoviews.list

import com.altetor.jkoviews.list.shared.LeadingInfoDetailSectionState
import com.altetor.jkoviews.list.shared.RightActionState

/**
 * State container for a list item with leading content and text, and a right-aligned action.
 *
 * @property leadingInfoDetailSectionState State for the leading content and text.
 * @property rightActionState State for the action shown on the trailing side of the list item.
 * @property weight which portion of the item (left or right) will be weighted to fill the
 * space in the row.
 */
data class ListWithRightActionState(
    val leadingInfoDetailSectionState: LeadingInfoDetailSectionState,
    val rightActionState: RightActionState,
    val weight: ListWeight = ListWeight.Left,
)
