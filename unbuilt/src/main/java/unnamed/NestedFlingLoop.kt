/*
 * Drives a nested scroll until the animated value in animationStateRef reaches remainingDistance,
 * checking the scroll bound on each round. Near targets and bound states are scrolled in one call.
 * Otherwise one maxStep chunk is scrolled, and a tween animates the rest with a length that scales
 * with distance. Rounds repeat while the shared loopFlag is set, either by awaitNextStep or by the
 * ScrollStepAction passed to the animation.
 */
package unnamed

import androidx.compose.foundation.gestures.NestedScrollScope

class NestedFlingLoop(
    val remainingDistance: FloatCell,
    val animationStateRef: ObjectCell,
    val scrollStateRef: ObjectCell,
    val maxStep: Float,
    val scrollHelper: ScrollHelper,
    val pixelsPerStep: Float,
    val flingConfig: FlingConfig
) : suspend (NestedScrollScope) -> Unit {

    override suspend fun invoke(scope: NestedScrollScope) {
        // loopFlag is shared with ScrollStepAction so the animation callback can request another
        // round, and it is cleared at the start of each pass.
        val loopFlag = BooleanCell().apply { value = true }
        while (loopFlag.value) {
            loopFlag.value = false

            val remainingTarget = remainingDistance.value
            val currentAnimationValue =
                (((animationStateRef.value as AnimationStateHolder).valueState as ObservableValue).value as Number).toFloat()
            val deltaRemaining = remainingTarget - currentAnimationValue

            val atBound = (scrollStateRef.value as ScrollStatus).atBound

            // Example with maxStep 20: a delta of 15 is scrolled whole, while a delta of -50 takes
            // the chunk path below with a step of -20.
            if (atBound || Math.abs(deltaRemaining) < maxStep) {
                // Scroll the whole remaining distance at once, then wait before the next round
                scrollHelper.scrollBy(scope, deltaRemaining)
                loopFlag.value = ScrollHelper.awaitNextStep(
                    scrollHelper, scrollStateRef, remainingDistance, flingConfig, animationStateRef, 50L
                )
                continue
            }

            // Process distance in chunks
            val step = Math.signum(deltaRemaining) * maxStep
            scrollHelper.scrollBy(scope, step)

            val animationConfig = animationStateRef.value as AnimationStateHolder
            val newValue = ((animationConfig.valueState as ObservableValue).value as Number).toFloat() + step
            val animationState = AnimationStateUtils.copy(animationConfig, newValue, 0f, 30)
            // Stores the value advanced by step so the distance measured next and the animation
            // both start from it.
            animationStateRef.value = animationState

            val scrollDistance = Math.abs(
                remainingDistance.value - ((animationState.valueState as ObservableValue).value as Number).toFloat()
            )
            // Animation duration in milliseconds, capped at 100
            var loopCount = MathUtils.roundToInt(scrollDistance / pixelsPerStep)
            // Example: a scrollDistance of 300 with pixelsPerStep 2 rounds to 150 and is capped to
            // 100, which is passed as the tween's first argument.
            if (loopCount > 100) {
                loopCount = 100
            }

            val currentState = animationStateRef.value as AnimationStateHolder
            val target = remainingDistance.value
            val onStep = ScrollStepAction(scrollHelper, scrollStateRef, remainingDistance, flingConfig, loopFlag, 4)
            // The value before animateTo starts is captured here and handed to
            // AnimationFrameBlock.
            val startValue = FloatCell()
            startValue.value = ((currentState.valueState as ObservableValue).value as Number).toFloat()
            FlingAnimations.animateTo(
                currentState,
                target,
                AnimationSpecs.tween(loopCount, 0, FlingEasing.curve, 2),
                true,
                AnimationFrameBlock(startValue, scrollHelper, scope, onStep, 5)
            )
            // This waits only if onStep left the flag unset, and the wait shrinks by loopCount,
            // for example to 30 after a 20-step tween.
            if (!loopFlag.value) {
                loopFlag.value = ScrollHelper.awaitNextStep(
                    scrollHelper, scrollStateRef, remainingDistance, flingConfig, animationStateRef, 50L - loopCount
                )
            }
        }
    }
}
