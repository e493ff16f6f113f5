/*
 * Forwards fling velocities to the attached parent connection, after resolving it through
 * `nearestAncestorOf`, and returns `Velocity.Zero` whenever no attached parent exists. It also
 * supplies a coroutine scope on demand and fails with a clear error if none has been attached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    internal var parentConnection: NestedScrollConnection? = null
    internal var childConnection: NestedScrollConnection? = null

    /**
     * The default provider reads `scope` each time it is called, so a scope assigned later is
     * still picked up.
     */
    internal var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun dispatchPreFling(available: Velocity): Velocity {
        // A detached or null parent yields `Velocity.Zero`, which means nothing of `available` is
        // consumed before the fling.
        return (parentConnection?.takeIf { it.isAttached }?.let { nearestAncestorOf(it) }?.onPreFling(available) ?: Velocity.Zero)
    }

    suspend fun dispatchPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        // If there is no attached ancestor, nothing of the post-fling is consumed.
        val ancestor = parentConnection?.takeIf { it.isAttached }?.let { nearestAncestorOf(it) }
        return (if (ancestor == null) {
            Velocity.Zero
        } else {
            parentConnection?.takeIf { it.isAttached }?.let { nearestAncestorOf(it) }?.onPostFling(consumed, available)
        }) ?: Velocity.Zero
    }

    internal var scope: CoroutineScope? = null

    /**
     * Throws `IllegalStateException` through `error` when the provider returns null.
     */
    internal fun requireScope() = scopeProvider() ?: error(
        "in order to access nested coroutine scope you need to attach " +
                "dispatcher to the `Modifier.nestedScroll` first."
    )
}
