/*
 * Runs a suspend block only while holding a lock that is keyed by the calling coroutine's `Job`.
 * If the lock cannot be acquired, the block is skipped without waiting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class LockedJobBlock(
    private val lock: LiveDataObserver,
    private val block: suspend () -> Unit) {
    suspend fun CoroutineScope.runLocked() {
        val jobLock = lock.guard
        // The current `Job` is the lock key, and the same key must be passed to both `acquire` and
        // `release`.
        val keyParent = checkNotNull(coroutineContext[Job]) {
            "Internal error. coroutineScope should've created a job."
        }
        if (jobLock.acquire(keyParent)) {
            try {
                block()
            } finally {
                // Released in `finally`, so a block that throws or is cancelled still frees the
                // lock.
                jobLock.release(keyParent)
            }
        }
    }
}
