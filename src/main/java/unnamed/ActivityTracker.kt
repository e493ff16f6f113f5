/*
 * Counts started activities so the app can tell when nothing is on screen. The callbacks must be
 * registered with the Application for the count to move.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity lifecycle callbacks of the app: the started-activity count, and the listener runs
 * when the last activity is destroyed while the app is in the background (all screens closed).
 */
object ActivityTracker {
    @JvmField var listener: (() -> kotlin.Unit)? = null
    @JvmField var startedCount = 0

    @JvmField val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) { startedCount++ }
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) { startedCount-- }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            // For example, the user backs out of the last screen: onActivityStopped brings the
            // count from 1 to 0, then that task-root activity's destroy runs the listener. A null
            // listener makes this a no-op.
            if (startedCount == 0 && activity.isTaskRoot) listener?.invoke()
        }
    }
}
