/*
 * Drives the JkoAd entry point end to end under Robolectric, using the real Room database and a
 * fake remote provider whose answers each test sets. Before and after each test, the SDK's
 * process-wide singletons are nulled by reflection, so JkoAd.get builds fresh parts bound to this
 * test's provider. loadAds starts preloading and suspends until the feed-loaded flag turns true.
 * await polls for values that only appear once main-thread posts have run. The placement and ad
 * helpers fill the many constructor fields with fixed values, so tests vary only ids, placement,
 * end time and app type.
 */
package com.altetor.jkoad

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.altetor.jkoad.data.AdBlockManager
import com.altetor.jkoad.data.AdRegion
import com.altetor.jkoad.data.AdRepository
import com.altetor.jkoad.data.JkoAdSharedPreference
import com.altetor.jkoad.data.LegacyRepository
import com.altetor.jkoad.data.legacy.LegacyAd
import com.altetor.jkoad.data.legacy.LegacyAdExtras
import com.altetor.jkoad.data.legacy.LegacyAdPlacement
import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdExtend
import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.AdRoomDatabase
import com.altetor.jkoad.data.local.Wall
import com.altetor.jkoad.data.remote.AdPreload
import com.altetor.jkoad.data.remote.JkoAdRemoteDataProvider
import com.altetor.jkoad.ui.ad.AdPopUpState
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JkoAdTest {
    /**
     * Captured once per test instance; ads default to a window from a day before to a day after
     * this moment, so they are live for the whole test.
     */
    private val now = System.currentTimeMillis()
    private val day = 24 * 60 * 60 * 1000L
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A new provider per test instance; every source except the legacy list answers with a failure
     * until the test assigns it.
     */
    private val provider = FakeProvider()

    /**
     * The id argument is both placement id and seq; the wall built in FakeProvider.feed lists id
     * 1, so only this placement appears in the "home" feed.
     */
    private val bannerPlacement = placement("home_banner", "CAROUSEL", "CARD", 1, "APP_TYPE_AD_FEED")
    private val popUpPlacement = placement("home_popup", "POPUP", "CENTER", 2, "APP_TYPE_AD")

    @Before
    fun setUp() = resetSingletons()

    @After
    fun tearDown() = resetSingletons()

    @Test
    fun publicCalls() = runBlocking {
        provider.feed(ad(1, bannerPlacement.name), ad(2, bannerPlacement.name))
        provider.popUp = AdPreload(listOf(popUpPlacement), listOf(ad(3, popUpPlacement.name, appType = "APP_TYPE_AD")), null, null)
        // Valid from a day ago to a day ahead; the extras carry the small image URL that is later
        // expected as shrinkImageUrl.
        val floating = LegacyAd(4, true, true, "https://img.example/float.png", now - day, now + day, "none",
            null, null, LegacyAdExtras("https://img.example/float_small.png"), null)
        provider.legacy = listOf(LegacyAdPlacement("home_float", "float", "card", "small", listOf(floating)))
        provider.afterPayment = popUpPlacement to listOf(ad(5, popUpPlacement.name, appType = "APP_TYPE_AD"))

        val jkoAd = loadAds()
        assertEquals(listOf(1L, 2L), bannerIds(jkoAd))
        // The pop-up becomes available asynchronously; getOrNull turns a failure into null so
        // await keeps polling.
        val popUp = await { jkoAd.getPreloadAdPopUp("home_popup").getOrNull() }
        assertEquals(AdPopUpState.AdPopUpType.Dialog, popUp.type)
        assertEquals("3", popUp.adId)
        val legacy = await { jkoAd.getLegacyAd("home_float").getOrNull() }
        assertEquals("https://img.example/float_small.png", legacy.adLegacyFloatingState.shrinkImageUrl)

        // After-payment pop-ups are keyed by transaction seq: another seq gets nothing, the
        // matching seq gets ad 5 once, and a second read gets null.
        jkoAd.preloadAfterPaymentAdPopUp("T1")
        assertNull(jkoAd.getAfterPaymentAdPopUp("T2"))
        assertEquals("5", jkoAd.getAfterPaymentAdPopUp("T1")?.adId)
        assertNull("read once", jkoAd.getAfterPaymentAdPopUp("T1"))

        // clear must reset the loaded flag and leave the home feed empty.
        jkoAd.clear()
        assertFalse(jkoAd.getOnLoadAdFeedSuccess().value)
        assertTrue(jkoAd.getAdFeed("home").getOrThrow().isEmpty())
    }

    @Test
    fun expiredAdIsCleanedUpAndNotShown() = runBlocking {
        // Seeded before loading: an AdExtend row for ad 11 ending tomorrow and one for ad 12 that
        // ended a second ago.
        val dao = AdRoomDatabase.getDataBase(app).adDao()
        dao.insertAdTimesSeen(AdExtend(11, 1, now + day))
        dao.insertAdTimesSeen(AdExtend(12, 1, now - 1000))
        // Ad 12's own end time is also past, so both the feed entry and its extend row count as
        // expired.
        provider.feed(ad(11, bannerPlacement.name), ad(12, bannerPlacement.name, endAt = now - 1000))

        val jkoAd = loadAds()
        assertEquals(listOf(11L), bannerIds(jkoAd))
        // takeIf turns false into null, so the poll continues until the extend row for ad 12 has
        // been deleted.
        await { dao.getAdExtend(12).isEmpty().takeIf { it } }
        assertEquals(1, dao.getAdExtend(11).size)
    }

    @Test
    fun blockedAdIsNotShown() = runBlocking {
        provider.feed(ad(21, bannerPlacement.name), ad(22, bannerPlacement.name))
        val jkoAd = loadAds()
        // The block is added after loading, and the assertion reads the feed afterwards, so the
        // feed is expected to drop blocked ads at read time.
        jkoAd.adBlockManager.addAdFeedBlockedAd(22)
        assertEquals(listOf(21L), bannerIds(jkoAd))
    }

    @Test
    fun storedAdReadsBackItsRegions() = runBlocking {
        provider.feed(ad(41, bannerPlacement.name))
        loadAds()
        // The ad was built with region listOf("TW") and must come back from the database as the
        // same list.
        assertEquals(listOf("TW"), AdRoomDatabase.getDataBase(app).adDao().getAd("41")?.region)
    }

    @Test
    fun afterPaymentPopUpIsClearedByItsCall() = runBlocking {
        provider.afterPayment = popUpPlacement to listOf(ad(31, popUpPlacement.name, appType = "APP_TYPE_AD"))
        // No preload happens here, so the after-payment pop-up has to work on its own.
        val jkoAd = JkoAd.get(app, AdRegion("tw"), provider)
        jkoAd.preloadAfterPaymentAdPopUp("T9")
        jkoAd.clearAfterPaymentAdPopUp()
        assertNull(jkoAd.getAfterPaymentAdPopUp("T9"))
    }

    private suspend fun loadAds(): JkoAd {
        val jkoAd = JkoAd.get(app, AdRegion("tw"), provider)
        jkoAd.preloadAppAds(app)
        // first { it } suspends until the flag is true; the 10-second timeout fails the test
        // instead of hanging it.
        withTimeout(10_000) { jkoAd.getOnLoadAdFeedSuccess().first { it } }
        return jkoAd
    }

    private suspend fun bannerIds(jkoAd: JkoAd): List<Long> {
        // The "home" wall lists one placement, so single() expects exactly one feed entry, and the
        // cast expects it to be a banner.
        val feed = jkoAd.getAdFeed("home").getOrThrow().single()
        return (feed.adFeedState as AdFeedBannerState).itemList.map { it.adId }
    }

    /** Polls until [block] gives a value, letting main-thread work (LiveData posts) run meanwhile. */
    private suspend fun <T : Any> await(block: suspend () -> T?): T = withTimeout(10_000) {
        // Each round runs pending main-looper tasks, then yields 20 ms so background loading can
        // move on before the block is tried again.
        var value = block()
        while (value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            delay(20)
            value = block()
        }
        value
    }

    /**
     * Size is fixed to "LARGE", the limit is null, the name doubles as display name, and id fills
     * both placement id and seq.
     */
    private fun placement(name: String, type: String, style: String, id: Long, appType: String) =
        AdPlacement(name, type, "LARGE", style, null, id, name, null, null, null, null, null, id, appType)

    /**
     * The key is null so the database assigns it; adId fills id, ad_id and seq, so feed order
     * follows the ids; region is always TW.
     */
    private fun ad(adId: Long, placementName: String, endAt: Long = now + day, appType: String = "APP_TYPE_AD_FEED") =
        Ad(null, adId, adId, placementName, "ad$adId", "LARGE", "https://img.example/$adId.png", now - day, endAt,
            "NONE", null, "看看", null, null, adId, listOf("TW"), null, appType)

    /** The SDK keeps its parts in process-wide singletons; each test starts from none. */
    private fun resetSingletons() {
        // Closed before the field is nulled, so the file is not left open when the next test
        // builds its own instance.
        val database = AdRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as AdRoomDatabase?)?.close()
        // Every listed class keeps its instance in a static INSTANCE field, which is nulled so the
        // next JkoAd.get rebuilds it.
        listOf(JkoAd::class.java, AdRepository::class.java, LegacyRepository::class.java, AdBlockManager::class.java,
            JkoAdSharedPreference::class.java, AdRoomDatabase::class.java).forEach {
            it.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Declared inner so feed() can read bannerPlacement from the test instance.
     */
    private inner class FakeProvider : JkoAdRemoteDataProvider {
        var feed: AdPreload? = null
        var popUp: AdPreload? = null
        var legacy: List<LegacyAdPlacement> = emptyList()
        var afterPayment: Pair<AdPlacement, List<Ad>>? = null

        fun feed(vararg ads: Ad) {
            // One wall, "home", listing placement id 1, which is bannerPlacement.
            feed = AdPreload(listOf(bannerPlacement), ads.toList(), null, listOf(Wall("home", "首頁", listOf(1L))))
        }

        /**
         * The legacy list always succeeds, and is empty unless a test sets it.
         */
        override suspend fun getAdPlacementList() = Result.success(legacy)
        override suspend fun getAdPreload() = popUp.toResult()
        override suspend fun getAdFeedPreload() = feed.toResult()
        override suspend fun postAdIncreaseCount(adId: Long): Result<Any?> = Result.success(Unit)
        override suspend fun getAdAfterPayment(transactionSeq: String) = afterPayment.toResult()

        /**
         * A source that was never set answers with UnsupportedOperationException instead of a
         * value.
         */
        private fun <T : Any> T?.toResult(): Result<T> =
            if (this == null) Result.failure(UnsupportedOperationException()) else Result.success(this)
    }
}
