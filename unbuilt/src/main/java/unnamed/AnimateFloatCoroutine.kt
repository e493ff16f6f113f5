/*
 * Runs one of two suspend bodies, chosen by mode, as a resumable state machine in which label
 * records where execution stopped. Mode 0 animates the holder's animatable to targetValue using
 * the stored spec. Mode 1 keeps awaiting frames from the context's frame clock while the scope
 * stays active. invoke first calls create to get a fresh instance, so each run has its own label,
 * scope and targetValue, and then drives that instance through invokeSuspend. The fields are
 * shared across modes: others holds the spec or the loop, and in mode 1 targetValue stores the
 * frame scale across suspensions.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AnimateFloatCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    val mode: Int
    var targetValue: Float = 0f
    var label = 0
    val others: Any?
    var scope: Any? = null

    constructor(
        animationHolder: AnimationHolder,
        targetValue: Float,
        animationSpec: AnimationSpec<Float>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        scope = animationHolder
        this.targetValue = targetValue
        others = animationSpec
    }

    constructor(
        loop: FrameClockLoop,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 1
        others = loop
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as AnimateFloatCoroutine).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Mode 1 copies take the call's receiver as scope, while mode 0 copies are rebuilt from the
     * stored holder, target and spec, and value is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<*> = if (mode != 0) {
        AnimateFloatCoroutine(others as FrameClockLoop, continuation as Continuation<Any?>).apply {
            scope = value
        }
    } else {
        AnimateFloatCoroutine(
            scope as AnimationHolder,
            targetValue, others as AnimationSpec<Float>,
            continuation as Continuation<Any?>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val label = this.label
                // Label 1 means the animation call suspended earlier and has now resumed, so only
                // a failed result is rethrown; any other nonzero label is an invalid resume and
                // yields null.
                if (label != 0) {
                    if (label == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animationState = (scope as AnimationHolder).animatable as AnimatableValue
                    // label is set before the call, so a resume after suspension takes the label 1
                    // branch instead of starting a second animation.
                    this.label = 1
                    // 12 is the default-argument mask of the animation call
                    if (AnimatableValue.animateToDefault(
                            animationState, targetValue, others as AnimationSpec<Float>,
                            this, 12
                        ) === suspended
                    ) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                val label = this.label
                val frameScale: Float
                val coroutineScope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // resumed after a frame: restore the saved state
                    frameScale = targetValue
                    coroutineScope = scope as CoroutineScope
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    coroutineScope = scope as CoroutineScope
                    frameScale = FrameTiming.scaleOf(coroutineScope.coroutineContext)
                }
                while (ScopeChecks.isActive(coroutineScope)) {
                    val loop = others as FrameClockLoop
                    val animationScope = FrameClockBlock(loop, frameScale, 1)
                    // Scope and scale are written to fields before each frame wait, because a
                    // suspension leaves this loop and the resume path reads them back from those
                    // fields.
                    scope = coroutineScope
                    targetValue = frameScale
                    this.label = 1
                    // A non-suspending return goes straight on to the next frame; once the scope
                    // is inactive, the loop ends and Unit is returned.
                    if (FrameClocks.of(context).withFrame(animationScope, this) === suspended) {
                        unit = suspended
                        break
                    }
                }
                return unit
            }
        }
    }
}
