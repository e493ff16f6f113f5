/*
 * Animates an optional indicator source toward a target value, using the expanded or collapsed
 * spec according to the controller's expanded flag.
 */
package unnamed

import androidx.compose.material3.IndicatorAnimationSpecs

internal suspend fun ProgressController.animateIndicator(target: Float) {
    // A missing source makes the call return without animating.
    val s = source ?: return
    s.animateTo(
        target,
        if (expanded) IndicatorAnimationSpecs.expandedSpec else IndicatorAnimationSpecs.collapsedSpec
    )
}

internal suspend fun ProgressController.animateSecondIndicator(target: Float) {
    val s = secondSource ?: return
    s.animateTo(
        target,
        if (expanded) IndicatorAnimationSpecs.expandedSpec else IndicatorAnimationSpecs.collapsedSpec
    )
}
