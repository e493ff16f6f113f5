/*
 * Renders one tappable row of a selectable list from a ChooserItemUiState, showing up to two lines
 * of text. The whole full-width row sends clicks through debounceClickable, with a ripple, to the
 * state's onItemClick. Before display, title and subtitle are each passed with the state's keyword
 * to AnnotatedStringUtil.buildHighlightedText. Which lines appear, and their styles, depend on
 * which of title and subtitle are non-null. When both are null, the row still shows its padding
 * and stays clickable.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.Text

import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceXL
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.util.AnnotatedStringUtil
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "ChooserItem",
    uiSpecName = "Searchable Selection List",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
@Composable
fun ChooserItem(
    modifier: Modifier = Modifier,
    state: ChooserItemUiState
) {
    // The interaction source is remembered so the same instance survives recomposition and the
    // ripple keeps tracking presses across redraws.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier
            .fillMaxWidth()
            .debounceClickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = state.onItemClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This inner row takes all remaining width through weight(1f) and carries the padding, so
        // the padded area lies inside the clickable row and gets the ripple too.
        Row(
            Modifier
                .weight(1f)
                .padding(horizontal = spaceXL(), vertical = spaceM()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The column's weight(1f) fills the inner row, so each fillMaxWidth text can span it
            // and wrap there.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When a title exists, it takes the primary color and emphasized body style, and
                // any subtitle is pushed to a secondary position beneath it.
                if (state.title != null) {
                    Text(
                        text = AnnotatedStringUtil.buildHighlightedText(
                            state.title,
                            state.keyword
                        ),
                        Modifier.fillMaxWidth(),
                        color = colorResource(R.color.foreground_primary_default),
                        style = JKTextStyle.bodyEmphasized
                    )
                    // The subtitle under a title uses the secondary color and subhead style, with
                    // an extra-extra-small spacer above it and only when it is non-null.
                    if (state.subTitle != null) {
                        Spacer(Modifier.height(spaceXXS()))
                        Text(
                            text = AnnotatedStringUtil.buildHighlightedText(
                                state.subTitle,
                                state.keyword
                            ),
                            Modifier.fillMaxWidth(),
                            color = colorResource(R.color.foreground_secondary_default),
                            style = JKTextStyle.subheadRegular
                        )
                    }
                } else if (state.subTitle != null) {
                    // With no title, the subtitle moves into the primary position, using the
                    // primary color and regular body style with no spacer above it.
                    Text(
                        text = AnnotatedStringUtil.buildHighlightedText(
                            state.subTitle,
                            state.keyword
                        ),
                        Modifier.fillMaxWidth(),
                        color = colorResource(R.color.foreground_primary_default),
                        style = JKTextStyle.bodyRegular
                    )
                }
            }
        }
    }
}

/**
 * This preview sets both title and subtitle, so it shows the two-line branch.
 */
@Preview()
@Composable
private fun WithTitlePreview() {
    ChooserItem(
        state = ChooserItemUiState(
            title = "名稱",
            subTitle = "說明文字",
            onItemClick = {}
        )
    )
}

/**
 * This preview uses a null title, so it shows the subtitle-only branch.
 */
@Preview()
@Composable
private fun WithoutTitlePreview() {
    ChooserItem(
        state = ChooserItemUiState(
            title = null,
            subTitle = "名稱",
            onItemClick = {}
        )
    )
}
