/*
 * Shows one label-value pair as a padded row inside a rounded, screen-coloured surface, with both
 * texts in the primary foreground colour. The preview draws the same row once for each state that
 * InfoItemStateProvider supplies.
 */
package com.altetor.jkoviews.card.radio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusS
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.list.shared.FakeJkoPayThemeForPreview

/**
 * The caller's modifier goes only to the Surface. The inner Row always fills the surface width and
 * adds spaceM padding on every side.
 */
@Composable
fun InfoItem(
    modifier: Modifier = Modifier,
    state: InfoItemState,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(radiusS()),
        color = colorResource(R.color.background_screen_default),
        tonalElevation = 0.dp
    ) {
        // Title on the left, description right-aligned, each taking half the width
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spaceM()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal weights give each Text a fixed share of the row, so a long title wraps inside
            // its half instead of pushing the description aside.
            Text(
                text = state.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = JKTextStyle.subheadEmphasized.copy(
                    color = colorResource(R.color.foreground_primary_default)
                )
            )
            // TextAlign.End follows layout direction, so in right-to-left layouts the description
            // aligns to the left edge.
            Text(
                text = state.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                style = JKTextStyle.figureSubheadRegular.copy(
                    color = colorResource(R.color.foreground_primary_default),
                    textAlign = TextAlign.End
                )
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun InfoItemPreview(
    @PreviewParameter(InfoItemStateProvider::class) state: InfoItemState
) {
    // The outer spaceM padding here adds to the row's own spaceM padding inside the surface.
    FakeJkoPayThemeForPreview {
        InfoItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spaceM()),
            state = state
        )
    }
}
