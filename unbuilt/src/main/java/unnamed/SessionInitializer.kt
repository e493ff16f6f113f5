/*
 * Looks up the `ContextHolder` from the current coroutine context and returns the result of
 * executing `InitKey.DEFAULT` on it.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class SessionInitializer {
    suspend fun initialize(): Any? {
        val app = ContextHolder.from(coroutineContext)
        return app.execute(InitKey.DEFAULT)
    }
}
