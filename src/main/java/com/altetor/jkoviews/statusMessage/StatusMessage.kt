/*
 * Renders a centered status block that stacks an optional image, an optional title, a required
 * description and an optional action button inside horizontal padding. BoxWithConstraints reads
 * the width left after that padding and drops the image on narrow layouts. The button's label,
 * type and click handler come from a StatusMessageBtn passed in by the caller. The three previews
 * cover a title with a button, a button without a title, and a description alone.
 */
package com.altetor.jkoviews.statusMessage

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "StatusMessage",
    uiSpecName = "Status Message",
    uiSpecSection = "Status Message",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
/**
 * imageRes is required even when the image ends up hidden. A null title or btn leaves out that
 * row, while description always renders.
 */
@Composable
fun StatusMessage(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int,
    title: String? = null,
    description: String,
    btn: StatusMessageBtn? = null,
) {
    // The padding sits on the outer modifier, so maxWidth below is measured after the spaceL
    // insets. With 320dp offered, the image shows only if 320dp minus twice spaceL is still at
    // least 300dp.
    BoxWithConstraints(
        modifier = modifier.padding(
            horizontal = spaceL(),
            vertical = 0.dp,
        )
    ) {
        // The image is only shown when there is enough width for it
        val showImage = maxWidth >= 300.dp
        // fillMaxWidth lets CenterHorizontally center every child across the whole padded width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The top spaceL spacer and the later spaceS spacer both stay when the image is
            // hidden, so a spaceL plus spaceS gap remains above the text.
            Spacer(Modifier.height(spaceL()))
            if(showImage) {
                // The image is drawn as a fixed 160dp square whatever the drawable's own size,
                // with a fixed content description.
                Image(
                    painter= painterResource(id = imageRes),
                    contentDescription = "Main Img of Status Message",
                    modifier =  Modifier
                        .size(160.dp)
                )
            }

            Spacer(Modifier.height(spaceS()))
            // The title adds its spaceXS bottom gap only when present, so without it the
            // description follows the spacers directly.
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(
                        bottom = spaceXS()
                    ),
                    color = colorResource(R.color.foreground_primary_default),
                    textAlign = TextAlign.Center,
                    style = JKTextStyle.bodyEmphasized,
                )
            }

            // The description uses the tertiary color and caption style, which sets it apart from
            // the title's primary color and emphasized body style.
            Text(
                text = description,
                color = colorResource(R.color.foreground_tertiary_default),
                textAlign = TextAlign.Center,
                style = JKTextStyle.captionRegular,
            )

            btn?.let {
                // The button is always Medium. Only its label, type and onClick come from
                // StatusMessageBtn, and spaceXXL top padding separates it from the description.
                JkoButton(
                    label = it.text,
                    modifier = Modifier.padding(
                        top = spaceXXL()
                    ),
                    style = JkoButtonStyle.Medium,
                    type = it.type,
                    onClick = it.onClick
                )

            }
            // The bottom spaceL spacer matches the top one.
            Spacer(Modifier.height(spaceL()))
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun StatusMessagePreview() {
    StatusMessage(
        imageRes = R.drawable.exclamation_circle_fill,
        title = "title",
        description = "description",
        btn = StatusMessageBtn(
            type = JkoButtonType.Secondary,
            text = "按鈕",
            onClick = {}
        )
    )
}
@Preview(
    showBackground = true
)
@Composable
fun StatusMessagePreview2() {
    StatusMessage(
        imageRes = R.drawable.exclamation_circle_fill,
        description = "description",
        btn = StatusMessageBtn(
            type = JkoButtonType.PrimaryOutline,
            text = "按鈕",
            onClick = {}
        )
    )
}
@Preview(
    showBackground = true
)
@Composable
fun StatusMessagePreview3() {
    StatusMessage(
        imageRes = R.drawable.exclamation_circle_fill,
        description = "description",
    )
}
