/*
 * Renders a design-time preview of each shadow level the current theme provides. The preview
 * composable reads both specs from JkoTheme.shadow and hands each to ShadowSampleRow.
 * ShadowSampleRow draws a white rounded card with that shadow, followed by a text label.
 */
@file:JvmName("JkoShadowPreviewKt")

package com.altetor.jkoviews.compose.token.shadow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.theme.JkoTheme

@Preview(showBackground = true, backgroundColor = 0xFFEFEFEF)
@Composable
private fun JkoShadowPreview() {
    // The specs are read inside the JkoTheme block, so the samples show whatever shadow values the
    // theme supplies.
    JkoTheme {
        val shadow = JkoTheme.shadow
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The label text repeats the 3dp and 6dp defaults from JkoShadow by hand, so the
            // labels do not follow a theme that changes those elevations.
            ShadowSampleRow(
                label = "up   (3dp)",
                spec = shadow.upBackgroundNormal,
            )
            ShadowSampleRow(
                label = "down (6dp)",
                spec = shadow.downBackgroundNormal,
            )
        }
    }
}

@Composable
private fun ShadowSampleRow(
    label: String,
    spec: JkoShadowSpec,
) {
    // One shape is passed to both shadow and background, so the shadow's outline matches the
    // card's rounded corners.
    val shape = RoundedCornerShape(8.dp)
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed-size Spacer stands in for a card.
        Spacer(
            modifier =
                Modifier
                    .size(96.dp, 40.dp)
                    .shadow(spec, shape)
                    // 카드 모양 자체는 보이게 하기 위해 background 는 별도.
                    // (shadow modifier 가 fill 을 그리지는 않음)
                    .background(Color.White, shape),
        )
        Spacer(Modifier.width(16.dp))
        Text(text = label, style = MaterialTheme.typography.labelSmall)
    }
}
