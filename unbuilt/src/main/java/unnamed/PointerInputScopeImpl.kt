/*
 * Serves as the AwaitPointerEventScope and Density for a PointerInputNode, and is also the
 * Continuation that finishes the handler. Completion removes this scope from the owner's
 * pointerHandlers under the owner's lock and then forwards the result to delegateContinuation.
 * awaitPointerEvent only parks its continuation and the requested pass in fields, to be resumed
 * with an event later. Density conversions delegate to the owner, except Dp.toPx and Float.toDp,
 * which use density directly. withTimeout runs a TimeoutWatcher in the owner's scope alongside the
 * block.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputScopeImpl(
    val owner: PointerInputNode,
    val delegateContinuation: CancellableContinuation<Any?>
) : AwaitPointerEventScope, Density, Continuation<Any?> {

    override val context: CoroutineContext = EmptyCoroutineContext
    var pointerType: PointerEventPass = PointerEventPass.Main
    /**
     * Holds only the latest waiting continuation, because each awaitPointerEvent call overwrites
     * it.
     */
    var pendingContinuation: CancellableContinuation<PointerEvent>? = null
    val ownerDelegate: PointerInputNode = owner

    override fun resumeWith(result: Result<Any?>) {
        // The handler is removed before the delegate resumes, so the awaiting caller continues
        // with this scope already gone from the list.
        synchronized(owner.pointerHandlersLock) {
            owner.pointerHandlers.remove(this)
        }
        delegateContinuation.resumeWith(result)
    }

    override val size: IntSize
        get() = owner.boundsSize

    // Half of the amount by which the minimum touch target exceeds the bounds, per axis
    override val extendedTouchPadding: Size
        get() {
            val container = owner
            val minimumSize = with(container) {
                container.requireLayoutNode().viewConfiguration.minimumTouchTargetSize.toSize()
            }
            val bounds = container.boundsSize
            // Example: a 48 by 48 minimum with 40 by 60 bounds gives 4 horizontally and 0
            // vertically, since max clamps the negative excess.
            val horizontal = Math.max(0.0f, minimumSize.width - bounds.width) / 2.0f
            val vertical = Math.max(0.0f, minimumSize.height - bounds.height) / 2.0f
            return Size(horizontal, vertical)
        }

    override fun Float.toSp(): TextUnit = with(ownerDelegate) { this@toSp.toSp() }

    override fun Size.toDpSize(): DpSize = with(ownerDelegate) { this@toDpSize.toDpSize() }

    override val density: Float
        get() = ownerDelegate.density

    override val viewConfiguration: ViewConfiguration
        get() {
            val container = owner
            return container.requireLayoutNode().viewConfiguration
        }

    /**
     * Example: 2 dp at density 3 gives 6 px.
     */
    override fun Dp.toPx(): Float = ownerDelegate.density * value

    /**
     * Example: 6 px at density 3 gives 2 dp.
     */
    override fun Float.toDp(): Dp = Dp(this / ownerDelegate.density)

    override fun Dp.toSp(): TextUnit = with(ownerDelegate) { this@toSp.toSp() }

    override fun Int.toDp(): Dp = with(ownerDelegate) { this@toDp.toDp() }

    override fun TextUnit.toDp(): Dp = with(ownerDelegate) { this@toDp.toDp() }

    override fun DpSize.toSize(): Size = with(ownerDelegate) { this@toSize.toSize() }

    override fun TextUnit.toPx(): Float = with(ownerDelegate) { this@toPx.toPx() }

    override val fontScale: Float
        get() = ownerDelegate.fontScale

    override fun TextUnit.roundToPx(): Int = with(ownerDelegate) { this@roundToPx.roundToPx() }

    override fun Dp.roundToPx(): Int = with(ownerDelegate) { this@roundToPx.roundToPx() }

    override val currentEvent: PointerEvent
        get() = owner.currentEvent

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        suspendCancellableCoroutine { continuation ->
            pointerType = pass
            pendingContinuation = continuation
        }

    override suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T? {
        return try {
            // Only the pointer timeout exception becomes null, and any other failure propagates.
            withTimeout(timeMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

    override suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T {
        if (timeMillis <= 0L) {
            // A zero or negative timeout fails the pending event wait at once, but it does not
            // return, so the watcher is still launched and the block still runs.
            pendingContinuation?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }

        // The watcher runs in the owner's coroutineScope rather than the caller's, and it receives
        // this scope and the timeout.
        val timerJob = owner.coroutineScope.launch(block = TimeoutWatcher(timeMillis, this, null))

        try {
            return block()
        } finally {
            // Cancelling in finally stops the watcher whether the block returns or throws.
            timerJob.cancel(CancelTimeoutCancellationException)
        }
    }
}
