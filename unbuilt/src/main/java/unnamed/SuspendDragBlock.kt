/*
 * Groups suspend helpers for drag and flow code. Both anchored-drag variants, for material and
 * material3 types, ignore scope and anchors and run the block against state.dragScope. swapAnchors
 * passes null to the current holder's listener. emitTransientError turns a failure into a signal
 * emission.
 */
package unnamed

import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.DraggableAnchors
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

object SuspendDragBlock {
    suspend fun anchoredDragMaterial(
        scope: androidx.compose.material.AnchoredDragScope,
        anchors: androidx.compose.material.DraggableAnchors<OfferLeg>,
        state: DraggableStateMutex,
        block: DragBlock,
    ) {
        block(state.dragScope)
    }

    suspend fun anchoredDragMaterial3(
        scope: AnchoredDragScope,
        anchors: DraggableAnchors<OfferLeg>,
        state: DraggableStateMutex,
        block: DragBlock,
    ) {
        block(state.dragScope)
    }

    // Notifies the current holder's listener and hands back the next holder.
    suspend fun swapAnchors(
        current: AnchorHolder2<*>,
        next: AnchorHolder2<*>,
    ): AnchorHolder2<*> {
        current.anchor.listener.onChanged(null)
        return next
    }

    suspend fun emitTransientError(
        collector: FlowCollector<TransientErrorSignal>,
        cause: Throwable,
    ) {
        // Only an IOException is absorbed as a TransientErrorSignal(true), and any other cause is
        // rethrown unchanged.
        if (cause is IOException) {
            collector.emit(TransientErrorSignal(value = true))
        } else {
            throw cause
        }
    }
}
