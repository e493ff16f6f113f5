/*
 * Turns leftover vertical user scroll into a pull distance that drives a PullToRefreshState
 * indicator, acting as a NestedScrollConnection through the delegated nested-scroll node.
 * onPreScroll and onPostScroll pass deltas to applyDragDelta, which updates dragOffset and
 * indicatorOffset, and onPostScroll then snaps the state to their ratio. onPreFling either settles
 * at the threshold and calls onRefresh, or hides the indicator, and then clears dragOffset.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh node that participates in nested scroll.
 *
 * Mechanism:
 * - [onPreScroll]: upward user scrolls first shrink the accumulated pull.
 * - [onPostScroll]: unconsumed user scroll grows the pull and moves the indicator, with
 *   resistance past the threshold.
 * - [onPreFling]: past the threshold the indicator settles there and [onRefresh] runs;
 *   otherwise it animates back to hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class PullToRefreshNestedScrollNode(
    var enabled: Boolean,
    var onRefresh: () -> Unit,
    var refreshState: PullToRefreshState,
    var thresholdDp: Float,
) : DelegatingNode(),
    CompositionLocalConsumerModifierNode,
    NestedScrollConnection {
    var nestedScrollEnabled: Boolean = true

    private val offsetNode = nestedScrollModifierNode(this, null)

    /**
     * Indicator position in pixels: half of dragOffset up to the threshold, with resistance beyond
     * it.
     */
    internal val indicatorOffset = mutableFloatStateOf(0f)

    // Pixels accumulated from the current pull gesture.
    private val dragOffset = mutableFloatStateOf(0f)

    override fun onAttach() {
        delegate(offsetNode)
        coroutineScope.launch {
            refreshState.snapTo(if (enabled) 1f else 0f)
        }
    }

    internal suspend fun snapToHidden() {
        refreshState.animateToHidden()
        dragOffset.floatValue = 0f
        indicatorOffset.floatValue = 0f
    }

    internal suspend fun settleAtThreshold() {
        refreshState.animateToThreshold()
        dragOffset.floatValue = getThresholdPx().toFloat()
        indicatorOffset.floatValue = getThresholdPx().toFloat()
    }

    private fun applyDragDelta(delta: Offset): Offset {
        val deltaY =
            if (enabled) {
                0f
            } else {
                var newDragOffset = dragOffset.floatValue + delta.y
                // Clamping at zero means an upward scroll can only cancel distance already pulled
                // and never makes it negative.
                if (newDragOffset < 0f) {
                    newDragOffset = 0f
                }
                // Only the part of delta that changed dragOffset counts as consumed; with
                // dragOffset 20 and delta -50, -20 is consumed and -30 is left for the content.
                val dragConsumed = newDragOffset - dragOffset.floatValue
                dragOffset.floatValue = newDragOffset
                indicatorOffset.floatValue =
                    if (dragOffset.floatValue * 0.5f <= getThresholdPx()) {
                        (dragOffset.floatValue * 0.5f)
                    } else {
                        // Past the threshold the overshoot ratio x is capped to 0..2 and eased by
                        // x - x²/4. With a 100px threshold and dragOffset 300, x is 0.5, tension
                        // is 0.4375 and the indicator sits at 143.75. At most it reaches twice the
                        // threshold.
                        val x = (abs(dragOffset.floatValue * 0.5f / getThresholdPx()) - 1.0f).coerceIn(0f, 2f)
                        val tensionPercent: Float = x - (x.toDouble().pow(2.0)).toFloat() / 4f
                        getThresholdPx() + getThresholdPx() * tensionPercent
                    }
                dragConsumed
            }
        return Offset(0f, deltaY)
    }

    internal fun getThresholdPx(): Int = currentValueOf(LocalDensity).run { thresholdDp.dp.roundToPx() }

    private suspend fun settleBeforeFling(velocity: Float): Float {
        if (enabled) return 0f

        // Uses half the drag distance, the same scale as indicatorOffset, so refresh starts only
        // strictly beyond the threshold.
        if (dragOffset.floatValue * 0.5f > getThresholdPx()) {
            settleAtThreshold()
            onRefresh.invoke()
        } else {
            snapToHidden()
        }
        // snapToHidden has already zeroed dragOffset, so only the settle-at-threshold path can
        // consume velocity, and only when that velocity is non-negative.
        val consumedVelocity = if (dragOffset.floatValue == 0f || velocity < 0f) 0f else velocity
        dragOffset.floatValue = 0f
        return consumedVelocity
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // While a settle or hide animation runs, scroll leaves the offsets unchanged.
        if (refreshState.isAnimating) return Offset.Zero
        if (!nestedScrollEnabled) return Offset.Zero
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        return applyDragDelta(available).also {
            coroutineScope.launch {
                // A progress of 1 means the indicator is at the threshold; with full resistance it
                // can reach 2.
                refreshState.snapTo(indicatorOffset.floatValue / getThresholdPx())
            }
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity =
        Velocity(0f, settleBeforeFling(available.y))

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Upward scroll shrinks the pull before the inner content scrolls.
        if (refreshState.isAnimating) return Offset.Zero
        if (!nestedScrollEnabled) return Offset.Zero
        if (source != NestedScrollSource.UserInput) return Offset.Zero
        return if (available.y < 0f) applyDragDelta(available) else Offset.Zero
    }
}
