@file:JvmName("HomeAdTasks")

package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

// home part: the home wall's name (SuspendLambdaTask 6) and the flag evaluation that the 帳務
// tile's flag read (CoroutineTask 26) needs.

/** The home page's ad wall; the literal of the first commit is in a missing class. */
const val HOME_AD_WALL = "merchant_homepage"

/**
 * The app's flags are evaluated for the signed-in user (the class of the first commit that does it
 * is missing), then [readFlag] reads one from the cache they fill.
 */
fun evaluateFlagsThen(readFlag: CoroutineTask): suspend CoroutineScope.() -> kotlin.Unit = {
    KoinJavaComponent.inject<FeatureFlagRepository>(FeatureFlagRepository::class.java).value
        .evaluateFlags(AppConfig.getPrefs().getString("UserId", "") ?: "", "6.21.0", "139", listOf(FeatureFlagType.APP), emptyList())
    (readFlag as suspend CoroutineScope.() -> kotlin.Unit)()
}
