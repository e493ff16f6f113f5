/*
 * Single-method interface each route calls with the context, the parsed link and the target
 * intent.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** What a route does: fills the target's intent (activity routes, intent set) or acts alone. */
fun interface RouteAction {
    fun run(context: Context, uri: Uri, intent: Intent?)
}
