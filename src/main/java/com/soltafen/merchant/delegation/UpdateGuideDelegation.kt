/*
 * Exposes an update-guide flow, a check for whether to show the guide, and a suspending handler
 * for status page clicks.
 */
package com.soltafen.merchant.delegation

import com.altetor.jkoviews.status.StatusPageClick
import kotlinx.coroutines.flow.SharedFlow

interface UpdateGuideDelegation {
    val updateGuide: SharedFlow<*>
    fun shouldShowGuide(): Boolean
    suspend fun onStatusPageClick(click: StatusPageClick)
}
