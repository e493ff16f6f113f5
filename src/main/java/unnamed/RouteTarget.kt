package unnamed

/** Table value of a screen route. */
class RouteTarget(@JvmField val target: String, @JvmField val action: RouteAction)
