/*
 * Declares the ad calls the app makes. Feeds, legacy ads and preloaded pop-ups are looked up by
 * name and return a Result. The after-payment pop-up is preloaded with a suspend call for a
 * transaction sequence and then read without suspending. getOnLoadAdFeedSuccess exposes a
 * StateFlow of whether feeds loaded.
 */
package com.altetor.jkoad

import android.app.Application
import com.altetor.jkoad.data.AdRegion
import com.altetor.jkoad.ui.ad.AdPopUpState
import com.altetor.jkoad.ui.state.AdFeed
import com.altetor.jkoad.ui.state.AdLegacy
import kotlinx.coroutines.flow.StateFlow

/**
 * The ad SDK's public calls, as the app holds them (JkoAd implements it).
 */
interface JkoAdRepository {
    fun preloadAppAds(application: Application)

    suspend fun getAdFeed(wallName: String): Result<List<AdFeed>>

    suspend fun getLegacyAd(placementName: String): Result<AdLegacy?>

    suspend fun getPreloadAdPopUp(placementName: String): Result<AdPopUpState?>

    suspend fun preloadAfterPaymentAdPopUp(transactionSeq: String?)

    fun getAfterPaymentAdPopUp(transactionSeq: String?): AdPopUpState?

    fun clearAfterPaymentAdPopUp()

    fun getOnLoadAdFeedSuccess(): StateFlow<Boolean>

    suspend fun clear()

    fun updateUserRegion(adRegion: AdRegion)
}
