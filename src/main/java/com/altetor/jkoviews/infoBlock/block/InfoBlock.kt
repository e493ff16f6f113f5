/*
 * Draws a full-width rounded card whose colors depend on whether the style is Primary or
 * Secondary, and whose layout depends on the style's blockType. Each branch of the blockType
 * switch lays out its own header, if any, and then places the caller's content slot inside a
 * padded column. Only the Accordion branch keeps state: a remembered expanded flag controls the
 * arrow icon and the animated content area. The previews at the end show each block type and style
 * with an empty content lambda.
 */
package com.altetor.jkoviews.infoBlock.block

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.check.CheckAgreement
import com.altetor.jkoviews.check.CheckAgreementState
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.shared.TextState
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "InfoBlock",
    uiSpecName = "Info Block",
    uiSpecSection = "Info Block",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
public fun InfoBlock(modifier: Modifier = Modifier, style: InfoBlockStyle) {
    val commonSpace = dimensionResource(R.dimen.space_s)
    // The space_m dimension sets both the card's corner radius and the inner padding of every
    // header and content area.
    val blockRadius = dimensionResource(R.dimen.space_m)
    // Primary and Secondary pick different container colors; any branch added to InfoBlockStyle
    // must also be added to the three when expressions below.
    val background = when (style) {
        is InfoBlockStyle.Primary -> colorResource(R.color.background_normal_default)
        is InfoBlockStyle.Secondary -> colorResource(R.color.background_normal_active)
    }
    // This color is used only to tint the accordion arrow.
    val contentColor = when (style) {
        is InfoBlockStyle.Primary -> colorResource(R.color.foreground_primary_default)
        is InfoBlockStyle.Secondary -> colorResource(R.color.foreground_secondary_default)
    }
    // The title style is titleEmphasized with its color replaced to match contentColor, so the
    // title and arrow share one foreground color per style.
    val textStyle = when (style) {
        is InfoBlockStyle.Primary -> {
            JKTextStyle.titleEmphasized.copy(color = colorResource(R.color.foreground_primary_default))
        }
        is InfoBlockStyle.Secondary -> {
            JKTextStyle.titleEmphasized.copy(color = colorResource(R.color.foreground_secondary_default))
        }
    }

    // fillMaxWidth is appended to the caller's modifier, so the card spans the available width
    // even when a modifier is passed in.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(blockRadius),
        colors = CardDefaults.cardColors().copy(containerColor = background)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Binding blockType here smart-casts it in each branch, so fields such as title,
            // prefixIcon and checkAgreementState can be read directly.
            when (val blockType = style.blockType) {
                is BlockType.Accordion -> {
                    // The initial value is read only on the first composition; if a later style
                    // brings a different isExpanded, the remembered flag keeps its current value
                    // and does not reset.
                    var expanded by remember {
                        mutableStateOf(blockType.isExpanded)
                    }
                    val title = blockType.title
                    val content = style.content

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The local flag flips before the callback runs, so the UI toggles
                                // even when onExpandToggle does nothing, as in the previews.
                                expanded = !expanded
                                blockType.onExpandToggle()
                            }
                            .padding(blockRadius),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A prefix icon and its trailing spacer are drawn only when the icon is
                        // not IconType.None, so without an icon the title starts at the row's
                        // padding.
                        if (blockType.prefixIcon !is IconType.None) {
                            IconTypeFactory(type = blockType.prefixIcon, modifier = Modifier.size(20.dp))
                            Spacer(Modifier.size(commonSpace))
                        }
                        // weight(1f) lets the title take all the width left over after the icon
                        // and arrow, and the end padding keeps it apart from the arrow.
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(end = commonSpace),
                            style = textStyle,
                        )
                        // For example, with isExpanded = true the block opens with the up arrow
                        // and visible content; one tap sets expanded to false, swaps to the down
                        // arrow and plays the fade and shrink exit.
                        Icon(
                            painter = painterResource(
                                id = if (expanded) R.drawable.arrowtriangle_up_fill else R.drawable.arrowtriangle_down_fill
                            ),
                            contentDescription = if (expanded) "Down" else "Up",
                            modifier = Modifier.size(20.dp),
                            tint = contentColor
                        )
                    }
                    // The content stays in composition only while it is visible or animating;
                    // after the exit animation ends, the content lambda is removed.
                    AnimatedVisibility(
                        visible = expanded,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        // There is no top padding because the header row already adds blockRadius
                        // below the title.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = blockRadius)
                                .padding(bottom = blockRadius)
                        ) {
                            content()
                        }
                    }
                }

                is BlockType.Static -> {
                    val title = blockType.title
                    val content = style.content
                    // This header has no click handler or arrow; it shows only the optional prefix
                    // icon and the title.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(blockRadius),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (blockType.prefixIcon !is IconType.None) {
                            IconTypeFactory(type = blockType.prefixIcon, modifier = Modifier.size(20.dp))
                            Spacer(Modifier.size(commonSpace))
                        }
                        // With no trailing arrow, the title needs no end padding, and weight(1f)
                        // alone fills the rest of the row.
                        Text(
                            text = title,
                            modifier = Modifier.weight(1f),
                            style = textStyle,
                        )
                    }
                    // The content column uses the same side and bottom insets as the accordion
                    // body, so Static and expanded Accordion blocks line up.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = blockRadius)
                            .padding(bottom = blockRadius)
                    ) {
                        content()
                    }
                }

                is BlockType.TextOnly -> {
                    val content = style.content
                    // Without a header, padding on all sides is applied straight to the content.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(blockRadius)) {
                        content()
                    }
                }

                is BlockType.CheckAgreement -> {
                    val content = style.content
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(blockRadius)) {
                        // The agreement control is drawn above the caller's content, separated by
                        // the spaceS() gap.
                        CheckAgreement(state = blockType.checkAgreementState)
                        Spacer(modifier = Modifier.height(spaceS()))
                        content()
                    }
                }
            }
        }
    }
}

/**
 * Each preview passes an empty content lambda, so only the card, the header and, for accordions,
 * the expanded state show.
 */
@Preview(name = "Accordion-Primary")
@Composable
private fun Preview1() {
    InfoBlock(
        style = InfoBlockStyle.Primary(
            blockType = BlockType.Accordion(
                title = "年貨大街示範商城活動回饋100元",
                isExpanded = true
            ),
            content = {}
        )
    )
}

@Preview(name = "Static-Primary")
@Composable
private fun Preview2() {
    InfoBlock(
        style = InfoBlockStyle.Primary(
            blockType = BlockType.Static(
                title = "年貨大街示範商城活動回饋100元",
            ),
            content = {}
        )
    )
}

@Preview(name = "Text Only-Primary")
@Composable
private fun Preview3() {
    InfoBlock(
        style = InfoBlockStyle.Primary(
            blockType = BlockType.TextOnly,
            content = {}
        )
    )
}

@Preview(name = "Accordion-Secondary")
@Composable
private fun Preview4() {
    InfoBlock(
        style = InfoBlockStyle.Secondary(
            blockType = BlockType.Accordion(
                title = "年貨大街示範商城活動回饋100元",
                isExpanded = true
            ),
            content = {}
        )
    )
}

@Preview(name = "Static-Secondary")
@Composable
private fun Preview5() {
    InfoBlock(
        style = InfoBlockStyle.Secondary(
            blockType = BlockType.Static(
                title = "年貨大街示範商城活動回饋100元",
            ),
            content = {}
        )
    )
}

@Preview(name = "Check Agreement-Secondary")
@Composable
private fun Preview6() {
    // The agreement text uses the caption style recolored with the secondary foreground color, to
    // match the Secondary card.
    val state = TextState(
        text = "本人開始使用匯兌服務時即同意並遵守以下條款：",
        textStyle = JKTextStyle.captionEmphasized.copy(color = colorResource(R.color.foreground_secondary_default))
    )
    InfoBlock(
        style = InfoBlockStyle.Secondary(
            blockType = BlockType.CheckAgreement(checkAgreementState = CheckAgreementState(textState = state, defaultChecked = false, onCheckChangedListener = {})),
            content = {}
        )
    )
}

/**
 * This preview and the last one set prefixIcon so that the icon-and-spacer path in the header is
 * shown.
 */
@Preview(name = "Accordion-Primary With Prefix Slot")
@Composable
private fun Preview7() {
    InfoBlock(
        style = InfoBlockStyle.Primary(
            blockType = BlockType.Accordion(
                title = "示範帳戶 (*04981)",
                isExpanded = true,
                prefixIcon = IconType.defaultInfoIconCircleOutlineIcon
            ),
            content = {}
        )
    )
}

@Preview(name = "Static-Primary With Prefix Slot")
@Composable
private fun Preview8() {
    InfoBlock(
        style = InfoBlockStyle.Primary(
            blockType = BlockType.Static(
                title = "示範帳戶 (*04981)",
                prefixIcon = IconType.defaultInfoIconCircleOutlineIcon
            ),
            content = {}
        )
    )
}
