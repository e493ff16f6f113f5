/*
 * Draws a two-tab switch: a rounded track, a half-width indicator that slides between the tabs,
 * and an icon for each tab. One Animatable, which runs from 0 to 1, drives the indicator's offset
 * and the icon tints. Both the external-index effect and the gesture handler move it. The caller
 * owns the selected index. A tap or a released drag animates the indicator and calls
 * onIndexChanged only when the resulting tab differs from the current selectedIndex, and the
 * caller is expected to pass the new value back.
 */
package com.altetor.jkoviews.jkswitch

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset

import com.altetor.jkoviews.compose.style.strokeS
import com.altetor.jkoviews.R

import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.roundToInt

private val SwitchHeight = 40.dp
/**
 * Half of SwitchHeight, so the track and the indicator both get fully round ends.
 */
private val SwitchCornerRadius = 20.dp

@Composable
fun JKSwitchCompose(
    selectedIndex: Int,
    onIndexChanged: (Int) -> Unit,
    @DrawableRes leftIcon: Int,
    @DrawableRes rightIcon: Int,
    modifier: Modifier = Modifier,
    tinted: Boolean = true
) {
    // Gesture code runs in a restricted pointer-event scope, so Animatable calls are launched in
    // this composition scope instead.
    val scope = rememberCoroutineScope()
    // The pointer handler restarts only when the tab width changes, so it reads the latest
    // selectedIndex through this state rather than a stale copy.
    val selectedIndexState = rememberUpdatedState(selectedIndex)
    // Same reason as above: a new callback lambda from the caller is used without restarting the
    // gesture handler.
    val changeListenerState = rememberUpdatedState(onIndexChanged)

    // 0f = left tab, 1f = right tab, any value between = live drag position
    val indicatorPositionFraction = remember { Animatable(selectedIndex.toFloat()) }
    val cornerRadius = RoundedCornerShape(SwitchCornerRadius)

    // Animate to external index changes (but not while an animation is running)
    LaunchedEffect(selectedIndex) {
        // If a tap or drag animation is still running when the index changes, this effect skips it
        // and the running animation keeps its own target.
        if (!indicatorPositionFraction.isRunning) {
            indicatorPositionFraction.animateTo(
                targetValue = selectedIndex.toFloat(),
                animationSpec = tween(durationMillis = 250)
            )
        }
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(height = SwitchHeight)
            .background(color = colorResource(id = R.color.bg_AA), shape = cornerRadius)

    ) {
        // Half the measured width in pixels, for example 200 px for a 400 px track; this also keys
        // the pointer handler below.
        val tabWidthPx = constraints.maxWidth / 2f
        // Reading value here, during composition, makes this block recompose on every animation
        // frame; at fraction 0.5 and 200 px tabs the offset is 100 px.
        val indicatorOffsetPx = indicatorPositionFraction.value * tabWidthPx
        // Tab highlighted by the indicator's current position
        val visualIndex = if (indicatorPositionFraction.value < 0.5f) 0 else 1

        // Sliding selection indicator
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(0.5f)
                .offset {
                    // At fraction 1 the left edge sits at tabWidthPx, so the half-width box covers
                    // the right tab exactly.
                    IntOffset(
                        x = indicatorOffsetPx.roundToInt(),
                        y = 0
                    )
                }
                .background(color = colorResource(id = R.color.bg_AAA), shape = cornerRadius)
                .border(
                    width = strokeS(),
                    color = colorResource(id = R.color.palette_brand_500),
                    shape = cornerRadius
                )
        )

        // Drag gesture handling on the tab row
        // Uses awaitEachGesture + awaitFirstDown so we can capture the touch start
        // position before any drag.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .pointerInput(tabWidthPx) {
                    // Each pass handles one pointer sequence, from the first down until that
                    // pointer lifts.
                    awaitEachGesture {
                        // Accepts downs already consumed by children, so taps on the icons still
                        // reach this handler.
                        val down = awaitFirstDown(requireUnconsumed = false)
                        val startX = down.position.x
                        var totalDrag = 0f
                        // Stays false for the whole gesture unless movement passes touch slop;
                        // false means the gesture is handled as a tap.
                        var isDraggging = false
                        drag(down.id) { change ->
                            val delta = change.position.x - change.previousPosition.x
                            // Signed sum, so moving back and forth can cancel out and still count
                            // as a tap.
                            totalDrag += delta
                            if (!isDraggging && abs(totalDrag) > viewConfiguration.touchSlop) {
                                isDraggging = true
                                // Halts any animation in flight so the indicator follows the
                                // finger from where it is.
                                scope.launch { indicatorPositionFraction.stop() }
                            }
                            if (isDraggging) {
                                // Pixels become fraction units: a 50 px move over 200 px tabs adds
                                // 0.25. Movement from events before slop was crossed is never
                                // applied.
                                val newFraction =
                                    (indicatorPositionFraction.value + delta / tabWidthPx).coerceIn(0f, 1f)
                                scope.launch { indicatorPositionFraction.snapTo(newFraction) }
                                // Consuming the change keeps parent gesture handlers from also
                                // acting on this horizontal drag.
                                change.consume()
                            }
                        }
                        if (isDraggging) {
                            // Drag released — snap to nearest tab
                            val target = if (indicatorPositionFraction.value < 0.5f) 0 else 1
                            scope.launch {
                                indicatorPositionFraction.animateTo(
                                    target.toFloat(),
                                    tween(250)
                                )
                            }
                            // Compared with the latest prop, not the value captured when the
                            // handler started, so an unchanged selection triggers no callback.
                            if (target != selectedIndexState.value)
                                changeListenerState.value(target)
                        } else {
                            // Quick tap — select the tab that was tapped
                            val target = if (startX < tabWidthPx) 0 else 1
                            scope.launch {
                                indicatorPositionFraction.animateTo(
                                    target.toFloat(),
                                    tween(250)
                                )
                            }
                            if (target != selectedIndexState.value)
                                changeListenerState.value(target)

                        }
                    }
                }
        ) {
            // Tab icons
            listOf(leftIcon, rightIcon).forEachIndexed { index, icon ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // SrcIn keeps the icon's shape from its alpha and fills it with the tint. The
                    // highlighted color follows visualIndex, not selectedIndex.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = if (index == 0) "left_tab" else "right_tab",
                        colorFilter = if (tinted) ColorFilter.tint(
                            color = colorResource(id = if (visualIndex == index) R.color.text_primary else R.color.text_AA),
                            blendMode = BlendMode.SrcIn
                        ) else null
                    )
                }
            }
        }

    }
}

@Preview(
    showBackground = true,
    name = "Interactive",
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun JKSwitchComposeInteractivePreview() {
    // Local state stands in for the caller, so the preview's interactive mode shows the callback
    // updating the switch.
    val selectedIndex = remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.padding(16.dp)) {
        JKSwitchCompose(
            selectedIndex = selectedIndex.intValue,
            onIndexChanged = { selectedIndex.intValue = it },
            leftIcon = android.R.drawable.ic_menu_camera,
            rightIcon = android.R.drawable.ic_menu_gallery
        )
    }
}
