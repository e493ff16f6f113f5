@file:JvmName("HomeAdTasks")

package unnamed

import com.altetor.jkoad.JkoAdRepository
import kotlinx.coroutines.CoroutineScope

// feed part (J11): StaticAdFeedImpl.loadAd (SwitchSuspendLambda 20), whose merged class is not in
// the tree.

/** The home page's ad wall; the literal of the first commit is in a missing class. */
const val HOME_AD_WALL = "merchant_homepage"

/** The wall's first placement becomes the feed's ad; a failed read or an empty wall shows none. */
fun loadAd(feed: StaticAdFeedImpl, wallName: String): suspend CoroutineScope.() -> kotlin.Unit = {
    val repository = feed.koinLazy.value as JkoAdRepository
    feed.adStateFlow.value = repository.getAdFeed(wallName).getOrNull()?.firstOrNull()
}
