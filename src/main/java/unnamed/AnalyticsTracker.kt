/*
 * Keeps the current screen name in attributes and ties each name to its activity in a weak map, so
 * the name follows whichever activity was last created or resumed. logScreen records the name for
 * that activity, and the lifecycle callbacks registered in processApplication put that activity's
 * own name back when it resumes. Custom events go through trackEvent, which copies the caller's
 * params and adds CommonParams before EventLogger gets them. Each processApplication call
 * registers another set of callbacks, so it is called once.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.soltafen.merchant.datadriven.JkoEvent
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen analytics: the current screen and when it was shown (display_/disappear_ events in
 * BaseActivity), plus custom events, all sent through EventLogger.
 */
class AnalyticsTracker(@JvmField val appScope: CoroutineScope) : JkoEvent {
    /**
     * Shared mutable attributes; SCREEN_NAME holds the name last set by logScreen or restored on
     * resume.
     */
    @JvmField val attributes = LinkedHashMap<String, Any?>()
    @JvmField var currentScreen: String? = null
    @JvmField var startTimeMillis = 0L

    /** The screen names by the activity that set them; the latest created or resumed one sets. */
    private val screenNames = WeakHashMap<Activity, String>()
    /**
     * Starts empty, so a logScreen call before any activity is created only updates attributes and
     * stores no per-activity name.
     */
    private var namingActivity = WeakReference<Activity>(null)

    /**
     * The process started: reported once per application start. MyApplication calls this before
     * it sets Mixpanel up, so the event goes out on the main thread once onCreate is over.
     * From here on, the screen name that BaseActivity.onResume reports is the resumed screen's own.
     */
    fun processApplication() {
        // Launched in appScope so registering the callbacks does not wait for it; the event
        // carries only the common parameters.
        appScope.launch { EventLogger.INSTANCE.track("app_open", CommonParams.values) }
        (AppConfig.context as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                namingActivity = WeakReference(activity)
            }

            // runs in super.onResume(), before BaseActivity reads the name
            override fun onActivityResumed(activity: Activity) {
                namingActivity = WeakReference(activity)
                // A weak-map lookup: an activity that never called logScreen puts null here,
                // clearing the previous screen's name.
                attributes[ScreenKeys.SCREEN_NAME] = screenNames[activity]
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    // home part: names the screen for the display_/disappear_ events of BaseActivity
    fun logScreen(screenName: String) {
        attributes[ScreenKeys.SCREEN_NAME] = screenName
        // The name is stored for the activity last created or resumed, so returning to that
        // activity later restores it.
        namingActivity.get()?.let { screenNames[it] = screenName }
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
            // The caller's map is copied first, so it is left unchanged; putAll runs last, so a
            // common key replaces a caller key of the same name.
            EventLogger.INSTANCE.track(eventName, LinkedHashMap<Any?, Any?>(params).apply { putAll(CommonParams.values) })
        }
    }
}
