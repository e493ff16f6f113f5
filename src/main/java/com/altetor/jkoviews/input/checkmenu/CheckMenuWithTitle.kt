/*
 * Renders a titled list of check options from a caller-supplied state and reports taps back by
 * option index. CheckMenuWithTitle reads the title, orientation, options and optional hint from
 * the state, then draws each option through CheckMenuItem in either an equal-width row or a
 * full-width column. Selection is never changed here: a tap only calls the callback with the
 * option's position, and an icon changes only once the caller passes new state with an updated
 * isSelected flag. Each option carries its own flag, so nothing limits how many appear selected at
 * once.
 */
package com.altetor.jkoviews.input.checkmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.input.shared.CommonTextInputHintFactory
import com.altetor.jkoviews.input.shared.InputTitle
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Draws one option as a check icon and its label in one tappable row, with looks decided only by
 * the selected flag.
 */
@Composable
private fun CheckMenuItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    enabledClick: Boolean = true,
    onClick: (() -> Unit)?
) {
    // When enabledClick is false, clickable ignores taps; a null onClick leaves taps enabled but
    // they call nothing.
    Row(
        modifier = modifier.clickable(enabledClick, onClick = { onClick?.invoke() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, since contentDescription is null; selected picks both the filled
        // drawable and the highlight tint, otherwise the outline and the disabled tint.
        Icon(
            painter = painterResource(
                if (selected) R.drawable.check_circle_fill
                else R.drawable.circle_outline,
            ),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colorResource(
                if (selected) R.color.foreground_highlight_default
                else R.color.foreground_primary_disabled
            )
        )
        Spacer(Modifier.width(spaceXS()))
        Text(
            text = text,
            color = colorResource(R.color.foreground_primary_default),
            style = JKTextStyle.headlineSmallRegular
        )
    }
}

/**
 * Stateless composable: the caller owns the state and must rebuild it from the index passed to
 * function for a selection to show.
 */
@UIDesignComponent(
    alias = "CheckMenuWithTitle",
    uiSpecName = "Selection Controls - Check Menu",
    uiSpecSection = "Form Controls",
    uiSpecUrl = "https://app.zeplin.io/project/000000000000000000000000/screen/000000000000000000000000"
)
@Composable
fun CheckMenuWithTitle(
    modifier: Modifier = Modifier,
    state: CheckMenuWithTitleState,
    function: (Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InputTitle(state.inputTitleState)
        Spacer(Modifier.height(spaceS()))
        // Only the container differs between the two branches; the options are built the same way
        // in both.
        when (state.orientation) {
            CheckMenuOrientation.HORIZONTAL -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spaceS()),
                    horizontalArrangement = Arrangement.spacedBy(spaceM()),
                    verticalAlignment = Alignment.Top
                ) {
                    // Keyed on function and index, remember keeps the same lambda across
                    // recompositions, so each item gets an equal onClick until the callback or the
                    // position changes.
                    state.options.forEachIndexed { index, item ->
                        val onClick = remember(function, index) { { function(index) } }
                        // weight(1f) splits the row equally: with three options, each gets a third
                        // of the width left after two spaceM gaps, however long its text.
                        CheckMenuItem(
                            modifier = Modifier.weight(1f),
                            text = item.text,
                            selected = item.isSelected,
                            enabledClick = item.isEnabledClick,
                            onClick = onClick
                        )
                    }
                }
            }

            CheckMenuOrientation.VERTICAL -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = spaceL()),
                    verticalArrangement = Arrangement.spacedBy(spaceL()),
                    horizontalAlignment = Alignment.Start
                ) {
                    state.options.forEachIndexed { index, item ->
                        val onClick = remember(function, index) { { function(index) } }
                        // Each option spans the full width, so the whole line is tappable, with
                        // spaceL between options and above and below the list.
                        CheckMenuItem(
                            modifier = Modifier.fillMaxWidth(),
                            text = item.text,
                            selected = item.isSelected,
                            enabledClick = item.isEnabledClick,
                            onClick = onClick
                        )
                    }
                }
            }
        }
        // The divider is drawn after the options in both orientations, before any hint.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.stroke_tertiary_default),
            thickness = dimensionResource(R.dimen.stroke_xs)
        )
        // With a null hint nothing follows the divider; otherwise the hint sits spaceXS below it.
        state.hint?.let { hint ->
            CommonTextInputHintFactory(
                hint,
                Modifier.padding(top = spaceXS())
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CheckMenuWithTitlePreview(
    @PreviewParameter(CheckMenuWithTitleStateProvider::class) state: CheckMenuWithTitleState
) {
    // The no-op callback means taps in the preview change nothing, so each provided state shows
    // exactly as given.
    CheckMenuWithTitle(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spaceM()),
        state = state,
        function = {}
    )
}
