package com.altetor.jkoviews.list.detail.shared

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Draws one vertically centred row of left icon, title and right icon. The subtype of style picks
 * the fallback text style and colour, and a non-null titleTextStyle on the style replaces that
 * fallback entirely. Both click callbacks are optional: each icon is wrapped in debounceClickable
 * either way, so with a null callback a tap is accepted and simply does nothing.
 */
@UIDesignComponent(
    alias = "DetailListLeftContent",
    uiSpecName = "Detail List - Left Content",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID")
@Composable
fun DetailListLeftContent(modifier: Modifier = Modifier,
                          leftImageModifier: Modifier = Modifier,
                          style: DetailListLeftContentStyle,
                          paddingStyle: ListDetailPaddingStyle = ListDetailPaddingStyle.NoPadding,
                          onLeftIconClick: (() -> Unit)? = null,
                          onRightIconClick: (() -> Unit)? = null) {
    // The padding is chained after the caller's modifier, so it falls inside any size the caller
    // sets. For example, with Modifier.width(200.dp) from the previews, the padding eats into
    // those 200 dp rather than adding to them.
    Row(
        modifier = modifier.padding(paddingStyle.toPaddingValues()),
        verticalAlignment = Alignment.CenterVertically) {
        // The order of modifiers matters here. Because debounceClickable comes before padding, the
        // tap target covers the spaceM gap as well as the icon. Size is applied last, so the icon
        // itself is drawn at 24 dp and the whole slot is 24 dp plus spaceM wide.
        IconTypeFactory(
            style.leftIconType,
            Modifier
                .debounceClickable { onLeftIconClick?.invoke() }
                .padding(end = spaceM())
                .size(24.dp))

        // The four branches differ only in the fallback text style and colour resource: Primary
        // uses titleEmphasized, the two Subhead cases use subheadRegular and SecondaryBody uses
        // bodyRegular. In every branch leftImageModifier goes onto the title Text. A new style
        // subtype needs its own branch here, or no title is drawn for it.
        when (style) {
            is DetailListLeftContentStyle.Primary -> Text(
                style.title,
                modifier = leftImageModifier,
                style = style.titleTextStyle ?: JKTextStyle.titleEmphasized.copy(color = colorResource(
                    R.color.foreground_primary_default)))

            is DetailListLeftContentStyle.SecondarySubhead -> Text(
                style.title,
                modifier = leftImageModifier,
                style = style.titleTextStyle ?: JKTextStyle.subheadRegular.copy(color = colorResource(
                    R.color.foreground_secondary_default)))

            is DetailListLeftContentStyle.SecondaryBody -> Text(
                style.title,
                modifier = leftImageModifier,
                style = style.titleTextStyle ?: JKTextStyle.bodyRegular.copy(color = colorResource(
                    R.color.foreground_secondary_default)))

            is DetailListLeftContentStyle.TertiarySubhead -> Text(
                style.title,
                modifier = leftImageModifier,
                style = style.titleTextStyle ?: JKTextStyle.subheadRegular.copy(color = colorResource(
                    R.color.foreground_tertiary_default)))
        }

        // This mirrors the left icon with smaller numbers: a spaceXS start gap that is still
        // inside the tap target, and a 14 dp icon.
        IconTypeFactory(
            style.rightIconType,
            Modifier
                .debounceClickable { onRightIconClick?.invoke() }
                .padding(start = spaceXS())
                .size(14.dp))
    }
}

/**
 * This is the minimal call. Only a title is given, so the style's default icon types and NoPadding
 * apply.
 */
@Preview(name = "Primary Title - No Padding - Title", showBackground = true)
@Composable
private fun Preview1() =
    DetailListLeftContent(
        modifier = Modifier.width(200.dp),
        style = DetailListLeftContentStyle.Primary("Title"))

@Preview(name = "Secondary Title - No Padding - Subhead", showBackground = true)
@Composable
private fun Preview2() =
    DetailListLeftContent(
        modifier = Modifier.width(200.dp),
        style = DetailListLeftContentStyle.SecondarySubhead("Title"))

/**
 * Only the padding style changes from the previous preview, which shows the padding applied inside
 * the fixed 200 dp width.
 */
@Preview(name = "Secondary Title - With Padding - No Image / Icon - Body", showBackground = true)
@Composable
private fun Preview3() =
    DetailListLeftContent(
        modifier = Modifier.width(200.dp),
        style = DetailListLeftContentStyle.SecondaryBody("Title"),
        paddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding)

/**
 * This matches Preview3 with a left icon added, so the 24 dp icon and spaceM gap can be compared
 * against the bare title.
 */
@Preview(name = "Secondary Title - With Padding - With Image / Icon - Body", showBackground = true)
@Composable
private fun Preview4() =
    DetailListLeftContent(
        modifier = Modifier.width(200.dp),
        style = DetailListLeftContentStyle.SecondaryBody(
            title = "Title",
            leftIconType = IconType.defaultInfoIconCircleOutlineIcon),
        paddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding)

@Preview(name = "Tertiary Title - With Padding - No Image / Icon - Subhead", showBackground = true)
@Composable
private fun Preview5() =
    DetailListLeftContent(
        modifier = Modifier.width(200.dp),
        style = DetailListLeftContentStyle.TertiarySubhead("Title"),
        paddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding)

/**
 * This sets the right icon instead of the left, showing the 14 dp icon after the tertiary subhead
 * title.
 */
@Preview(name = "Tertiary Title - With Padding - With Image / Icon - Subhead", showBackground = true)
@Composable
private fun Preview6() =
    DetailListLeftContent(
        modifier = Modifier.width(200.dp),
        style = DetailListLeftContentStyle.TertiarySubhead(title = "Title",
            rightIconType = IconType.defaultInfoIconCircleOutlineIcon),
        paddingStyle = ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding)

/**
 * The preview tool renders one copy for each value supplied by ListLeftContentProvider. Each value
 * provides both the style and the padding, while the width stays fixed at 200 dp.
 */
@Preview(name = "Custom", showBackground = true)
@Composable
private fun CustomPreview(@PreviewParameter(ListLeftContentProvider::class) lz: ListLeftContentPreview) =
    DetailListLeftContent(
        modifier = Modifier.width(200.dp),
        style = lz.listLeftContentStyle,
        paddingStyle = lz.paddingStyle)
