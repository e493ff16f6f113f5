/*
 * Draws an animated radio button: a circle that goes from a thin outline to a filled highlight
 * color when checked, with a white center dot that grows in. One transition keyed on the checked
 * flag drives both the color and the dot size. The caller owns the checked state and passes it
 * back in, while the button only reports taps through its optional callback. Its size comes from
 * the modifier, since the canvas fills the box.
 */
package com.altetor.jkoviews.card.radio

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R

@Composable
fun CustomRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: (() -> Unit)? = null,
) {
    val selectedColor = colorResource(R.color.foreground_highlight_default)
    val unselectedColor = colorResource(R.color.foreground_primary_disabled)

    // Both animations below follow this one transition, so they restart together whenever checked
    // flips.
    val transition = updateTransition(targetState = checked, label = "radio_button_transition")
    val animatedColor by transition.animateColor { isChecked ->
        if (isChecked) selectedColor else unselectedColor
    }
    // Dot scale runs from 0 to 1 linearly over 200 ms, while the color uses the transition's
    // default spec, so the two can finish at different times.
    val dotRadius by transition.animateFloat(
        transitionSpec = { tween(durationMillis = 200, easing = LinearEasing) }
    ) { isChecked ->
        if (isChecked) 1f else 0f
    }

    // Clickable is attached only when a callback exists, so a display-only button gets no click
    // handling or ripple.
    val finalModifier = if (onClick != null) modifier.clickable { onClick() } else modifier
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The main circle uses the default radius, half the smaller side, while the dot tops
            // out at a sixth: a 20dp box gives a 10dp circle and a dot of about 3.3dp. The fill or
            // stroke style switches at once, without animating.
            val outerCircleRadius = size.minDimension / 6
            // Filled circle when checked, thin outline otherwise
            drawCircle(
                color = animatedColor,
                style = if (checked) Fill else Stroke(width = 1.dp.toPx())
            )
            // Drawing is skipped once the dot has shrunk to zero.
            if (dotRadius > 0f) {
                drawCircle(
                    color = Color.White,
                    radius = outerCircleRadius * dotRadius
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CustomRadioButtonPreview() {
    // Local state stands in for the caller's, so taps in the interactive preview toggle the
    // button.
    var checked by remember { mutableStateOf(false) }
    CustomRadioButton(
        modifier = Modifier.size(20.dp),
        checked = checked,
        onClick = { checked = !checked },
    )
}
