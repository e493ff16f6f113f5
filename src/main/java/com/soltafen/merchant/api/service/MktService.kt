/*
 * Suspend call that fetches the merchant ad feed preload with the caller's Authenticate token,
 * wrapped in a JkServerResponse.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.service.basic.JkServerResponse
import com.soltafen.merchant.model.mkt.AdFeedPreloadResponse

import retrofit2.http.GET
import retrofit2.http.Header

interface MktService {
    @GET("campaign/api/merchant/ad-feed/preload")
    suspend fun getAdFeedPreload(
        @Header("Authenticate") authenticate: String
    ): JkServerResponse<AdFeedPreloadResponse>
}
