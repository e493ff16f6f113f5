/*
 * Holds the two child states that ListWithInput passes on, one for each child.
 */
package com.altetor.jkoviews.list

import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState

data class ListWithInputState(
    val listWithRightActionState: ListWithRightActionState,
    val commonAmountInputState: CommonAmountInputState,
)
