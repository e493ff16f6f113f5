/*
 * Two Compose click modifiers. debounceClickable wraps clickable and drops clicks that follow an
 * accepted one too closely, keeping the accepted time in remembered state. scaleClickable keeps a
 * pressed flag that drives two animations, shrinking scale and dropping the shadow elevation to
 * zero, and applies them through a graphics layer, the theme shadow and a clip before its tap
 * detector.
 */
@file:JvmName("ModifierExtendsKt")

package com.altetor.jkoviews

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.theme.JkoTheme
import com.altetor.jkoviews.compose.token.shadow.shadow

/**
 * lastClickTime starts at 0, so the first click is accepted whenever the clock reads above
 * debounceMillis.
 */
@Composable
internal fun Modifier.debounceClickable(
    debounceMillis: Long = 1000,
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier {
    // Remembered so the last accepted time survives recomposition.
    val lastClickTime = remember { mutableLongStateOf(0L) }

    return clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClick = remember(debounceMillis, onClick) {
            {
                // Ignore clicks that come within debounceMillis of the last accepted one
                val now = System.currentTimeMillis()
                // With default 1000, a click accepted at 5000 makes one at 5800 dropped (800 is
                // not above 1000) without moving the stored time, while one at 6001 is accepted; a
                // gap of exactly 1000 is dropped.
                if (now - lastClickTime.longValue > debounceMillis) {
                    lastClickTime.longValue = now
                    onClick()
                }
            }
        }
    )
}

@Composable
internal fun Modifier.scaleClickable(
    pressedScale: Float = 0.97f,
    animationDuration: Int = 100,
    elevation : Dp = 3.dp, // Default shadow elevation
    shape: Shape = RectangleShape,
    onClick: () -> Unit
): Modifier {
    // The single flag that both animations follow.
    val isPressed = remember { mutableStateOf(false) }

    val scale = animateFloatAsState(
        targetValue = if (isPressed.value) pressedScale else 1f,
        animationSpec = tween(durationMillis = animationDuration),
        label = "scaleAnimation"
    )
    // Dynamic shadow (elevation) — none when pressed
    val shadowElevation = animateDpAsState(
        targetValue = if (isPressed.value) 0.dp else elevation,
        animationSpec = tween(durationMillis = animationDuration),
        label = "elevationAnimation"
    )

    // When scale is exactly 1 no graphicsLayer is added, so the resting state adds no layer.
    return this
        .then(
            if (scale.value == 1f) Modifier else Modifier.graphicsLayer(
                scaleX = scale.value,
                scaleY = scale.value
            )
        )
        .shadow(
            spec = JkoTheme.shadow.upBackgroundNormal.copy(elevation = shadowElevation.value),
            shape = shape
        )
        .clip(shape)
        .pointerInput(Unit) {
            // Only onPress is given, so the click comes from the press handler rather than an
            // onTap callback.
            detectTapGestures(
                onPress = {
                    isPressed.value = true
                    try {
                        // Returns false when the gesture is cancelled; onClick runs only on a
                        // real release, so a cancelled press does not trigger the click.
                        if (tryAwaitRelease()) onClick()
                    } finally {
                        // Runs on release and on cancellation alike, so the scale and shadow
                        // always animate back.
                        isPressed.value = false
                    }
                }
            )
        }
}
