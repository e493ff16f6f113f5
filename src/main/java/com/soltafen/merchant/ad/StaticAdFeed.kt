package com.soltafen.merchant.ad

import com.altetor.jkoad.ui.state.AdFeed
import kotlinx.coroutines.flow.StateFlow

/**
 * An ad feed which always points to the same [Ad].
 */
interface StaticAdFeed {
    /**
     * Every read returns the same Ad instance.
     */
    val ad: StateFlow<AdFeed?>

    fun refresh()
}
