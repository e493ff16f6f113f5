/*
 * Draws rows that pair a fixed-width title with a right-side section, and stacks those rows into a
 * list. PlainTextList decides whether to wrap the content in Border. PlainTextListContent then
 * emits one PlainText row per PlainTextState in a Column and places dividers between rows. Each
 * state supplies the title, the right section's state and how that section is aligned in the
 * leftover width.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.list.shared.FakeJkoPayThemeForPreview
import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSection
import com.altetor.jkoviews.list.shared.PlainTextStateProvider
import com.altetor.jkoviews.list.shared.RightActionState
import com.altetor.jkoviews.util.CompletePreviews

@Composable
fun PlainText(
    state: PlainTextState,
) {
    val spaceL = spaceL()
    val spaceM = spaceM()
    Row(
        modifier = Modifier.padding(horizontal = spaceL, vertical = spaceM),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 130.dp width means the right section of every stacked row starts at the same
        // offset, however long the title is. The title colour here is always
        // foreground_secondary_default.
        Text(
            text = state.title,
            modifier = Modifier.width(130.dp),
            style = JKTextStyle.bodyRegular.copy(
                color = colorResource(id = R.color.foreground_secondary_default)
            ),
        )
        // weight(1f) gives the Box all the width left after the title. contentAlignment then
        // places the section inside it, so the default CenterEnd pushes it to the right edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = state.alignment,
        ) {
            LeadingInfoRightActionSection(
                state = state.rightActionState,
            )
        }
    }
}

/**
 * The modifier goes to the Column. The values padding is applied only to the dividers. Its default
 * horizontal spaceL matches the row padding, so the dividers line up with the row content.
 */
@Composable
fun PlainTextList(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = spaceL()),
    list: List<PlainTextState>,
    withBorder: Boolean = false,
) {
    if (withBorder) {
        // Border wraps the whole column once, not each row.
        Border {
            PlainTextListContent(
                modifier = modifier,
                values = values,
                list = list,
            )
        }
    } else {
        PlainTextListContent(
            modifier = modifier,
            values = values,
            list = list,
        )
    }
}

@Composable
private fun PlainTextListContent(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = spaceL()),
    list: List<PlainTextState>,
) {
    Column(
        modifier = modifier,
    ) {
        // With three states, the rows at index 0 and 1 are followed by a divider and index 2 is
        // not. An empty list draws nothing, and a single state draws no divider.
        list.forEachIndexed { index, state ->
            PlainText(
                state = state,
            )
            // Divider between items, not after the last one
            if (index != list.size - 1) {
                // fillMaxWidth comes before padding, so the divider spans the row width minus the
                // values insets.
                val dividerModifier = Modifier
                    .fillMaxWidth()
                    .padding(values)
                val strokeXS = strokeXS()
                HorizontalDivider(
                    modifier = dividerModifier,
                    color = colorResource(id = R.color.stroke_tertiary_default),
                    thickness = strokeXS,
                )
            }
        }
    }
}

/**
 * A single long-titled state in a bordered list, shown inside a padded rounded Card.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun PlainTextListPreview() {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spaceM()),
        shape = RoundedCornerShape(spaceM()),
        colors = CardDefaults.cardColors().copy(
            containerColor = colorResource(R.color.background_normal_default),
        ),
    ) {
        val plainTextList = listOf(
            PlainTextState(
                title = "這是一段很長的敘述說明",
                rightActionState = RightActionState.TextOnly("動作文字"),
            ),
        )
        PlainTextList(
            list = plainTextList,
            withBorder = true,
        )
    }
}

/**
 * Renders one PlainText per state from PlainTextStateProvider, centred in a full-width column
 * under the preview theme.
 */
@CompletePreviews
@Composable
fun PlainTextPreview(
    @PreviewParameter(PlainTextStateProvider::class) state: PlainTextState,
) {
    FakeJkoPayThemeForPreview {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlainText(state)
        }
    }
}
