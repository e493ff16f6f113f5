package com.soltafen.merchant.ad

import unnamed.Ad

/**
 * An ad feed which always points to the same [Ad].
 */
interface StaticAdFeed {
    /**
     * Every read returns the same Ad instance.
     */
    val ad: Ad

    fun refresh()
}
