package unnamed

/** A route that opens a screen and fills its intent with action. */
class RouteEntry(@JvmField val url: String, @JvmField val target: Class<*>, @JvmField val action: RouteAction)
