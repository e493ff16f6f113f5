/*
 * Draws one full-width row with a title at the start and its description pushed to the end. Both
 * use the subhead regular style, each with its own foreground color. The caller's modifier comes
 * before fillMaxWidth, so any padding or background it carries wraps the whole row.
 */
package com.altetor.jkoviews.infoRow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle

@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    data: InfoRowData,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = data.title,
            modifier = Modifier.width(180.dp),
            style = JKTextStyle.subheadRegular.copy(
                color = colorResource(R.color.foreground_tertiary_default),
            ),
        )

        Text(
            text = data.description,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            style = JKTextStyle.subheadRegular.copy(
                color = colorResource(R.color.foreground_primary_default),
                textAlign = TextAlign.End,
            ),
        )
    }
}

@Preview
@Composable
private fun PreviewInfoRow() {
    InfoRow(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .padding(vertical = 8.dp, horizontal = 0.dp),
        data =
            InfoRowData(
                title = "儲值日期",
                description = "2025/02/18",
            ),
    )
}
