package unnamed

import com.soltafen.merchant.datadriven.JkoEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Screen analytics: the current screen and when it was shown (display_/disappear_ events in
 * BaseActivity), plus custom events, all sent through EventLogger.
 */
class AnalyticsTracker(@JvmField val appScope: CoroutineScope) : JkoEvent {
    @JvmField val attributes = LinkedHashMap<String, Any?>()
    @JvmField var currentScreen: String? = null
    @JvmField var startTimeMillis = 0L

    /** The process started: reported once per application start. */
    fun processApplication() {
        EventLogger.INSTANCE.track("app_open", CommonParams.values)
    }

    // home part: names the screen for the display_/disappear_ events of BaseActivity
    fun logScreen(screenName: String) {
        attributes[ScreenKeys.SCREEN_NAME] = screenName
    }

    // reflist part: the legacy refund lists name their screen the same way
    fun track(screenName: String) = logScreen(screenName)

    /** A click event of the given category, naming the clicked item (e.g. the home bell). */
    fun track(category: TrackCategory, name: String) = sendEvent(category.name, mapOf("name" to name))

    override fun sendEvent(eventName: String, params: Map<*, *>) {
        trackEvent(eventName, params)
    }

    companion object {
        @JvmStatic
        fun trackEvent(eventName: String, params: Map<*, *>) {
            EventLogger.INSTANCE.track(eventName, LinkedHashMap<Any?, Any?>(params).apply { putAll(CommonParams.values) })
        }
    }
}
