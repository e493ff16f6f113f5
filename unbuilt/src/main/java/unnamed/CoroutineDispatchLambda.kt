/*
 * Runs work for a UserStateHolder as a suspend lambda over a CoroutineScope, choosing one of four
 * paths from mode (zero or any other value) and from whether the supplied context is empty. Every
 * non-empty context goes through withContext with an ActivityStack task, given 0 or 1 to match the
 * mode.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CoroutineDispatchLambda(
    val coroutineContext: CoroutineContext,
    val launcher: UserStateHolder,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            // Equality with EmptyCoroutineContext means a context holding any element takes the
            // withContext branch.
            if (coroutineContext == EmptyCoroutineContext) {
                val suspendTask = SuspendContinuation4(launcher, null, 29)
                SuspendHelpers.runWith(launcher.source, suspendTask)
            } else {
                val suspendTask = ActivityStack(launcher, null, 0)
                withContext(coroutineContext, suspendTask)
            }
        } else {
            if (coroutineContext == EmptyCoroutineContext) {
                // Never returns normally
                launcher.runForever()
            } else {
                val suspendTask = ActivityStack(launcher, null, 1)
                withContext(coroutineContext, suspendTask)
            }
        }
    }
}
