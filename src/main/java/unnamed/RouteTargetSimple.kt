package unnamed

/** Table value of an action-only route. */
class RouteTargetSimple(@JvmField val action: RouteAction)
