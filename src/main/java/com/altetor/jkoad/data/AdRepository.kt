/*
 * Keeps ad data for feed walls and pop-ups: it fetches preload data from the remote provider,
 * stores it through the DAO, and filters what it reads back. Feed ads are filtered by region, time
 * window and carousel block list. Pop-up ads are filtered by region, image size, a once-per-day
 * rule for each placement and a per-person view quota. Two pieces of state are shared: the
 * after-payment pop-up, held until it is cleared, and a flag that turns true once a feed preload
 * has been stored.
 */
package com.altetor.jkoad.data

import com.altetor.jkoad.JkoAd
import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdDao
import com.altetor.jkoad.data.local.AdExtend
import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.AdPlacementExtend
import com.altetor.jkoad.data.local.Wall
import com.altetor.jkoad.data.local.relation.AdPlacementWithAdsAdnPages
import com.altetor.jkoad.data.remote.JkoAdRemoteDataProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Built only through sharedInstance, so all callers share one repository and its state.
 */
internal class AdRepository private constructor(
    private val adDao: AdDao,
    private val jkoAdRemoteDataProvider: JkoAdRemoteDataProvider,
    private val adBlockManager: AdBlockManager
) {

    /**
     * Set only when preloadAdAfterPayment finds a time-valid ad; a failed or empty fetch leaves
     * the previous value in place.
     */
    var afterPaymentAdPopUp: VerifyResult? = null
        private set

    /**
     * Becomes true only after handleAdFeed has stored a preload, and only clearAllData sets it
     * back to false.
     */
    private val _onLoadAdFeedSuccess = MutableStateFlow(false)
    val onLoadAdFeedSuccess: StateFlow<Boolean> = _onLoadAdFeedSuccess

    fun clearAdAfterPaymentData() {
        afterPaymentAdPopUp = null
    }

    suspend fun clearAllData() {
        // The flag drops before the tables are emptied, so collectors stop treating feed data as
        // loaded.
        _onLoadAdFeedSuccess.value = false
        adDao.deleteAllData()
        adBlockManager.clearAdFeedBlockedAd()
    }

    suspend fun getAdFeedRelation(wallName: String): Pair<Wall, List<AdPlacementWithAdsAdnPages>>? {
        val wall =
            adDao.getWall(wallName) ?: return null // 1. get wall
        // Placements are ordered by seq here, and both the ads and the pages inside each placement
        // are ordered by seq below.
        val adPlacements = adDao.getAdPlacementWithAdsAndPages(wall.placementList).sortedBy { it.adPlacement.seq }
        val newAdPlacements = mutableListOf<AdPlacementWithAdsAdnPages>()
        for (adPlacement in adPlacements) {

            // filter from ad table
            val filteredAdsFromTable =
                adPlacement.ads.filter {
                    // The block list is checked only for CAROUSEL placements; ads in any other
                    // placement type ignore it.
                    isRegionValid(it) && isTimeValid(it) && !isAdFeedBannerAdBlocked(adPlacement.adPlacement, it)
                }.sortedBy { it.seq }

            // keep only pages that have at least two valid ads
            val newPageList = adPlacement.pages.filter { page ->
                filteredAdsFromTable.filter { it.pageId.toString() == page.pageId }.size >= 2
            }.sortedBy { it.seq }

            // A page with only one surviving ad is dropped, but that ad stays in the placement's
            // ad list.
            newAdPlacements.add(
                adPlacement.copy(
                    ads = filteredAdsFromTable,
                    pages = newPageList
                )
            )
        }

        return Pair(wall, newAdPlacements)
    }

    suspend fun getAdPlacement(adPlacementName: String): AdPlacement? {
        return adDao.getAdPlacement(adPlacementName)
    }

    suspend fun getPopUpAdList(adPlacementName: String): List<Ad> {
        /**
         * 回傳空陣列條件：今天已看過這個placement
         * */
        val adPlacementExtend = adDao.getAdPlacementExtend(adPlacementName)
            ?.firstOrNull()
        // Shows a placement at most once per calendar day. Example: lastSeen at 09:00 today and
        // now at 15:00 give the same yyyyMMdd, so the result is empty. A lastSeen later than now
        // also gives an empty result.
        if (adPlacementExtend != null && !spansMultipleDays(adPlacementExtend.lastSeen, Date()))
            return listOf()

        // The DAO applies the time window, and only region and image size are checked here.
        val timeValidAdList: List<Ad> = adDao.getTimeValidAds(
            adPlacementName, System.currentTimeMillis()
        ).filter {
            isRegionValid(it) && isEnumValid(it)
        }
        // Skips the AdExtend lookup when nothing can be shown.
        if (timeValidAdList.isEmpty()) return listOf()
        val adExtendList = adDao.getAdExtendList(timeValidAdList.map { it.adId })
        return timeValidAdList.filter {
            isUserViewBelowThreshold(it, adExtendList)
        }
    }

    suspend fun preloadAdAfterPayment(transactionSeq: String) {
        jkoAdRemoteDataProvider.getAdAfterPayment(transactionSeq).getOrNull()?.let {
            val adInPlacement = it.first
            // Takes the first time-valid ad in list order, and the rest are ignored.
            val ad = it.second.firstOrNull { ad -> isTimeValid(ad) } ?: return //return if no time-valid ad
            afterPaymentAdPopUp = VerifyResult(
                transactionSeq = transactionSeq,
                adPlacement = adInPlacement,
                ad = ad
            )
        }
    }

    suspend fun preloadAds() {
        // Null wall and page lists are stored as empty lists; a failed fetch changes nothing.
        jkoAdRemoteDataProvider.getAdFeedPreload().getOrNull()?.let { preload ->
            adDao.handleAdFeed(
                wallList = preload.wallList ?: emptyList(),
                adPlacementList = preload.adPlacementList,
                adList = preload.adList,
                pageList = preload.pageList ?: emptyList()
            )
            _onLoadAdFeedSuccess.value = true
        }
    }

    suspend fun preloadPopUpAd() {
        jkoAdRemoteDataProvider.getAdPreload().getOrNull()?.let { preload ->
            adDao.handleAd(
                adPlacementList = preload.adPlacementList,
                adList = preload.adList
            )
        }
    }

    suspend fun removeExpiredData() {
        adDao.deleteExpiredAdExtend(
            timeNow = System.currentTimeMillis()
        )
    }

    /**
     * syn ad feedback with remote source
     * */
    suspend fun synPopUpAdSeen(adId: Long, adPlacementName: String, adEntAt: Long) {
        // The local count rises only after the remote post succeeds. Example: a stored countSeen
        // of 2 becomes 3, and with no stored record it becomes 1. The placement's last-seen time
        // below is written even when the post fails.
        jkoAdRemoteDataProvider.postAdIncreaseCount(adId = adId).onSuccess {
            val adExtend = adDao.getAdExtend(adId = adId).firstOrNull()

            adDao.insertAdTimesSeen(
                AdExtend(
                    adId = adId,
                    countSeen = adExtend?.countSeen?.plus(1) ?: 1,
                    endAt = adEntAt
                )
            )
        }
        adDao.updatePlacementLastSeen(
            AdPlacementExtend(
                adPlacementName,
                Date()
            )
        )
    }

    companion object {
        /**
         * Double-checked locking: the arguments of the first call win, and later arguments are
         * ignored.
         */
        @Volatile
        private var INSTANCE: AdRepository? = null

        fun sharedInstance(
            adDao: AdDao,
            jkoAdRemoteDataProvider: JkoAdRemoteDataProvider,
            adBlockManager: AdBlockManager
        ) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: AdRepository(adDao, jkoAdRemoteDataProvider, adBlockManager).also { INSTANCE = it }
        }
    }

    private fun isAdFeedBannerAdBlocked(adPlacement: AdPlacement, ad: Ad) =
        adPlacement.type == "CAROUSEL" && adBlockManager.isAdFeedBlocked(ad.adId)

    /* ------------------------- between pop up validation ------------------------- */

    /**
     * 檢核項目：api規範
     * */
    private fun isEnumValid(ad: Ad): Boolean {
        return ad.imageSize == "LARGE" || ad.imageSize == "SMALL"
    }

    /**
     * 檢核項目：ad 看過次數是否大於等於限制次數
     * */
    private fun isUserViewBelowThreshold(ad: Ad, adExtendList: List<AdExtend>): Boolean {
        val adExtend = adExtendList.firstOrNull { ad.adId == it.adId }
        val countSeen = adExtend?.countSeen ?: 0
        // A null quota means no limit. Example: with a quota of 3, countSeen 2 passes and
        // countSeen 3 fails.
        return ad.displayQuotaPrePerson == null ||
                countSeen < (ad.displayQuotaPrePerson?.toInt() ?: 0)
    }

    private fun spansMultipleDays(lastSeen: Date, now: Date): Boolean {
        // SimpleDateFormat uses the JVM default time zone, so the day boundary follows the
        // device's zone.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale.TAIWAN) // 格式化到年月日
        val date = sdf.format(lastSeen)
        val currentDate = sdf.format(now) // 获取当前日期
        return date != currentDate && lastSeen.before(now)
    }

    /* ----------------------------------------------------------------------------- */

    /* ------------------------------- feed adN。-------------------------------------- */

    /**
     * 檢核項目：region in current JkoAd.userRegion
     * */
    private fun isRegionValid(ad: Ad): Boolean {
        val region = JkoAd.userRegion.region.uppercase()
        // An ad passes if its region value contains the upper-cased user region or GLOBAL.
        return ad.region.contains(region) || ad.region.contains("GLOBAL")
    }

    private fun isTimeValid(ad: Ad): Boolean {
        val currentDate = System.currentTimeMillis()
        val start = ad.startAt
        // The start is inclusive and the end exclusive. Example: with startAt=1000 and endAt=2000,
        // time 1000 passes and time 2000 fails.
        return currentDate < ad.endAt && start <= currentDate
    }

    /* ----------------------------------------------------------------------------- */

}
