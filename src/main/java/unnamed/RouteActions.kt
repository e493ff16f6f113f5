/*
 * Holds ready-made RouteAction values as fields for building the route table.
 */
package unnamed

import android.widget.Toast

/** The app's route actions. */
class RouteActions(@JvmField val kind: Int) {
    /** Hands every query parameter of the link to the detail screen as a string extra. */
    @JvmField val detailAction = RouteAction { _, uri, intent ->
        for (name in uri.queryParameterNames) intent?.putExtra(name, uri.getQueryParameter(name))
    }

    /**
     * A route with this action still matches, so RouteTable.open returns true while nothing
     * happens.
     */
    @JvmField val doNothingAction = RouteAction { _, _, _ -> }

    /** Shows the link's "message" parameter. */
    @JvmField val toastAction = RouteAction { context, uri, _ ->
        Toast.makeText(context, uri.getQueryParameter("message").orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
