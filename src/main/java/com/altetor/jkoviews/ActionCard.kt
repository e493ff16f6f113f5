/*
 * Draws a clickable Material 3 card from an ActionCardUIState: an optional leading icon or image,
 * a title with optional secondary text, and a trailing chevron. The state's iconType drives three
 * layout choices together: the row's minimum height, which leading visual is drawn and how far the
 * text column is inset from the start. The whole card surface is the click target. For previews,
 * the card is fed each sample state from ActionCardParameterProvider.
 */
package com.altetor.jkoviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.compose.theme.JkoTheme
import com.altetor.jkoviews.compose.token.shadow.shadow
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Tags the composable with its design-spec alias, name and section.
 */
@UIDesignComponent(
    alias = "ActionCard",
    uiSpecName = "Action Card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
@Composable
@Preview(showBackground = true)
public fun ActionCard(
    @PreviewParameter(ActionCardParameterProvider::class)
    state: ActionCardUIState,
    modifier: Modifier = Modifier,
) {
    // The state's lambda goes to Card itself, so a tap anywhere on the card fires it, not just a
    // tap on the chevron.
    val onClick = state.onClick
    // Shadow and shape both use JkoTheme.radius.m, so the drawn shadow follows the card's rounded
    // corners. The container color replaces the Material default through a copy of cardColors().
    Card(
        modifier = modifier
            .shadow(
                JkoTheme.shadow.upBackgroundNormal,
                RoundedCornerShape(JkoTheme.radius.m),
            ),
        colors = CardDefaults
            .cardColors()
            .copy(
                containerColor = colorResource(R.color.background_normal_default),
            ),
        shape = RoundedCornerShape(JkoTheme.radius.m),
        onClick = onClick,
    ) {
        // Minimum row height depends on the icon: 94dp for Icon, 120dp for Image and none for None
        // or AsyncImage. The row pads only end, top and bottom, so the leading visual or the text
        // column supplies the start inset.
        Row(
            modifier = Modifier
                .then(
                    when (state.iconType) {
                        is IconType.None -> Modifier
                        is IconType.Icon -> Modifier.heightIn(min = 94.dp)
                        is IconType.Image -> Modifier.heightIn(min = 120.dp)
                        is IconType.AsyncImage -> Modifier
                    }
                )
                .padding(end = spaceL(), top = spaceXXL(), bottom = spaceXXL()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (val iconType = state.iconType) {
                is IconType.Icon -> {
                    // A 28dp icon gets a spaceXXL start inset, which is the same inset the text
                    // column gets when no leading visual exists.
                    IconTypeFactory(iconType, Modifier.padding(start = spaceXXL()).size(28.dp))
                }

                is IconType.Image -> {
                    // An 80dp image gets a smaller spaceL start inset, and the 120dp row minimum
                    // leaves room around it.
                    IconTypeFactory(iconType, Modifier.padding(start = spaceL()).size(80.dp))
                }

                is IconType.AsyncImage -> {
                }

                is IconType.None -> { /* Do nothing */
                }
            }

            // weight(1f) gives the column all the width left beside the leading visual and the
            // 24dp chevron, so long text wraps instead of pushing the chevron out. The start inset
            // is spaceXXL with IconType.None and spaceM with any other type.
            Column(
                modifier = Modifier
                    .padding(
                        start = when (state.iconType) {
                            is IconType.None -> spaceXXL()
                            else -> spaceM()
                        },
                        end = spaceS(),
                    )
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The title is always shown, and a newline in it yields extra lines, as the
                // two-line preview samples use.
                Text(
                    text = state.title,
                    color = colorResource(R.color.foreground_primary_default),
                    style = JKTextStyle.bodyEmphasized,
                )
                // content is a val of a same-module data class, so this check smart-casts it to
                // String for the Text below.
                if (state.content != null) {
                    // The secondary text is a smaller, secondary-colored style set spaceXS below
                    // the title.
                    Text(
                        modifier = Modifier.padding(top = spaceXS()),
                        text = state.content,
                        color = colorResource(R.color.foreground_secondary_default),
                        style = JKTextStyle.subheadRegular,
                    )
                }
            }

            // The trailing chevron is drawn for every icon type, and its painter and tint come
            // from resources, not from the state.
            Icon(
                modifier = Modifier.size(size = 24.dp),
                painter = painterResource(id = R.drawable.chevron_right_sm_v2),
                contentDescription = "Right Icon",
                tint = colorResource(R.color.list_arrow_default)
            )
        }
    }
}
