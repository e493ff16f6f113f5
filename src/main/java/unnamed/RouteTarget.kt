package unnamed

/** Table value of a screen route. */
class RouteTarget(@JvmField val target: Class<*>, @JvmField val action: RouteAction)
