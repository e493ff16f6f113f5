/*
 * Action list events; the switch change carries a Boolean isCheck.
 */
package com.altetor.jkoviews.list

sealed class ActionListEvent {
    data class OnSwitchCheckedChange(val isCheck: Boolean) : ActionListEvent()
}
