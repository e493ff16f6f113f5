/*
 * Maps route keys to RouteTarget or RouteTargetSimple values and opens links by looking up the
 * key.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** The in-app routes ("merchantRouter://..."), filled by MyApplication. */
object RouteTable {
    @JvmField val routes = LinkedHashMap<String, Any>()

    /** Opens a link: the route is the link without its query; false when no route matches. */
    @JvmStatic
    fun open(context: Context, url: String): Boolean {
        val uri = Uri.parse(url)
        when (val route = routes[url.substringBefore('?')]) {
            is RouteTarget -> {
                val intent = Intent(context, route.target)
                // The action fills the intent before startActivity so the target screen sees its
                // extras.
                route.action.run(context, uri, intent)
                context.startActivity(intent)
            }
            is RouteTargetSimple -> route.action.run(context, uri, null)
            else -> return false
        }
        return true
    }
}
