/*
 * Renders a tappable selection field. It draws one row holding either the chosen text or a
 * placeholder, plus an optional trailing icon, then an underline and an optional hint message
 * below it. Everything shown comes from an immutable CommonSelectionState. The only local state is
 * the row's measured width, which is captured after layout and sets whether the underline is drawn
 * and how wide it is on the next recomposition.
 */
package com.altetor.jkoviews.input.selection.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.CommonInputDefaultPlaceHolder
import com.altetor.jkoviews.input.shared.CommonTextInputHintFactory

import androidx.compose.material3.HorizontalDivider

/**
 * Tapping never changes what is shown here; the listener must lead the caller to pass a new state,
 * for example one with a filled resultText.
 */
@Composable
fun CommonSelection(
    modifier: Modifier = Modifier,
    state: CommonSelectionState,
) {
    val density = LocalDensity.current
    // Measured width of the selection row, used to size the underline
    var maxWidth by remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // wrapContentWidth lets the row shrink to its content, so the underline measured from it
        // spans the text plus icon rather than the column's full width.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .onGloballyPositioned {
                    // Width is in pixels and is recorded after each layout; a change triggers
                    // recomposition so the divider below can appear or resize.
                    maxWidth = it.size.width
                }
                .debounceClickable {
                    state.onItemSelectedListener.invoke()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-empty result wins over the placeholder, and when both are empty or null only
            // the icon remains. In Fill mode the weight makes the text take the leftover row
            // width; in Wrap mode it may stay narrower.
            if (state.resultText.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .weight(1f, state.contentWidth == CommonSelectionContentWidth.Fill)
                        .alignByBaseline(),
                    text = state.resultText,
                    style = JKTextStyle.headlineSmallRegular.copy(
                        color = colorResource(id = R.color.foreground_primary_default)
                    ),
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            } else {
                state.placeHolder?.let {
                    CommonInputDefaultPlaceHolder(
                        modifier = Modifier
                            .weight(1f, state.contentWidth == CommonSelectionContentWidth.Fill)
                            .alignByBaseline(),
                        holder = it
                    )
                }
            }
            // A null iconType removes the trailing icon; the state's default is a chevron, so
            // callers must pass null explicitly to hide it.
            state.iconType?.let {
                IconTypeFactory(
                    type = it,
                    modifier = Modifier
                        .padding(start = spaceS())
                        .size(24.dp)
                        .alignByBaseline()
                )
            }
        }
        Spacer(Modifier.height(spaceS()))

        // On the first composition maxWidth is still 0, so no underline is drawn until the row has
        // been measured once.
        if (maxWidth > 0) {
            // Only a hint flagged isHighlights turns the line to the error color; a missing hint
            // and a non-highlighted hint both give the tertiary stroke.
            val color = state.hint?.let {
                if (it.isHighlights) {
                    colorResource(R.color.foreground_status_error)
                } else {
                    colorResource(R.color.stroke_tertiary_default)
                }
            } ?: colorResource(R.color.stroke_tertiary_default)

            // The pixel width is converted with the current density, so 300 px at density 2.0
            // becomes 150.dp, matching the row exactly.
            HorizontalDivider(
                modifier = Modifier
                    .width(density.run { maxWidth.toDp() }),
                color = color,
                thickness = strokeXS()
            )
        }

        // The hint sits below the underline with a small top padding and is absent when hint is
        // null.
        state.hint?.let { hint ->
            CommonTextInputHintFactory(
                message = hint,
                modifier = Modifier.padding(top = spaceXS())
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
private fun CommonSelectionPreview(
    @PreviewParameter(CommonSelectionStateProvider::class)
    state: CommonSelectionState
) {
    CommonSelection(state = state)
}
