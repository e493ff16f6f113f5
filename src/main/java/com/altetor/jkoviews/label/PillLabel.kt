/*
 * Draws a pill-shaped status label in Compose from a PillLabelState. PillLabel asks
 * statusLabelColors for a colour triple, keyed on the state's style first and its type second. It
 * then paints a rounded Surface, adding the background or the border only when the triple supplies
 * that resource, and centres the text inside. Outline yields a border and no background, while
 * Fill yields a background and no border. A preview composable stacks six sample labels.
 */
package com.altetor.jkoviews.label

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Shapes the label with the radius_xxl dimension as its corner radius, so the ends are fully round
 * if that radius is at least half the label height.
 */
@UIDesignComponent(
    alias = "PillLabel",
    uiSpecSection = "Label",
    uiSpecName = "Label",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
@Composable
fun PillLabel(
    state: PillLabelState,
    modifier: Modifier = Modifier,
) {
    // Destructures in the order foreground, border, background; for example, Fill with Success
    // gives foreground_inverted_primary_default, a null border and background_inverted_success.
    val (foregroundColor, borderColor, backgroundColor) = statusLabelColors(state.type, state.style)

    // A null background falls back to Color.Unspecified instead of a colour resource, and a null
    // border passes no BorderStroke at all.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_xxl)),
        color = backgroundColor?.let { colorResource(it) } ?: Color.Unspecified,
        border = borderColor?.let { BorderStroke(dimensionResource(R.dimen.stroke_xs), colorResource(it)) },
    ) {
        // Padding is on the Text inside the Surface, so the border and background enclose the
        // padded text; the foreground resource is never null here.
        Text(
            modifier = Modifier.padding(horizontal = spaceS(), vertical = spaceXXS()),
            text = state.text,
            color = colorResource(foregroundColor),
            textAlign = TextAlign.Center,
            style = JKTextStyle.labelRegular,
        )
    }
}

/**
 * The first three labels use Outline and the last three Fill, each set cycling through Default,
 * Success and Warning with spaceXS gaps.
 */
@Preview(showBackground = true)
@Composable
fun PillLabelPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(spaceXS()),
    ) {
        PillLabel(
            state = PillLabelState(
                text = "Text 1",
                type = StatusType.Default,
                style = LabelStyle.Outline,
            ),
        )
        PillLabel(
            state = PillLabelState(
                text = "Text 2",
                type = StatusType.Success,
                style = LabelStyle.Outline,
            ),
        )
        PillLabel(
            state = PillLabelState(
                text = "Text 3",
                type = StatusType.Warning,
                style = LabelStyle.Outline,
            ),
        )

        PillLabel(
            state = PillLabelState(
                text = "Text 4",
                type = StatusType.Default,
                style = LabelStyle.Fill,
            ),
        )
        PillLabel(
            state = PillLabelState(
                text = "Text 5",
                type = StatusType.Success,
                style = LabelStyle.Fill,
            ),
        )
        PillLabel(
            state = PillLabelState(
                text = "Text 6",
                type = StatusType.Warning,
                style = LabelStyle.Fill,
            ),
        )
    }
}

// Foreground, border and background color resources for the given status and style.
@Composable
private fun statusLabelColors(type: StatusType, style: LabelStyle): Triple<Int, Int?, Int?> {
    // Both when expressions are exhaustive, so adding a LabelStyle or StatusType value will not
    // compile until a case is added here. Outline always returns a null background, and Fill
    // always returns a null border with the same inverted foreground.
    return when (style) {
        LabelStyle.Outline -> {
            when (type) {
                StatusType.Default -> Triple(
                    R.color.foreground_status_disabled,
                    R.color.stroke_status_disabled,
                    null,
                )
                StatusType.Success -> Triple(
                    R.color.foreground_status_success,
                    R.color.stroke_status_success,
                    null,
                )
                StatusType.Warning -> Triple(
                    R.color.foreground_status_warning,
                    R.color.stroke_status_warning,
                    null,
                )
            }
        }
        LabelStyle.Fill -> {
            when (type) {
                StatusType.Default -> Triple(
                    R.color.foreground_inverted_primary_default,
                    null,
                    R.color.background_inverted_disabled,
                )
                StatusType.Success -> Triple(
                    R.color.foreground_inverted_primary_default,
                    null,
                    R.color.background_inverted_success,
                )
                StatusType.Warning -> Triple(
                    R.color.foreground_inverted_primary_default,
                    null,
                    R.color.background_inverted_warning,
                )
            }
        }
    }
}
