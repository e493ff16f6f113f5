/*
 * Acts as a process-wide singleton facade over the ad data layer. It lazily builds shared
 * preference, block manager, ad repository and legacy repository instances and wires them to one
 * remote data provider. Preloading launches independent coroutines on a background scope, and a
 * process lifecycle observer is handed the same loading routine. Query methods read the
 * repositories and convert their records into UI state, mostly wrapped in Result. The user's
 * region lives in companion state: it is set at construction and by updateUserRegion, and
 * getLegacyAd reads it.
 */
package com.altetor.jkoad

import android.app.Application
import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ProcessLifecycleOwner

import com.altetor.jkoad.data.AdBlockManager
import com.altetor.jkoad.data.AdRegion
import com.altetor.jkoad.data.AdRepository
import com.altetor.jkoad.data.JkoAdSharedPreference
import com.altetor.jkoad.data.LegacyRepository
import com.altetor.jkoad.data.local.AdRoomDatabase
import com.altetor.jkoad.data.remote.JkoAdRemoteDataProvider
import com.altetor.jkoad.event.AdLegacyEvent
import com.altetor.jkoad.ui.ad.AdPopUpState
import com.altetor.jkoad.ui.feed.util.AdFeedDataConverter
import com.altetor.jkoad.ui.feed.util.AdFeedRelationConverter
import com.altetor.jkoad.ui.legacy.AdLegacyFloatingState
import com.altetor.jkoad.ui.state.AdFeed
import com.altetor.jkoad.ui.state.AdLegacy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class JkoAd private constructor(
    application: Application,
    adRegion: AdRegion,
    private val adDataProvider: JkoAdRemoteDataProvider
) : JkoAdRepository {
    /**
     * Stores the application-level context; the database, shared preference and getDebugContext
     * all read it.
     */
    private var applicationContext: Context = application.applicationContext
    /**
     * A single lazily built instance, so the remove and add calls in preloadAppAds always refer to
     * the same observer.
     */
    private val refreshAdLifecycleObserver: RefreshAdLifecycleObserver by lazy {
        initRefreshAdLifecycleObserver()
    }
    /**
     * SupervisorJob keeps a failing preload coroutine from cancelling its siblings or the scope,
     * and Dispatchers.Default runs the work off the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * These lazies form a chain: the first touch of adRepository builds adBlockManager, which in
     * turn builds jkoAdSharedPreference.
     */
    internal val jkoAdSharedPreference: JkoAdSharedPreference by lazy {
        initJkoAdSharedPreference()
    }
    internal val adBlockManager: AdBlockManager by lazy {
        initAdBlockManager()
    }
    internal val adRepository: AdRepository by lazy {
        initAdRepository()
    }
    internal val legacyRepository: LegacyRepository by lazy {
        initLegacyRepository()
    }

    /**
     * Runs only once, because get reuses the existing instance; a later region has to go through
     * updateUserRegion.
     */
    init {
        JkoAd.userRegion = adRegion
    }

    /**
     * Turns any Exception thrown by apiCall into Result.failure; Throwables that are not
     * Exceptions still propagate.
     */
    private suspend fun <T : Any?> process(apiCall: suspend () -> T): Result<T> {
        return try {
            Result.success(apiCall())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The legacy data is cleared first, so if that call throws, the ad repository data stays.
     */
    override suspend fun clear() {
        legacyRepository.clearAllData()
        adRepository.clearAllData()
    }

    override fun clearAfterPaymentAdPopUp() {
        adRepository.clearAdAfterPaymentData()
    }

    /**
     * The four jobs run concurrently, and the timestamp is written right away, so it records when
     * loading started, not when it finished.
     */
    internal fun doAdLoadingMechanism() {
        scope.launch {
            legacyRepository.preloadLegacyAd()
        }
        scope.launch {
            adRepository.preloadPopUpAd()
        }
        scope.launch {
            adRepository.preloadAds()
        }
        scope.launch {
            adRepository.removeExpiredData()
        }
        jkoAdSharedPreference.putLastPreloadTimeStamp(System.currentTimeMillis())
    }

    override suspend fun getAdFeed(wallName: String): Result<List<AdFeed>> {
        return process {
            // A null relation yields an empty list. Placements whose state conversion returns null
            // are dropped, so three placements with one unconvertible give two AdFeed items.
            adRepository.getAdFeedRelation(wallName)?.let { (first, second) ->
                val wall = first
                second.mapNotNull { adPlacementWithAdsAdnPages ->
                    val adFeedState =
                        with(AdFeedRelationConverter) { adPlacementWithAdsAdnPages.toAdFeedState(wall) }
                            ?: return@mapNotNull null
                    with(adPlacementWithAdsAdnPages) {
                        AdFeed(
                            adPlacementName = adPlacement.name,
                            adFeedHeader = with(AdFeedDataConverter) { adPlacement.toAdFeedHeader(wall) },
                            adFeedState = adFeedState
                        )
                    }
                }
            } ?: emptyList()
        }
    }

    /**
     * One-shot read: a result comes back only when the stored seq equals transactionSeq. A
     * mismatch returns null and keeps the stored data, while a match converts a copy and clears
     * it, so a second call returns null.
     */
    override fun getAfterPaymentAdPopUp(transactionSeq: String?): AdPopUpState? {
        val (seq, adPlacement, prePurchaseAd) = adRepository.afterPaymentAdPopUp ?: return null
        if (seq != transactionSeq) {
            return null
        }
        return with(AdPopUpState.Converter) { prePurchaseAd.copy().toAdPopUpState(adPlacement) }.also {
            clearAfterPaymentAdPopUp()
        }
    }

    override fun getOnLoadAdFeedSuccess(): StateFlow<Boolean> = adRepository.onLoadAdFeedSuccess

    /**
     * 獲取 AdLegacy 以渲染。
     * 內容為 null 代表不顯示任何東西。
     */
    override suspend fun getLegacyAd(placementName: String): Result<AdLegacy?> {
        val placement = legacyRepository.getAdPlacement(placementName)
        // Only the first ad that is valid at the current time is used.
        val ad = placement?.getTimeValidAdList()?.getOrNull(0)
        val adUrl = ad?.imgUrl

        // This path is not wrapped in process, so exceptions propagate instead of becoming a
        // failure. A null from isAvailable counts as available, since only an explicit false hides
        // the ad.
        return Result.success(
            if (placement == null || ad == null || adUrl == null || placement.isAvailable(userRegion.region) == false) {
                null
            } else {
                // Only the "float" type produces an AdLegacy; any other type yields success(null).
                when (placement.type) {
                    "float" -> AdLegacy(
                        adLegacyFloatingState = AdLegacyFloatingState(
                            imageUrl = adUrl,
                            shrinkImageUrl = ad.adExtra?.smallImgUrl
                        ),
                        adLegacyEvent = AdLegacyEvent.fromLegacyAdCore(placement, ad)
                    )
                    else -> null
                }
            }
        )
    }

    /**
     * 取得指定 placement 底下第一個彈出廣告所需要的 AdPopUpState，
     * 有可能為 null 意味著沒有廣告存在。
     */
    override suspend fun getPreloadAdPopUp(placementName: String): Result<AdPopUpState?> {
        return process {
            // An unknown placement and an empty pop-up list both yield success(null).
            val placement = adRepository.getAdPlacement(placementName) ?: return@process null
            val adList = adRepository.getPopUpAdList(placementName)
            adList.firstOrNull()?.let {
                with(AdPopUpState.Converter) { it.toAdPopUpState(placement) }
            }
        }
    }

    /**
     * 暫存該次交易對應的廣告，持有至呼叫 [getAfterPaymentAdPopUp]。
     */
    override suspend fun preloadAfterPaymentAdPopUp(transactionSeq: String?) {
        // Null or blank sequences are ignored, so nothing is stored for them.
        if (transactionSeq.isNullOrBlank()) {
            return
        }
        adRepository.preloadAdAfterPayment(transactionSeq)
    }

    /**
     * 啟動 ad loading 機制（包含 preloadLegacyAd、preloadPopUpAd、preloadAds、removeExpiredData），
     * 並更新上次載入時間。此操作會同時將 RefreshAdLifecycleObserver 重新註冊至 ProcessLifecycleOwner。
     */
    override fun preloadAppAds(application: Application) {
        doAdLoadingMechanism()
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Removing first keeps a single registration. Re-adding makes the registry bring the
        // observer up to the current process state again.
        lifecycle.removeObserver(refreshAdLifecycleObserver)
        lifecycle.addObserver(refreshAdLifecycleObserver)
    }

    override fun updateUserRegion(adRegion: AdRegion) {
        userRegion = adRegion
    }

    private fun initRefreshAdLifecycleObserver(): RefreshAdLifecycleObserver {
        // The observer receives this instance's loading routine and the preference that holds the
        // last preload time.
        return RefreshAdLifecycleObserver(
            refreshAdFunction = this::doAdLoadingMechanism,
            jkoAdSharedPreference = jkoAdSharedPreference
        )
    }

    /**
     * 儲存上次廣告載入的時間點
     */
    private fun initJkoAdSharedPreference(): JkoAdSharedPreference {
        return JkoAdSharedPreference.sharedInstance(applicationContext)
    }

    private fun initAdBlockManager(): AdBlockManager {
        return AdBlockManager.sharedInstance(
            jkoAdSharedPreference = jkoAdSharedPreference
        )
    }

    private fun initAdRepository(): AdRepository {
        // The Room DAO is obtained through the application context, so the database is not tied to
        // a shorter-lived context.
        return AdRepository.sharedInstance(
            adDao = AdRoomDatabase.getDataBase(applicationContext).adDao(),
            jkoAdRemoteDataProvider = adDataProvider,
            adBlockManager = adBlockManager
        )
    }

    private fun initLegacyRepository(): LegacyRepository {
        return LegacyRepository.sharedInstance(
            jkoAdRemoteDataProvider = adDataProvider,
            jkoAdSharedPreference = jkoAdSharedPreference,
            adBlockManager = adBlockManager
        )
    }

    companion object {
        /**
         * Volatile lets the unsynchronized first read in get see an instance that has been fully
         * published.
         */
        @Volatile
        internal var INSTANCE: JkoAd? = null

        /**
         * Remains "unknown" until an instance is constructed or updateUserRegion is called.
         */
        internal var userRegion: AdRegion = AdRegion.invoke("unknown")

        /**
         * Singleton 模式，使用 Double check
         */
        fun get(
            application: Application,
            adRegion: AdRegion,
            adDataProvider: JkoAdRemoteDataProvider
        ): JkoAd {
            // Double check: the fast path skips the lock, and the second null check inside
            // synchronized stops two threads from each building an instance.
            return INSTANCE ?: run {
                synchronized(this) {
                    INSTANCE ?: JkoAd(application, adRegion, adDataProvider).also {
                        INSTANCE = it
                    }
                }
            }
        }

        /**
         * Returns null until get has created the instance.
         */
        internal fun getDebugContext(): Context? {
            return INSTANCE?.applicationContext
        }
    }
}
