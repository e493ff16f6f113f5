/*
 * Sets Compose content that collects the feed's ad StateFlow and draws AdFeedCompose whenever the
 * ad is not null, with one AdEventTracker made per bind; bindAd only forwards.
 */
@file:JvmName("ComposeBinder")

package unnamed

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.altetor.jkoad.ui.feed.AdFeedCompose
import com.soltafen.merchant.BaseActivity
import com.soltafen.merchant.ad.StaticAdFeed

// feed part: HomeActivity's ad_feed_homepage view

/** Shows the feed's current ad (nothing while it is null); ad events go to an AdEventTracker. */
fun bind(view: ComposeView, activity: BaseActivity, adFeed: StaticAdFeed) {
    val listener = AdEventTracker(activity, adFeed)
    view.setContent {
        val feed by adFeed.ad.collectAsState()
        // A null ad draws nothing, so the view stays empty until the feed emits one.
        feed?.let { AdFeedCompose(it, listener = listener) }
    }
}

/** The refund lists' ad view, shown as the home feed's. */
fun bindAd(view: ComposeView, activity: BaseActivity, adFeed: StaticAdFeed) = bind(view, activity, adFeed)
