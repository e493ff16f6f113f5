/*
 * Wraps the market service's ad feed preload call in a Result for callers.
 */
package com.soltafen.merchant.api.repository

import com.soltafen.merchant.api.service.MktService
import com.soltafen.merchant.model.mkt.AdFeedPreloadResponse
import unnamed.AppConfig

internal class MerchantAdRepository(
    private val mktService: MktService,
) : BaseJkoResponseRepository() {

    /**
     * mapCatching turns a null value from process into a failed Result carrying
     * IllegalStateException.
     */
    suspend fun getAdFeedPreload(): Result<AdFeedPreloadResponse> =
        process {
            mktService.getAdFeedPreload(AppConfig.adFeedParam())
        }.mapCatching { it ?: throw IllegalStateException("no ad feed") }
}
