/*
 * Renders SDK UI pieces inside a Robolectric ComponentActivity and checks them through the Compose
 * semantics tree and real touch events, without a Compose test rule. compose sets a ComposeView as
 * content and runs the main looper for a while. rootOf finds the view that exposes the semantics
 * owner, and texts and tap read labels from that tree; tap dispatches a down/up pair at a node's
 * centre. events records listener and callback calls in order, so assertions can check both what
 * fired and how often. tearDown closes the database and nulls the SDK singletons so tests share no
 * state.
 */
package com.altetor.jkoad.ui

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.altetor.jkoad.JkoAd
import com.altetor.jkoad.data.AdBlockManager
import com.altetor.jkoad.data.AdRegion
import com.altetor.jkoad.data.AdRepository
import com.altetor.jkoad.data.JkoAdSharedPreference
import com.altetor.jkoad.data.LegacyRepository
import com.altetor.jkoad.data.legacy.LegacyAd
import com.altetor.jkoad.data.legacy.LegacyAdPlacement
import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement
import com.altetor.jkoad.data.local.AdRoomDatabase
import com.altetor.jkoad.data.remote.AdPreload
import com.altetor.jkoad.data.remote.JkoAdRemoteDataProvider
import com.altetor.jkoad.event.AdEvent
import com.altetor.jkoad.event.AdFeedEvent
import com.altetor.jkoad.event.JkoAdEventListener
import com.altetor.jkoad.ui.ad.AdPopUp
import com.altetor.jkoad.ui.ad.AdPopUpBtnClickBehavior
import com.altetor.jkoad.ui.ad.AdPopUpCallback
import com.altetor.jkoad.ui.ad.AdPopUpState
import com.altetor.jkoad.ui.feed.AdFeedCompose
import com.altetor.jkoad.ui.feed.AdFeedConfig
import com.altetor.jkoad.ui.feed.compose.AdFeedSliderState
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState
import com.altetor.jkoad.ui.state.AdFeed
import com.altetor.jkoad.ui.state.AdTrackExtra
import com.altetor.jkoad.ui.state.Slider
import com.altetor.jkoad.ui.xml.JkoAdLayout
import com.soltafen.merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdUiTest {
    /**
     * Built once per test instance and driven through setup() to a resumed, visible activity, so
     * content set on it lays out and draws.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        // the SDK keeps its parts in process-wide singletons
        val database = AdRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as AdRoomDatabase?)?.close()
        listOf(JkoAd::class.java, AdRepository::class.java, LegacyRepository::class.java, AdBlockManager::class.java,
            JkoAdSharedPreference::class.java, AdRoomDatabase::class.java).forEach {
            it.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun feedRendersItsAdsAndReportsTheTappedOne() {
        val extra = AdTrackExtra("首頁", "SLIDER", "home_slider", "精選", null, "ad")
        // Two sliders, ids 1 and 2, whose title and subtitle end in their id, so each label
        // identifies its slider.
        val sliders = listOf(1L, 2L).map { Slider(it, "NONE", null, extra, "", Slider.Text("優惠 $it", "說明 $it"), false) }
        val feed = AdFeed("home_slider", AdFeedHeaderState("精選活動", null, null), AdFeedSliderState(sliders, true, false))
        // The casts assume every event from the feed is an AdFeedEvent; any other type throws and
        // fails the test.
        val listener = object : JkoAdEventListener {
            override fun onAdClick(adEvent: AdEvent) { events += "click ${(adEvent as AdFeedEvent).adId}" }
            override fun onCtaBtnClick(adEvent: AdEvent) = Unit
            override fun onAdImpression(adEvent: AdEvent) { events += "impression ${(adEvent as AdFeedEvent).adId}" }
            override fun onAdBannerClosed(adEvent: AdEvent) = Unit
        }

        val root = compose { AdFeedCompose(feed, listener = listener) }

        assertTrue(texts(root).containsAll(listOf("精選活動", "優惠 1", "說明 1", "優惠 2", "說明 2")))
        // Impressions are expected to have fired during the settle inside compose, before any tap.
        assertTrue(events.containsAll(listOf("impression 1", "impression 2")))
        // A tap on slider 2's title must report exactly one click, for id 2.
        tap(root, "優惠 2")
        assertEquals(listOf("click 2"), events.filter { it.startsWith("click") })
    }

    @Test
    fun feedReportsEachImpressionOnceWhenItRecomposes() {
        val extra = AdTrackExtra("首頁", "SLIDER", "home_slider", "精選", null, "ad")
        val sliders = listOf(1L, 2L).map { Slider(it, "NONE", null, extra, "", Slider.Text("優惠 $it", "說明 $it"), false) }
        val listener = object : JkoAdEventListener {
            override fun onAdClick(adEvent: AdEvent) = Unit
            override fun onCtaBtnClick(adEvent: AdEvent) = Unit
            override fun onAdImpression(adEvent: AdEvent) { events += "impression ${(adEvent as AdFeedEvent).adId}" }
            override fun onAdBannerClosed(adEvent: AdEvent) = Unit
        }
        // Held in snapshot state, so assigning it below recomposes the feed with the new config.
        var config by mutableStateOf(AdFeedConfig())
        compose { AdFeedCompose(AdFeed("home_slider", null, AdFeedSliderState(sliders, true, false)), config = config, listener = listener) }

        // The feed recomposes with a different config; the assertion requires no second impression
        // for either slider.
        config = AdFeedConfig(isTextSpEnable = false)
        settle()
        assertEquals(listOf("impression 1", "impression 2"), events)
    }

    @Test
    fun popUpDialogShowsAndIsDismissedByItsCloseIcon() {
        // Snapshot state: onCancel sets it to null, which makes AdPopUp recompose without the
        // dialog.
        var state by mutableStateOf<AdPopUpState?>(AdPopUpState(AdPopUpState.AdPopUpType.Dialog, "9", "ad9", "home_popup",
            "NONE", null, "", AdPopUpState.ImageType.SQUARE, "馬上看", System.currentTimeMillis()))
        val callback = object : AdPopUpCallback {
            override fun onShow(adPopUpState: AdPopUpState) { events += "show ${adPopUpState.adId}" }
            override fun onBtnClick(adPopUpState: AdPopUpState, adPopUpClickBehavior: AdPopUpBtnClickBehavior) { events += "button" }
            override fun onCancel(adPopUpState: AdPopUpState) {
                events += "cancel ${adPopUpState.adId}"
                state = null
            }
        }
        compose { AdPopUp(state, callback) }

        // A dialog opens in its own window, so it is fetched from Robolectric and searched from
        // its own decor view, not the activity's.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val dialogView = dialog.window!!.decorView
        // "Close Dialog" is found among the labels because labels include content descriptions as
        // well as text.
        assertTrue(texts(dialogView).containsAll(listOf("馬上看", "Close Dialog")))
        tap(dialogView, "Close Dialog")
        assertFalse(dialog.isShowing)
        // Show fires once, then cancel, and the button callback never fires.
        assertEquals(listOf("show 9", "cancel 9"), events)
    }

    @Test
    fun xmlLayoutShowsItsFloatingPlacementOnly() {
        val now = System.currentTimeMillis()
        // Valid from a minute before to a minute after now.
        val ad = LegacyAd(4, true, false, null, now - 60_000, now + 60_000, "none", null, null, null, null)
        // Only the legacy placement list succeeds, with one float and one banner placement sharing
        // the same ad; every other source fails.
        val provider = object : JkoAdRemoteDataProvider {
            override suspend fun getAdPlacementList() = Result.success(listOf(
                LegacyAdPlacement("home_float", "float", "card", "small", listOf(ad)),
                LegacyAdPlacement("home_banner", "banner", "card", "small", listOf(ad))))
            override suspend fun getAdPreload(): Result<AdPreload> = Result.failure(UnsupportedOperationException())
            override suspend fun getAdFeedPreload(): Result<AdPreload> = Result.failure(UnsupportedOperationException())
            override suspend fun postAdIncreaseCount(adId: Long): Result<Any?> = Result.failure(UnsupportedOperationException())
            override suspend fun getAdAfterPayment(transactionSeq: String): Result<Pair<AdPlacement, List<Ad>>> =
                Result.failure(UnsupportedOperationException())
        }
        // The provider is registered through JkoAd.get before the layout is inflated and before
        // preloading starts.
        val jkoAd = JkoAd.get(activity.application, AdRegion("tw"), provider)

        // The sample layout's JkoAdLayout views carry their placement names from XML, as the two
        // assertions below check.
        activity.setContentView(R.layout.jko_ad_layout_sample)
        val floating = activity.findViewById<JkoAdLayout>(R.id.jko_ad_sample_float)
        val banner = activity.findViewById<JkoAdLayout>(R.id.jko_ad_sample_banner)
        assertEquals("home_float", floating.placementName)
        assertEquals("home_banner", banner.placementName)

        // Polls for up to 10 seconds until the floating layout gains a child: idle runs
        // main-thread posts, and sleep gives background loading real time.
        jkoAd.preloadAppAds(activity.application)
        val deadline = SystemClock.uptimeMillis() + 10_000
        while (floating.childCount == 0 && SystemClock.uptimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The floating placement shows its image view, while the banner stays gone even though its
        // placement has an ad.
        assertEquals(View.VISIBLE, floating.visibility)
        assertNotNull(floating.findViewById<View>(com.altetor.jkoad.R.id.iv_floating_ad))
        assertEquals(View.GONE, banner.visibility)
    }

    /**
     * Thirty 16 ms steps, about 480 ms of looper time, so recompositions and effects triggered by
     * the last change get to run.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Returns the decor view rather than the ComposeView, so rootOf searches the whole window.
     */
    private fun compose(content: @Composable () -> Unit): View {
        activity.setContentView(ComposeView(activity).apply { setContent(content) })
        settle()
        return activity.window.decorView
    }

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, or null if
     * there is none.
     */
    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Gives a node's text and content descriptions as one list, so a lookup matches either.
     */
    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Uses the unmerged tree so each child node keeps its own labels; the recursion lists every
     * node under the root, the root included.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return rootOf(view)!!.semanticsOwner.unmergedRootSemanticsNode.all()
    }

    private fun texts(view: View) = nodes(view).flatMap { it.labels() }

    /** Taps the middle of the node that shows [label], as a finger would. */
    private fun tap(view: View, label: String) {
        // Takes the first node showing the label; its centre in root coordinates is also the root
        // view's local touch position.
        val center = nodes(view).first { label in it.labels() }.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        // Down and up share one timestamp and go to the Compose root view itself, so its pointer
        // input receives them as a tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            rootOf(view)!!.view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, center.x, center.y, 0))
        }
        settle()
    }
}
