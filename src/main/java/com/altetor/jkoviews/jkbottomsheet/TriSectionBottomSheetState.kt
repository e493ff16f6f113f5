package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver
import kotlin.math.abs

/**
 * State of the TriSectionBottomSheet.
 *
 * @param initialValue Initial expanded type (default is COLLAPSED)
 * @param animationSpec Animation specification for transitions
 */
class TriSectionBottomSheetState(
    initialValue: ExpandedType = ExpandedType.COLLAPSED,
    val animationSpec: AnimationSpec<Float> = spring()
) {
    /* Current expanded type. */
    private var _currentValue by mutableStateOf(initialValue)
    val currentValue: ExpandedType get() = _currentValue

    /* Target offset to be animated towards. */
    private var _targetOffset by mutableFloatStateOf(0f)
    internal val targetOffset: Float get() = _targetOffset

    /* Whether the user is currently dragging. */
    private var _isDragging by mutableStateOf(false)
    internal val isDragging: Boolean get() = _isDragging

    /* Callback to notify state changes (used internally) */
    private var _onStateChangeCallback: ((ExpandedType) -> Unit)? = null

    /* Whether the anchors have been set at least once. */
    private var _isInitialized = false
    internal val isInitializing: Boolean get() = !_isInitialized

    /* Map of ExpandedType to anchor offsets. */
    private var _anchors: Map<ExpandedType, Float> = emptyMap()

    /* Density for pixels to dp conversion. */
    private var _density = 1f

    /**
     * Updates anchor positions - called internally by the composable.
     */
    internal fun updateAnchors(anchors: Map<ExpandedType, Float>) {
        _anchors = anchors

        if (!_isInitialized) {
            // On the first layout the sheet snaps to the anchor of initialValue instead of
            // animating from offset 0.
            _targetOffset = anchors[_currentValue] ?: 0f
            _isInitialized = true
        } else {
            // Update target offset for current value
            _targetOffset = anchors[_currentValue] ?: 0f
        }
    }

    internal fun updateDensity(density: Float) {
        _density = density
    }

    /**
     * Sets the callback to be invoked when state changes.
     */
    internal fun setOnStateChangeCallback(callback: ((ExpandedType) -> Unit)?) {
        _onStateChangeCallback = callback
    }

    /**
     * Animates to a specific state.
     * Exposed for external use to programmatically expand/collapse the sheet.
     */
    fun animateTo(targetValue: ExpandedType) {
        // An unknown or not-yet-measured anchor makes this a no-op, so currentValue and the
        // callback stay unchanged until anchors are set.
        val targetOffset = _anchors[targetValue] ?: return

        val previousValue = _currentValue
        _currentValue = targetValue
        _targetOffset = targetOffset
        _isDragging = false

        // Notify callback for external state synchronization
        if (previousValue != targetValue) {
            _onStateChangeCallback?.invoke(targetValue)
        }
    }

    /**
     * Updates offset during dragging.
     */
    internal fun updateOffset(delta: Float) {
        // Any drag delta marks the sheet as dragging until settle or animateTo clears the flag.
        _isDragging = true

        // Calculate new offset based on current drag
        val newOffset = _targetOffset + delta

        // Clamp to min/max range
        val minOffset = _anchors[ExpandedType.FULL] ?: 0f
        val maxOffset = _anchors[ExpandedType.COLLAPSED] ?: Float.MAX_VALUE

        // Missing FULL or COLLAPSED anchors leave the offset open at that end, down to 0 or up to
        // Float.MAX_VALUE.
        _targetOffset = newOffset.coerceIn(minOffset, maxOffset)
    }

    /**
     * Called when drag ends to determine target state based on position and velocity.
     */
    internal fun settle(velocity: Float = 0f) {
        _isDragging = false

        val currentOffset = _targetOffset

        // Velocity arrives in pixels per second and is divided by density, so the 500 and 1500
        // thresholds act in dp and behave alike across screens. At density 3, 3000 px/s becomes
        // 1000 dp/s, which counts as a moderate flick.
        val velocityDp = velocity / _density

        if (_anchors.isEmpty()) return

        // Sorting by ascending offset puts the most expanded anchor first and the most collapsed
        // last, which the velocity branches depend on.
        val anchorsList = _anchors.entries.sortedBy { it.value }

        // Determine best target based on velocity and position
        val target = when {
            // Flicks faster than 1500 dp/s skip any intermediate anchor and go straight to the
            // smallest offset.
            velocityDp < -1500f -> anchorsList.first()  // Fast up flick -> go to the smallest offset
            velocityDp < -500f -> {
                // Moderate up velocity
                anchorsList.lastOrNull { it.value < currentOffset } ?: anchorsList.first()
            }

            velocityDp > 500f -> {
                // Down velocity - go to next more collapsed state
                anchorsList.firstOrNull { it.value > currentOffset } ?: anchorsList.last()
            }

            else -> {
                // Find nearest anchor
                anchorsList.minByOrNull { abs(it.value - currentOffset) } ?: return
            }
        }

        // Destructuring the map entry gives the ExpandedType and its offset.
        val (targetValue, targetOffset) = target
        val previousValue = _currentValue

        _currentValue = targetValue
        _targetOffset = targetOffset

        // Notify callback for external state synchronization
        if (previousValue != targetValue) {
            _onStateChangeCallback?.invoke(targetValue)
        }
    }

    /**
     * Determines if collapsed content should be visible based on current offset.
     * Returns true when the offset is past the HALF anchor, or, without a HALF anchor,
     * when the sheet is COLLAPSED.
     */
    internal fun shouldShowCollapsedContent(): Boolean {
        if (_anchors.isEmpty()) {
            return currentValue == ExpandedType.COLLAPSED
        }

        val halfOffset = _anchors[ExpandedType.HALF]

        // If HALF anchor exists, use it for threshold
        if (halfOffset != null) {
            // Screen offsets grow downward, so an offset greater than HALF means the sheet sits
            // below HALF, toward COLLAPSED.
            return _targetOffset > halfOffset
        }

        // Fallback: if no HALF anchor, show collapsed content when collapsed
        return currentValue == ExpandedType.COLLAPSED
    }

    /**
     * Only currentValue is saved. The offset is rebuilt from the anchors once updateAnchors runs
     * after restore.
     */
    internal companion object {
        /**
         * Saver for preserving state across configuration changes.
         */
        fun Saver(animationSpec: AnimationSpec<Float>) = Saver<TriSectionBottomSheetState, ExpandedType>(
            save = { it.currentValue },
            restore = { TriSectionBottomSheetState(it, animationSpec) }
        )
    }
}
