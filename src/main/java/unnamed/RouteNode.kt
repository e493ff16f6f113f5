package unnamed

/** A route that only runs an action. */
class RouteNode(@JvmField val url: String, @JvmField val action: RouteAction)
