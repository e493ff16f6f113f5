package unnamed

/** A route that opens a screen (by class name) and fills its intent with action. */
class RouteEntry(@JvmField val url: String, @JvmField val target: String, @JvmField val action: RouteAction)
