package com.soltafen.merchant.delegation

import com.altetor.jkoviews.status.StatusPageClick
import unnamed.ContextFlowProvider

interface UpdateGuideDelegation {
    val updateGuide: ContextFlowProvider
    fun shouldShowGuide(): Boolean
    /**
     * Suspending, so this can only be called from a coroutine.
     */
    suspend fun onStatusPageClick(click: StatusPageClick)
}
