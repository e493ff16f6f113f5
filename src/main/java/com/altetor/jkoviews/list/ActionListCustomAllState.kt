/*
 * Input for ActionListCustomAll: leading state is required, trailing is optional, and weight
 * defaults to Left.
 */
package com.altetor.jkoviews.list

data class ActionListCustomAllState(
    val leadingState: ActionListLeadingState,
    val trailingState: ActionListTrailingState? = null,
    val weight: ListWeight = ListWeight.Left,
)
