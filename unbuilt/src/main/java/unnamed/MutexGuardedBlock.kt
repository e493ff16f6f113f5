/*
 * Runs an action while holding a PriorityMutex's lock, after enqueuing a Default-priority
 * MutationOwner tied to the caller's Job, then clears ownership before releasing the lock.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class MutexGuardedBlock(
    val mutex: PriorityMutex,
    val action: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The non-null assertion throws if the scope has no Job.
        val job = scope.coroutineContext[Job]!!
        val lockHolder = MutationOwner(MutationPriority.Default, job)

        mutex.enqueueMutation(lockHolder)
        val mutexLock = mutex.mutationLock
        mutexLock.lock()

        try {
            return action()
        } finally {
            try {
                val atomicRef = mutex.currentOwner
                while (true) {
                    // Stops once this owner is cleared or another owner has replaced it.
                    if (atomicRef.compareAndSet(lockHolder, null) || atomicRef.get() !== lockHolder) {
                        break
                    }
                }
            } finally {
                mutexLock.unlock(null)
            }
        }
    }
}
