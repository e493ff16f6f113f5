/*
 * Three internal composables draw fixed sample pieces. One is a secondary-coloured info icon
 * beside an emphasized caption label. Another is a small secondary-type button, and the last is a
 * tiny caption stacked above an emphasized amount in the highlight colour. All text, including the
 * amount, is a hardcoded literal, and none of them takes parameters, so each shows the same
 * content wherever it is called.
 */
package com.altetor.jkoviews.input.amount.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS

@Composable
internal fun feeFreeLabel() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes the icon decorative for accessibility; the end padding
        // spaceXS separates it from the label, and both use the same secondary colour.
        Icon(
            painter = painterResource(R.drawable.info_circle_outline),
            contentDescription = null,
            modifier = Modifier.padding(end = spaceXS()),
            tint = colorResource(R.color.foreground_secondary_default),
        )

        Text(
            text = "免手續費",
            style =
                JKTextStyle.captionEmphasized.copy(
                    color = colorResource(R.color.foreground_secondary_default),
                ),
        )
    }
}

@Composable
internal fun enableAutoSaveButton() {
    // The onClick lambda is empty, so a tap gives only the button's own press feedback.
    JkoButton(
        "啟用自動儲值",
        style = JkoButtonStyle.Small,
        type = JkoButtonType.Secondary,
        onClick = { },
    )
}

@Composable
internal fun autoSaveAmountPreview() {
    // spaceXS padding below the column and a spaceXXS spacer between its two lines set the
    // vertical spacing.
    Column(
        modifier = Modifier.padding(bottom = spaceXS()),
    ) {
        Text(
            text = "預計自動儲值",
            style =
                JKTextStyle.tinyRegular.copy(
                    color = colorResource(R.color.foreground_secondary_default),
                ),
        )
        Spacer(modifier = Modifier.height(spaceXXS()))
        // The amount is a fixed literal and is not derived from any input.
        Text(
            text = "TWD 30,548",
            style =
                JKTextStyle.captionEmphasized.copy(
                    color = colorResource(R.color.foreground_highlight_default),
                ),
        )
    }
}
