/*
 * Dispatches one of three suspend bodies of a `RetryingFlow` by `mode`. The bodies are a
 * preparation step, a loop that collects updates after a readiness signal, and a guarded request.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

internal class RetryingFlowBlock(
    private val owner: RetryingFlow,
    private val mode: Int,
) {
    // Runs the coroutine body selected by mode
    suspend fun invoke(): Any? = when (mode) {
        0 -> runCollect()
        1 -> runRetry()
        else -> runWrapped()
    }

    private suspend fun runWrapped(): Any? {
        // If the connection is already in a cancellation state, that state is returned and no
        // connection or request is attempted.
        if (owner.connection.state() is CancellationMarker) return owner.connection.state()
        try {
            owner.ensureConnected()
        } catch (e: Throwable) {
            // A connection failure is returned as a `FailureResult` with code -1 instead of being
            // thrown.
            return FailureResult(-1, e)
        }
        return owner.performRequest(false)
    }

    private suspend fun runRetry() {
        // Waits for the readiness signal before collecting. The conflated buffer keeps only the
        // newest update while `handleUpdate` is still busy.
        owner.readiness.signal.await()
        owner.source().updates().buffer(Channel.CONFLATED).collect { value ->
            owner.handleUpdate(value)
        }
    }

    private suspend fun runCollect() {
        owner.prepare()
    }
}
