/*
 * Draws a section header from a GroupHeaderUIState: a row holding a red bar icon, the title and an
 * optional right button, with an optional subtitle below. The state's weight picks which of the
 * title and the button gets a Row weight, so long text wraps instead of pushing the other child
 * out. Colours come from optional style overrides and fall back to the default foreground colours.
 * The disableTextSp flag replaces the styled font sizes with sizes derived from dp, and
 * GroupHeaderParameterProvider supplies sample states to the preview.
 */
package com.altetor.jkoviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

import com.altetor.jkoviews.compose.shared.LayoutWeight
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent

@Composable
@Preview(showBackground = true)
@UIDesignComponent(
    uiSpecName = "Section Header",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "GroupHeader",
    uiSpecSection = "Header"
)
fun GroupHeader(
    @PreviewParameter(provider = GroupHeaderParameterProvider::class)
    state: GroupHeaderUIState,
    modifier: Modifier = Modifier
) {
    // paddingSmall is only the title's end padding, while paddingMedium spaces both the column's
    // lines and the row's children.
    val paddingSmall = dimensionResource(id = R.dimen.space_xxs)
    val paddingMedium = dimensionResource(id = R.dimen.space_s)
    // copy keeps the headline typography and changes only the colour, and a null titleStyle falls
    // back to foreground_primary_default.
    val titleStyle = JKTextStyle.headlineSmallEmphasized.copy(
        color = state.titleStyle?.let {
            colorResource(id = it.textColor)
        } ?: colorResource(id = R.color.foreground_primary_default)
    )

    // The caller's modifier comes before the horizontal padding, and no vertical padding is added.
    Box (modifier = modifier.padding(start = spaceS(), end = spaceS())) {
        Column(
            verticalArrangement = Arrangement.spacedBy(paddingMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            Row (horizontalArrangement = Arrangement.spacedBy(paddingMedium), verticalAlignment = Alignment.Top){
                // This sits inside the Row lambda because weight exists only on RowScope. Weighted
                // children share the width left after unweighted ones are measured, so Left
                // weights the title, Right weights the button, and Divide splits the remainder
                // between them, e.g. weights 2 and 1 give the title two thirds.
                val (titleModifier, rightButtonModifier) = when (val layoutWeight = state.weight) {
                    is LayoutWeight.Left -> Modifier.fillMaxWidth().weight(layoutWeight.left) to Modifier.wrapContentWidth()
                    is LayoutWeight.Right -> Modifier.wrapContentWidth() to Modifier.fillMaxWidth().weight(layoutWeight.right)
                    is LayoutWeight.Divide -> Modifier.fillMaxWidth().weight(layoutWeight.left) to Modifier.fillMaxWidth().weight(layoutWeight.right)
                }

                // The icon is always drawn, and its own CenterVertically overrides the Row's Top
                // alignment.
                Icon(
                    painter = painterResource(id = R.drawable.header_title_bar_red),
                    contentDescription = "Left Icon",
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = colorResource(id = R.color.red),
                )

                // With disableTextSp the size follows dp and ignores the user's font scale
                val titleFontSize = if (state.disableTextSp) {
                    // toSp divides by the font scale, so at scale 1.3 this gives about 15.4sp,
                    // which renders back to 20dp.
                    with(LocalDensity.current) { 20.dp.toSp() }
                } else {
                    // Unspecified makes Text take its size from titleStyle.
                    TextUnit.Unspecified
                }

                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(end = paddingSmall)
                        .align(Alignment.CenterVertically)
                        .then(titleModifier),
                    fontSize = titleFontSize,
                    style = titleStyle
                )

                // With no button, the title is drawn alone and rightButtonModifier goes unused.
                state.rightButton?.let {
                    RightButton(
                        state = it,
                        modifier = Modifier.align(Alignment.CenterVertically)
                            .then(rightButtonModifier)
                    )
                }
            }

            // A non-null subtitle, even an empty one, adds a second Column line paddingMedium
            // below the row.
            state.subtitle?.let { subtitle ->
                val subtitleFontSize = if (state.disableTextSp) {
                    with(LocalDensity.current) { 14.dp.toSp() }
                } else {
                    TextUnit.Unspecified
                }
                // This colour goes to Text's color parameter, which takes precedence over the
                // colour in subheadRegular.
                val subtitleColor = state.subtitleStyle?.let {
                    colorResource(id = it.textColor)
                } ?: colorResource(id = R.color.foreground_secondary_default)
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    fontSize = subtitleFontSize,
                    style = JKTextStyle.subheadRegular
                )
            }

        }
    }
}
