/*
 * Runs the app from login to home and checks that the ad feed preload is stored in the ad SDK's
 * Room table and reaches the home view model and its feed view. A second test checks that when the
 * marketing domain is unreachable, home still works without a feed. The SDK keeps singletons in
 * static INSTANCE fields, so each test resets them before launch and after stop. Results are
 * awaited by repeatedly idling the main looper.
 */
package com.soltafen.merchant.home

import android.os.Looper
import com.altetor.jkoad.JkoAd
import com.altetor.jkoad.data.AdBlockManager
import com.altetor.jkoad.data.AdRepository
import com.altetor.jkoad.data.JkoAdSharedPreference
import com.altetor.jkoad.data.LegacyRepository
import com.altetor.jkoad.data.local.AdRoomDatabase
import com.altetor.jkoad.ui.feed.compose.AdFeedBannerState
import com.soltafen.merchant.HomeActivity
import com.soltafen.merchant.start.AppDriver
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppConfig

/** The home ad feed: login → home → ad-feed preload → Room DB jko_ad → the view model's feed. */
@RunWith(RobolectricTestRunner::class)
class AdFeedTest {
    private lateinit var driver: AppDriver

    @Before
    fun launch() {
        // Resetting before launch as well as after means a test starts clean even if an earlier
        // class left the SDK set up.
        resetAdSdk()
        driver = AppDriver().launch()
    }

    @After
    fun stop() {
        driver.stop()
        org.koin.core.context.GlobalContext.stopKoin()
        resetAdSdk()
    }

    @Test
    fun preloadFillsTheHomeFeed() {
        val home = login()
        // the stand-in answers only a request with the Authenticate header; its ads are in jko_ad
        val feed = await { home.viewModel.ad.value }
        // These are the ad_id values in seq order, as stored from the preload.
        assertEquals(listOf(70001L, 70002L), adIds())
        assertEquals("merchant_home_banner", feed.adPlacementName)
        val banners = (feed.adFeedState as AdFeedBannerState).itemList
        // The banner items carry ids 1 and 2, which differ from the stored ad_id values checked
        // above.
        assertEquals(listOf(1L, 2L), banners.map { it.adId })
        assertTrue(banners[0].imgUrl.startsWith(driver.server.baseUrl()))
        assertTrue((home.binding.adFeedHomepage as android.view.ViewGroup).childCount > 0)
    }

    @Test
    fun failedPreloadLeavesHomeWorkingWithoutFeed() {
        // the marketing domain answers nothing (a closed loopback port)
        val port = ServerSocket(0).use { it.localPort }
        // commit() writes synchronously, so the unreachable domain is saved before login runs.
        AppConfig.getPrefs().edit().putString("MktDomain", "http://127.0.0.1:$port/").commit()
        val home = login()
        // Roughly a second of idling, 25 rounds of 40 ms, gives the failed request time to settle
        // before the checks that nothing arrived.
        repeat(25) { idle(); Thread.sleep(40) }
        assertTrue(driver.texts().contains("Main Street Cafe"))
        assertNull(home.viewModel.ad.value)
        assertEquals(emptyList<Long>(), adIds())
    }

    private fun login(): HomeActivity {
        driver.run("type et_account_input=merchant01")
        driver.run("type et_password_input=pass1234")
        driver.run("click btn_sign_in")
        return driver.current() as HomeActivity
    }

    private fun adIds(): List<Long> {
        val db = AdRoomDatabase.getDataBase(driver.current()).openHelper.readableDatabase
        // List(c.count) advances the cursor once per element and reads column 0 of each row.
        return db.query("SELECT ad_id FROM ad ORDER BY seq").use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles the main looper and retries every 20 ms until block returns non-null, failing after 10
     * seconds.
     */
    private fun <T : Any> await(block: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** The SDK's singletons outlive a test in the same class loader. */
    private fun resetAdSdk() {
        val database = AdRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as AdRoomDatabase?)?.close()
        listOf(JkoAd::class.java, AdRepository::class.java, LegacyRepository::class.java, AdBlockManager::class.java,
            JkoAdSharedPreference::class.java, AdRoomDatabase::class.java).forEach {
            it.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
    }
}
