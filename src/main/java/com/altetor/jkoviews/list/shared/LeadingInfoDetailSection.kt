/*
 * Renders the leading part of a list row: an optional icon beside a column that holds a title, an
 * optional top-right control and at most one line of content under the title. All input comes from
 * one LeadingInfoDetailSectionState. LeadingInfoDetailSection reads its fields and passes the top
 * and bottom variants to CreateTopContent and CreateBottomContent. Those two switch on the
 * variant's subtype and draw nothing for subtypes they do not match. Colours arrive as wrappers
 * whose value is a colour resource id, resolved with colorResource while composing.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.altetor.jkoviews.ClickTargetConfig
import com.altetor.jkoviews.JkClickableText
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.shared.UiForegroundColors
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Tags the composable with its design-spec alias, spec name and spec section.
 */
@UIDesignComponent(
    alias = "LeadingInfoDetailSection",
    uiSpecName = "Variants - Action List - Left Content",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * Lays the row out from start to end. The default iconModifier applies the end padding before the
 * 24dp size, so the icon slot is 24dp plus spaceM wide. A caller passing its own iconModifier
 * replaces both the padding and the size, so it must add the gap again if it wants one.
 * contentModifier reaches only the text column, never the icon.
 */
@Composable
fun LeadingInfoDetailSection(
    state: LeadingInfoDetailSectionState,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier.padding(end = spaceM()).size(24.dp),
    contentModifier: Modifier = Modifier,
) {
    // Centres the leading icon against the whole text column. When a bottom line is present, the
    // icon sits midway between the title and that line rather than level with the title.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null iconType drops the icon together with its padding, so the text starts at the
        // row's start edge.
        state.iconType?.let {
            IconTypeFactory(type = it, modifier = iconModifier)
        }

        Column(
            modifier = contentModifier,
        ) {
            // The title and the top-right box share one constraint layout so the box can take
            // width from the title. Linking both top and bottom to the parent centres each of them
            // vertically.
            ConstraintLayout {
                val (title, icon) = createRefs()

                Text(
                    text = state.title,
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start)
                        // Ending the title at the box's start, with fillToConstraints width, gives
                        // the title only the width left after the box. A long title then wraps
                        // instead of running under the button.
                        end.linkTo(icon.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                    style = JKTextStyle.bodyRegular.copy(color = colorResource(state.titleTextColor.value)),
                )

                // With a null topContentType this box has no children and measures zero wide, so
                // the title reaches the parent's end.
                Box(
                    modifier = Modifier.constrainAs(icon) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                ) {
                    state.topContentType?.let {
                        CreateTopContent(it)
                    }
                }
            }

            when {
                // bottomContentType is checked first. When it and infoWithLinkState are both set,
                // only the bottom content is drawn and the link state is ignored. Each branch adds
                // a spaceXXS gap before its content. With neither set, nothing follows the
                // constraint layout and no gap is added.
                state.bottomContentType != null -> {
                    Spacer(modifier = Modifier.height(spaceXXS()))
                    CreateBottomContent(type = state.bottomContentType)
                }

                state.infoWithLinkState != null -> {
                    Spacer(modifier = Modifier.height(spaceXXS()))

                    InfoWithLink(
                        state = state.infoWithLinkState,
                    )
                }

                else -> {
                    // nothing
                }
            }
        }
    }
}

/**
 * Draws the top-right control. Only the IconButton subtype produces anything; every other
 * TopContentType falls into the empty branch.
 */
@Composable
private fun CreateTopContent(type: TopContentType) {
    when (type) {
        is TopContentType.IconButton -> {
            // The outer 32dp box is the clickable area and is larger than the 24dp visible square
            // inside it. Taps in the 4dp margin around the square still run onClick.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clickable(onClick = { type.onClick() }),
                contentAlignment = Alignment.Center,
            ) {
                // The 24dp square is filled with the default screen background colour and centres
                // the 16dp icon, which leaves (24 - 16) / 2 = 4dp on each side.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(colorResource(R.color.background_screen_default)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null iconType still leaves the filled, clickable square in place, just
                    // empty.
                    type.iconType?.let {
                        IconTypeFactory(
                            type = it,
                            modifier = Modifier.size(16.dp), // icon's real frame is 16x16
                        )
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Draws the line under the title for the ClickableText, HighlightText and NoticeText subtypes; any
 * other BottomContentType renders nothing. Both text subtypes go through JkClickableText in
 * caption style and differ only in how the click target is built.
 */
@Composable
private fun CreateBottomContent(type: BottomContentType) {
    when (type) {
        is BottomContentType.ClickableText -> {
            // A ClickTargetConfig is built only when targetText is non-null; otherwise
            // JkClickableText receives null. Underlining follows isUnderline. A null onClick is
            // wrapped in a lambda that does nothing, so the target keeps its colour but tapping it
            // has no effect, as in the disabled preview.
            JkClickableText(
                modifier = Modifier.padding(top = spaceXXS()),
                text = type.text,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(type.titleTextColor.value)),
                clickTargetConfig = type.targetText?.let { clickableText ->
                    ClickTargetConfig(
                        targetText = clickableText,
                        targetTextColor = type.targetTextColor.value,
                        isUnderline = type.isUnderline,
                        onClick = { type.onClick?.invoke() }
                    )
                }
            )
        }

        is BottomContentType.HighlightText -> {
            // HighlightText always builds a target from its targetText and forces the underline
            // on. Its onClick is null-guarded the same way as ClickableText's.
            JkClickableText(
                modifier = Modifier.padding(top = spaceXXS()),
                text = type.text,
                textStyle = JKTextStyle.captionRegular.copy(color = colorResource(type.titleTextColor.value)),
                clickTargetConfig = ClickTargetConfig(
                    targetText = type.targetText,
                    targetTextColor = type.targetTextColor.value,
                    isUnderline = true,
                    onClick = { type.onClick?.invoke() }
                )
            )
        }

        is BottomContentType.NoticeText -> {
            // NoticeText pairs a fixed exclamation icon with the text. noticeColor is the icon's
            // tint and also the text colour through colorResource, so one value colours the whole
            // notice.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The notice icon is 16dp with spaceXS after it, smaller than the 24dp default
                // leading icon.
                IconTypeFactory(
                    type = IconType.Icon(
                        icon = R.drawable.exclamation_circle_fill,
                        tint = type.noticeColor.value,
                    ),
                    modifier = Modifier.padding(end = spaceXS()).size(16.dp),
                )

                Text(
                    text = type.text,
                    style = JKTextStyle.labelRegular.copy(color = colorResource(type.noticeColor.value)),
                )
            }

        }

        else -> {}
    }
}

/**
 * Each preview builds one state and renders it at full width. Together they cover combinations of
 * leading icon, bottom variant and top button. Texts containing %s are always paired with a
 * targetText.
 */
@Preview(
    name = "Default Text - No Image",
    showBackground = true,
)
@Composable
private fun Preview7() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        bottomContentType = BottomContentType.ClickableText(
            text = "一般內文 %s",
            targetText = "連結",
            onClick = {},
        ),
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Preview(
    name = "Default Text - With Image",
    showBackground = true,
)
@Composable
private fun Preview1() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.defaultInfoIconCircleOutlineIcon,
        bottomContentType = BottomContentType.ClickableText(
            text = "一般內文 %s",
            targetText = "連結",
            onClick = {},
        ),
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Preview(
    name = "Notice Text - With Image",
    showBackground = true,
)
@Composable
private fun Preview4() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.defaultInfoIconCircleOutlineIcon,
        bottomContentType = BottomContentType.NoticeText(
            text = "10 元點數將於今年 5/31 到期",
        ),
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Preview(
    name = "Highlight Text - With Image",
    showBackground = true,
)
@Composable
private fun Preview2() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.defaultInfoIconCircleOutlineIcon,
        bottomContentType = BottomContentType.HighlightText(
            text = "一般內文 %s",
            targetText = "連結",
            onClick = {},
        ),
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Preview(
    name = "Highlight Text - No Image",
    showBackground = true,
)
@Composable
private fun Preview8() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        bottomContentType = BottomContentType.HighlightText(
            text = "一般內文 %s",
            targetText = "連結",
            onClick = {},
        ),
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Preview(
    name = "No Text - With Image",
    showBackground = true,
)
@Composable
private fun Preview3() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.defaultInfoIconCircleOutlineIcon,
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Preview(
    name = "No Text - No Image",
    showBackground = true,
)
@Composable
private fun Preview9() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

@Preview(
    name = "Disabled State",
    showBackground = true,
)
@Composable
private fun Preview10() {
    // ARRANGE
    val disabledColor = UiForegroundColors.PrimaryDisabled
    // The disabled look comes only from colours: PrimaryDisabled for the title, and
    // TertiaryDisabled for the icon tint and the bottom line.
    val disabledColorIcon = UiForegroundColors.TertiaryDisabled
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        titleTextColor = disabledColor
    )

    // The icon tint takes disabledColorIcon.value, the resource id, while the text colour fields
    // take the wrapper itself. onClick is null here, so the link is drawn but tapping it does
    // nothing.
    val state2 = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.Icon(
            icon = R.drawable.info_circle_outline,
            tint = disabledColorIcon.value,
        ),
        titleTextColor = disabledColor,
        bottomContentType = BottomContentType.ClickableText(
            text = "一般內文 %s",
            targetText = "連結",
            titleTextColor = disabledColorIcon,
            targetTextColor = disabledColorIcon,
            onClick = null,
        ),
    )

    // Shows the notice variant with its default colour replaced, so both the exclamation icon and
    // the notice text come out in the disabled colour.
    val state3 = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.Icon(
            icon = R.drawable.info_circle_outline,
            tint = disabledColorIcon.value,
        ),
        titleTextColor = disabledColor,
        bottomContentType = BottomContentType.NoticeText(
            text = "10 元點數將於今年 5/31 到期",
            noticeColor = disabledColorIcon,
        ),
    )


    // ACT
    Column {
        // Stacks the three disabled states with spaceS gaps: title only, title with a link line,
        // and title with a notice line.
        LeadingInfoDetailSection(
            state = state,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(
            modifier = Modifier.height(spaceS())
        )
        LeadingInfoDetailSection(
            state = state2,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(
            modifier = Modifier.height(spaceS())
        )
        LeadingInfoDetailSection(
            state = state3,
            modifier = Modifier.fillMaxWidth(),
        )
    }

}

/**
 * Shows the top-right button without bottom content. The title is narrowed only by the 32dp button
 * box.
 */
@Preview(
    name = "With Icon Button - With Image - Only Icon",
    showBackground = true,
)
@Composable
private fun Preview5() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.defaultInfoIconCircleOutlineIcon,
        topContentType = TopContentType.IconButton(
            iconType = IconType.defaultInfoIconCircleOutlineIcon,
        )
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}

/**
 * Combines the top button with clickable text, so the bottom line sits below both the title and
 * the button.
 */
@Preview(
    name = "With Icon Button - With Image - Icon With Clickable Text",
    showBackground = true,
)
@Composable
private fun Preview6() {
    // ARRANGE
    val state = LeadingInfoDetailSectionState(
        title = "標題",
        iconType = IconType.defaultInfoIconCircleOutlineIcon,
        topContentType = TopContentType.IconButton(
            iconType = IconType.defaultInfoIconCircleOutlineIcon,
        ),
        bottomContentType = BottomContentType.ClickableText(
            text = "一般內文 %s",
            targetText = "連結",
            onClick = {},
        ),
    )


    // ACT
    LeadingInfoDetailSection(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )

}
