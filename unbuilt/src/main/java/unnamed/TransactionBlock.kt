/*
 * Runs a block on a Room transactor's raw SQLite connection, either directly or inside a deferred
 * or immediate transaction.
 */
package unnamed

import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

class TransactionBlock<T>(
    private val database: ConnectionHolder,
    private val block: (SQLiteConnection) -> T,
    private val exclusive: Boolean,
    private val deferred: Boolean,
) {
    /**
     * A non-exclusive block runs with no transaction at all. For an outermost immediate
     * transaction, the invalidation tracker is synced before and a refresh is scheduled after.
     * Nested or deferred transactions skip both steps.
     */
    suspend fun run(transactor: Transactor): T {
        if (!exclusive) {
            return block((transactor as RawConnectionAccessor).rawConnection)
        }
        val mode = if (deferred) {
            TransactionMode.DEFERRED
        } else {
            TransactionMode.IMMEDIATE
        }
        if (!deferred && !transactor.inTransaction()) {
            // Expected to be on Immediate transaction
            database.invalidationTracker.sync() // Sync the tracker before the write transaction
        }
        val result = transactor.withTransaction(mode) {
            block((this as RawConnectionAccessor).rawConnection)
        }
        if (!deferred && !transactor.inTransaction()) {
            // Expected to be on Immediate transaction
            with(database.invalidationTracker) {
                impl.refreshAsync(onRefreshStarted, onRefreshFinished) // Schedule an invalidation refresh
            }
        }
        return result
    }
}
