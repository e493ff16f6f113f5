/*
 * Draws the right-hand accessory of a detail list row: an optional leading icon, end-aligned text
 * and an optional trailing icon, all in one Row. The caller picks a DetailListRightAccessoryStyle
 * variant, and a when over that variant picks the text style, its colour and the icon size. The
 * two subhead variants use 16dp icons and the other variants use 20dp icons. CustomAmount alone
 * splits its text into a prefix and a value. Icon taps go through debounceClickable to the
 * optional callbacks, and the outer padding comes from ListDetailPaddingStyle. The private
 * previews render each variant at 200dp width.
 */
package com.altetor.jkoviews.list.detail.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * modifier styles the outer Row, while textModifier goes only to the text element, so a width or
 * other modifier can be set on the text without touching the row or its icons.
 */
@UIDesignComponent(
    alias = "DetailListRightAccessory",
    uiSpecSection = "List",
    uiSpecName = "Detail List - Right Accessory",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun DetailListRightAccessory(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    style: DetailListRightAccessoryStyle,
    paddingStyle: ListDetailPaddingStyle = ListDetailPaddingStyle.NoPadding,
    onLeftIconClick: (() -> Unit)? = null,
    onRightIconClick: (() -> Unit)? = null
) {
    // Padding is chained after the caller's modifier, so it sits inside any width or background
    // the caller set. In Preview5 the grey background therefore covers the padded area too.
    // Arrangement.End pushes the content to the right edge when the row is wider than its content.
    Row(
        modifier = modifier.padding(paddingStyle.toPaddingValues()),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each branch repeats the same icon, text, icon layout and differs only in text style and
        // icon size, so a change to the layout usually has to be repeated in every branch.
        when (style) {
            is DetailListRightAccessoryStyle.PrimarySubhead -> {
                // debounceClickable comes before padding and size, so it wraps both. The spaceXS
                // gap toward the text is part of the left icon's element, which is 16dp plus
                // spaceXS wide.
                IconTypeFactory(
                    style.leftIconType,
                    Modifier
                        .debounceClickable {
                            // With no callback the safe call does nothing, but the icon still
                            // carries the click modifier.
                            onLeftIconClick?.invoke()
                        }
                        .padding(end = spaceXS())
                        .size(16.dp)
                )
                // A titleTextStyle set on the style wins. Otherwise the text is subhead regular,
                // recoloured to the primary foreground colour.
                Text(
                    text = style.text,
                    modifier = textModifier,
                    textAlign = TextAlign.End,
                    style = style.titleTextStyle ?: JKTextStyle.subheadRegular.copy(color = colorResource(id = R.color.foreground_primary_default))
                )
                // Mirrors the left icon: padding on the start side keeps a spaceXS gap between the
                // text and this icon.
                IconTypeFactory(
                    style.rightIconType,
                    Modifier
                        .debounceClickable {
                            onRightIconClick?.invoke()
                        }
                        .padding(start = spaceXS())
                        .size(16.dp)
                )
            }

            is DetailListRightAccessoryStyle.PrimaryBody -> {
                // Same layout as PrimarySubhead, but with 20dp icons.
                IconTypeFactory(
                    style.leftIconType,
                    Modifier
                        .debounceClickable {
                            onLeftIconClick?.invoke()
                        }
                        .padding(end = spaceXS())
                        .size(20.dp)
                )
                // Without a titleTextStyle this falls back to body regular in the primary
                // foreground colour.
                Text(
                    text = style.text,
                    modifier = textModifier,
                    textAlign = TextAlign.End,
                    style = style.titleTextStyle ?: JKTextStyle.bodyRegular.copy(color = colorResource(id = R.color.foreground_primary_default))
                )
                IconTypeFactory(
                    style.rightIconType,
                    Modifier
                        .debounceClickable {
                            onRightIconClick?.invoke()
                        }
                        .padding(start = spaceXS())
                        .size(20.dp)
                )
            }

            is DetailListRightAccessoryStyle.SecondarySubhead -> {
                // Same 16dp icon sizing as PrimarySubhead.
                IconTypeFactory(
                    style.leftIconType,
                    Modifier
                        .debounceClickable {
                            onLeftIconClick?.invoke()
                        }
                        .padding(end = spaceXS())
                        .size(16.dp)
                )
                // Unlike the other branches, this text never reads style.titleTextStyle. It is
                // always subhead emphasized in the secondary foreground colour.
                Text(
                    text = style.text,
                    modifier = textModifier,
                    textAlign = TextAlign.End,
                    style = JKTextStyle.subheadEmphasized.copy(color = colorResource(id = R.color.foreground_secondary_default))
                )
                IconTypeFactory(
                    style.rightIconType,
                    Modifier
                        .debounceClickable {
                            onRightIconClick?.invoke()
                        }
                        .padding(start = spaceXS())
                        .size(16.dp)
                )
            }

            is DetailListRightAccessoryStyle.Points -> {
                // Points and Amount share this 20dp icon layout and the same headline text style.
                IconTypeFactory(
                    style.leftIconType,
                    Modifier
                        .debounceClickable {
                            onLeftIconClick?.invoke()
                        }
                        .padding(end = spaceXS())
                        .size(20.dp)
                )
                // The fallback is figure headline small emphasized in the primary foreground
                // colour.
                Text(
                    text = style.text,
                    modifier = textModifier,
                    textAlign = TextAlign.End,
                    style = style.titleTextStyle ?: JKTextStyle.figureHeadlineSmallEmphasized.copy(color = colorResource(id = R.color.foreground_primary_default))
                )
                IconTypeFactory(
                    style.rightIconType,
                    Modifier
                        .debounceClickable {
                            onRightIconClick?.invoke()
                        }
                        .padding(start = spaceXS())
                        .size(20.dp)
                )
            }

            is DetailListRightAccessoryStyle.Amount -> {
                IconTypeFactory(
                    style.leftIconType,
                    Modifier
                        .debounceClickable {
                            onLeftIconClick?.invoke()
                        }
                        .padding(end = spaceXS())
                        .size(20.dp)
                )
                // This matches Points except for the default colour, which is the highlight
                // foreground colour instead of the primary one.
                Text(
                    text = style.text,
                    modifier = textModifier,
                    textAlign = TextAlign.End,
                    style = style.titleTextStyle ?: JKTextStyle.figureHeadlineSmallEmphasized.copy(color = colorResource(id = R.color.foreground_highlight_default))
                )
                IconTypeFactory(
                    style.rightIconType,
                    Modifier
                        .debounceClickable {
                            onRightIconClick?.invoke()
                        }
                        .padding(start = spaceXS())
                        .size(20.dp)
                )
            }

            is DetailListRightAccessoryStyle.CustomAmount -> {
                IconTypeFactory(
                    style.leftIconType,
                    Modifier
                        .debounceClickable {
                            onLeftIconClick?.invoke()
                        }
                        .padding(end = spaceXS())
                        .size(20.dp)
                )
                // textModifier goes on this inner Row rather than on a Text, so it sizes the
                // prefix and value together. Arrangement.Start packs both at the left of that Row.
                Row(
                    modifier = textModifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Prefix style precedence is titleTextStyle, then prefixTextStyle, then figure
                    // label regular in the primary colour. Setting titleTextStyle therefore
                    // overrides prefixTextStyle and restyles only the prefix.
                    Text(
                        text = style.prefixText,
                        textAlign = TextAlign.End,
                        style = style.titleTextStyle ?: style.prefixTextStyle ?: JKTextStyle.figureLabelRegular.copy(
                            color = colorResource(id = R.color.foreground_primary_default)
                        )
                    )
                    // If prefixTextAndTextPadding is null, the gap falls back to spaceXS. In
                    // Preview9 "-TWD" and "1,015,000" end up spaceXS apart.
                    Spacer(modifier = Modifier.width(style.prefixTextAndTextPadding ?: spaceXS()))

                    // The value reads textStyle rather than titleTextStyle. By default it uses the
                    // same headline style as Amount, but in the primary colour.
                    Text(
                        text = style.text,
                        textAlign = TextAlign.End,
                        style = style.textStyle ?: JKTextStyle.figureHeadlineSmallEmphasized.copy(color = colorResource(id = R.color.foreground_primary_default))
                    )
                }
                IconTypeFactory(
                    style.rightIconType,
                    Modifier
                        .debounceClickable {
                            onRightIconClick?.invoke()
                        }
                        .padding(start = spaceXS())
                        .size(20.dp)
                )
            }
        }
    }
}

/**
 * Minimal case: text only, NoPadding and no callbacks. The 200dp width leaves room for
 * Arrangement.End to push "Title" to the right edge.
 */
@Preview(name = "Primary Text - No Padding - No Image - Subhead", showBackground = true)
@Composable
private fun Preview1() {
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.PrimarySubhead(
            text = "Title",
        )
    )
}

/**
 * Adds a trailing icon, placed after the text with a spaceXS gap.
 */
@Preview(name = "Primary Text - No Padding - With Image / Icon - Subhead", showBackground = true)
@Composable
private fun Preview2() {
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.PrimarySubhead(
            text = "Title",
            rightIconType = IconType.defaultInfoIconCircleOutlineIcon
        )
    )
}

/**
 * Same as the first preview, but with horizontal L and vertical M padding from
 * ListDetailPaddingStyle.
 */
@Preview(name = "Primary Text - With Padding - No Image - Subhead", showBackground = true)
@Composable
private fun Preview3() {
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.PrimarySubhead(
            text = "Title",
        ),
        paddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
    )
}

@Preview(name = "Primary Text - With Padding - No Image - Body", showBackground = true)
@Composable
private fun Preview4() {
    // The body variant with M padding on all sides and no icons.
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.PrimaryBody(
            text = "Title",
        ),
        paddingStyle = ListDetailPaddingStyle.DefaultAllMSpacePadding
    )
}

@Preview(name = "Primary Text - With Padding - With Image / Icon - Body", showBackground = true)
@Composable
private fun Preview5() {
    // Two rows are stacked. The first has a grey background so its padding inside the 200dp bounds
    // shows. The second moves the icon to the left of the text.
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        DetailListRightAccessory(
            modifier = Modifier
                .width(200.dp)
                .background(
                    colorResource(id = R.color.background_normal_disabled),
                    RectangleShape
                ),
            style = DetailListRightAccessoryStyle.PrimaryBody(
                text = "Title",
                rightIconType = IconType.defaultInfoIconCircleOutlineIcon
            ),
            paddingStyle = ListDetailPaddingStyle.DefaultAllMSpacePadding
        )
        DetailListRightAccessory(
            modifier = Modifier.width(200.dp),
            style = DetailListRightAccessoryStyle.PrimaryBody(
                text = "Title",
                leftIconType = IconType.defaultInfoIconCircleOutlineIcon
            ),
            paddingStyle = ListDetailPaddingStyle.DefaultAllMSpacePadding
        )
    }
}

@Preview(name = "Secondary Text - No Padding - With Image / Icon - Subhead", showBackground = true)
@Composable
private fun Preview6() {
    // The secondary variant with a leading 16dp icon.
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.SecondarySubhead(
            text = "Title",
            leftIconType = IconType.defaultInfoIconCircleOutlineIcon
        )
    )
}

@Preview(name = "Points - With Padding - With Image / Icon - Headline", showBackground = true)
@Composable
private fun Preview7() {
    // Points with a leading 20dp icon and short numeric text.
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.Points(
            text = "20",
            leftIconType = IconType.defaultInfoIconCircleOutlineIcon
        ),
        paddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding
    )
}

@Preview(name = "Amount - With Padding - With Image / Icon - Headline", showBackground = true)
@Composable
private fun Preview8() {
    // Amount with the default highlight colour and no padding style passed.
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.Amount(
            text = "TWD 1,015",
        )
    )
}

@Preview(name = "Custom Amount - With Padding - With Image / Icon - Headline", showBackground = true)
@Composable
private fun Preview9() {
    // CustomAmount relies on every default: the prefix style, the value style and the spaceXS gap.
    DetailListRightAccessory(
        modifier = Modifier.width(200.dp),
        style = DetailListRightAccessoryStyle.CustomAmount(
            prefixText = "-TWD",
            text = "1,015,000"
        )
    )
}
