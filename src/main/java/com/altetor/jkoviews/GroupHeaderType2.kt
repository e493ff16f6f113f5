/*
 * Draws a simpler header from GroupHeaderType2UIState: a title and, below it, a subtitle only when
 * it is not blank. Each text takes its whole style from the state when one is set. Otherwise the
 * title gets a secondary foreground colour and the subtitle an error colour on default typography.
 * It has no icon, row or button, and two previews show it with and without the subtitle.
 */
package com.altetor.jkoviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.altetor.jkoviews.compose.shared.UiForegroundColors
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent

import androidx.compose.material3.Text

@UIDesignComponent(
    uiSpecName = "Group Header",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "GroupHeaderType2",
    uiSpecSection = "Header"
)
@Composable
fun GroupHeaderType2(
    modifier: Modifier = Modifier,
    state: GroupHeaderType2UIState
) {
    // The caller's modifier comes before spaceS on each side, and the column adds no spacing
    // between its children.
    Column(
        modifier = modifier.padding(horizontal = spaceS()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = state.title
        // A supplied titleStyle replaces the default entirely, including its colour, rather than
        // being merged with it.
        val titleStyle = state.titleStyle ?:
            JKTextStyle.titleEmphasized.copy(color = colorResource(id = UiForegroundColors.Secondary.value))
        Text(text = title, style = titleStyle)

        // takeIf turns a blank subtitle such as "  " into null, so nothing is drawn, not even the
        // top padding.
        val subtitle = state.subtitle?.takeIf { it.isNotBlank() }
        if (subtitle != null) {
            val subtitleStyle = state.subtitleStyle ?:
                JKTextStyle.captionRegular.copy(color = colorResource(id = UiForegroundColors.Error.value))
            // This top padding is the only gap between title and subtitle, since Arrangement.Top
            // adds none.
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = spaceS()),
                style = subtitleStyle
            )
        }
    }
}

@Preview(showBackground = true, name = "Group Header - Type2 - With subtitle")
@Composable
private fun Preview1() {
    // The long title and subtitle strings check that both lines wrap within the padded width.
    GroupHeaderType2(
        state = GroupHeaderType2UIState(
            title = "Headline Text Headline Text Headline Text Headline Text",
            subtitle = "Error Text Error Text Error Text Error Text Error Text Error Text"
        )
    )
}

@Preview(showBackground = true, name = "Group Header - Type2 - Without subtitle")
@Composable
private fun Preview2() {
    // Without a subtitle, only the title Text is drawn.
    GroupHeaderType2(
        state = GroupHeaderType2UIState(
            title = "Headline Text Headline Text Headline Text Headline Text"
        )
    )
}
