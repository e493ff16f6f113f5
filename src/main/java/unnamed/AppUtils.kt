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

    @JvmStatic fun createJob(): Job = SupervisorJob()

    @JvmStatic fun createJson(configure: JsonBuilder.() -> kotlin.Unit): Json = Json { configure() }
}
