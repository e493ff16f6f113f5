/*
 * App-wide holders and factories: the icon typeface set at start-up, a supervisor job, JSON
 * formats built from a builder block either at once or lazily, and LiveData observation passed on
 * to LifecycleUtils.
 */
package unnamed

import android.graphics.Typeface
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Small app-wide helpers: the icon font and coroutine/JSON factories. */
object AppUtils {
    /** The icon font (assets/jkoicon.ttf), loaded once by MyApplication. */
    @JvmField var iconTypeface: Typeface? = null

    /**
     * A SupervisorJob, so one failing child does not cancel its siblings or the parent job.
     */
    @JvmStatic fun createJob(): Job = SupervisorJob()

    /**
     * Builds a new Json on every call, so callers that need one format repeatedly keep the result.
     */
    @JvmStatic fun createJson(configure: JsonBuilder.() -> kotlin.Unit): Json = Json { configure() }

    /** A JSON format made on first use, [configure] setting its builder (PinnedConfigLoader's). */
    @JvmStatic fun lazy(configure: (JsonBuilder) -> kotlin.Unit): Lazy<Json> = kotlin.lazy { Json { configure(this) } }

    // ticket part: live data observed for a screen's lifetime (events once), as LifecycleUtils
    @JvmStatic fun <T> observe(owner: androidx.lifecycle.LifecycleOwner, data: androidx.lifecycle.LiveData<T>, observer: androidx.lifecycle.Observer<in T>) =
        LifecycleUtils.observe(owner, data, observer)

    @JvmStatic fun <T> observeEvent(owner: androidx.lifecycle.LifecycleOwner, data: androidx.lifecycle.LiveData<LifecycleUtils.Event<T>>, observer: androidx.lifecycle.Observer<in T>) =
        LifecycleUtils.observeEvent(owner, data, observer)
}
