/*
 * Draws the title block above a form input from an InputTitleState. The first line is the title in
 * the secondary colour, followed by a highlighted " *" when the field is required. Under it, a row
 * holds an optional subtitle and an optional icon. The asterisk reuses the title's text style as a
 * span, so only its colour differs from the title. The icon becomes tappable only when iconAction
 * is supplied.
 */
package com.altetor.jkoviews.input.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Input 標題
 * @see InputTitleState
 */
@UIDesignComponent(
    alias = "InputTitle",
    uiSpecName = "Form - 1.標題區塊",
    uiSpecUrl = "https://design.example/project/form/screen/input-title",
    uiSpecSection = "Form Controls",
)
/**
 * iconAction is optional: with null, the icon is still drawn but its click handling is disabled.
 */
@Composable
fun InputTitle(
    state: InputTitleState,
    iconAction: (() -> Unit)? = null
) {
    Column {
        Text(
            text = buildAnnotatedString {
                append(state.title)
                if (state.isRequired) {
                    // Converting the title style to a SpanStyle keeps the asterisk's size and
                    // weight equal to the title's, while copy swaps in the highlight colour.
                    withStyle(
                        style = state.titleTextStyle.toSpanStyle().copy(
                            color = colorResource(id = R.color.foreground_highlight_default)
                        )
                    ) {
                        append(" *")
                    }
                }
            },
            style = state.titleTextStyle.copy(
                color = colorResource(id = R.color.foreground_secondary_default)
            ),
        )
        // The row is always emitted, so even with no subtitle and no icon its spaceXS top padding
        // still adds height below the title.
        Row(
            modifier = Modifier.padding(top = spaceXS()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (state.subtitle != null) {
                Text(
                    text = state.subtitle,
                    style = JKTextStyle.captionRegular.copy(
                        color = colorResource(R.color.foreground_tertiary_default)
                    )
                )
            }
            // Padding follows size, so the start gap sits inside the 16dp box rather than widening
            // it.
            if (state.iconType != null) {
                // Clicks are enabled only when iconAction is non-null; the safe call keeps the
                // handler harmless otherwise.
                IconTypeFactory(type = state.iconType,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(start = spaceXS())
                        .debounceClickable (
                        enabled = iconAction != null,
                        onClick = { iconAction?.invoke() }
                    )
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun InputTitlePreview() {
    // Preview with every optional part set and no iconAction, so the icon appears but is not
    // clickable.
    InputTitle(
        state = InputTitleState(
            title = "標題",
            subtitle = "副標題",
            iconType = IconType.Icon(
                icon = R.drawable.info_circle_outline,
                tint = R.color.foreground_tertiary_default
            ),
            isRequired = true
        )
    )
}
