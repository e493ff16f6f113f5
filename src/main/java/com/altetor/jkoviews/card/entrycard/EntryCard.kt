/*
 * Renders a tappable entry row with a small leading image, a title that fills the free width, an
 * optional highlighted label in a fixed-width slot, and a trailing icon picked by the card style.
 * EntryCard reads everything from EntryCardUiState and hands the leading image to
 * ImageTypeFactory, which switches on the ImageType variant. The row and the trailing icon have
 * separate debounced click handlers. The icon becomes clickable only when onTrailingClick is
 * non-null; otherwise taps on it fall through to the row. Four previews cover both styles with and
 * without a label.
 */
package com.altetor.jkoviews.card.entrycard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.radiusXS
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.label.RoundedLabel
import com.altetor.jkoviews.label.RoundedLabelStyle
import com.altetor.jkoviews.label.RoundedLabelType
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "EntryCard",
    uiSpecName = "Entry card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun EntryCard(
    modifier: Modifier = Modifier,
    state: EntryCardUiState,
    onClick: () -> Unit = { },
    onTrailingClick: (() -> Unit)? = null
) {
    // Modifier order matters here. The clip comes before background and debounceClickable, so the
    // ripple stays inside the rounded corners. Padding comes last, so the padded area still has
    // the background and still responds to taps. The minimum height of 56.dp holds even when the
    // title is a single short line.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clip(RoundedCornerShape(radiusM()))
            .background(
                color = colorResource(R.color.background_normal_default),
                shape = RoundedCornerShape(radiusM())
            )
            .debounceClickable(
                indication = ripple(bounded = true, color = MaterialTheme.colorScheme.primary),
                onClick = onClick
            )
            .padding(
                start = spaceL(),
                end = spaceM(),
                top = spaceM(),
                bottom = spaceM()
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading image is fixed at 40x30 dp with a thin rounded border. With ImageType.None
        // nothing is emitted, so this slot takes no width, but the following spacer still adds its
        // spaceM gap.
        ImageTypeFactory(
            type = state.imageType,
            modifier = Modifier
                .size(width = 40.dp, height = 30.dp)
                .clip(RoundedCornerShape(radiusXS()))
                .border(
                    width = strokeXS(),
                    color = colorResource(R.color.stroke_tertiary_default),
                    shape = RoundedCornerShape(radiusXS())
                )
        )
        Spacer(modifier = Modifier.size(spaceM()))
        // weight(1f) gives the title only the width left after the image, the spacers, the 130.dp
        // label slot and the icon. Long titles therefore wrap, using heading-style line breaks and
        // automatic hyphenation, instead of pushing the label or icon off screen.
        Text(
            text = state.title,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.foreground_primary_default),
            style = JKTextStyle.titleRegular.copy(
                lineBreak = LineBreak.Heading,
                hyphens = Hyphens.Auto
            )
        )
        Spacer(modifier = Modifier.size(spaceS()))
        // The label slot is always 130.dp wide, even when subtitle is null. This keeps the title
        // width the same for cards with and without a label. Arrangement.End right-aligns the
        // label inside the slot.
        Row(
            modifier = Modifier
                .width(130.dp)
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(spaceS(), Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f, fill = false) lets a long label shrink to the slot width without
            // stretching a short one. For example, "With Label" keeps its natural width at the end
            // of the slot.
            state.subtitle?.let { subtitle ->
                RoundedLabel(
                    text = subtitle,
                    modifier = Modifier.weight(1f, fill = false),
                    style = RoundedLabelStyle.Flat(false),
                    type = RoundedLabelType.Highlight,
                )
            }
        }

        // The style maps to an icon and tint pair: a plus for PRIMARY and a chevron for SECONDARY.
        // Because this when is used as an expression, any new EntryCardStyle value needs its own
        // branch here or the code will not compile.
        val (icon: Int, tint: Int) = when (state.style) {
            EntryCardStyle.PRIMARY -> R.drawable.plus_outline to R.color.foreground_secondary_default
            EntryCardStyle.SECONDARY -> R.drawable.chevron_right_sm_outline to R.color.list_arrow_default
        }
        // The icon's click modifier is added through then() only when a callback is supplied. Its
        // ripple is unbounded, so it can spread past the 24.dp icon bounds.
        Image(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = "Trailing Icon",
            modifier = Modifier
                .size(24.dp)
                .then(onTrailingClick?.let { onTrailingClick ->
                    Modifier.debounceClickable(
                        indication = ripple(bounded = false, color = MaterialTheme.colorScheme.primary),
                        onClick = onTrailingClick
                    )
                } ?: Modifier),
            colorFilter = ColorFilter.tint(colorResource(tint))
        )
    }
}

/**
 * Applies the caller's modifier (size, clip, border) to whichever content the variant produces, so
 * every variant fills the same box.
 */
@Composable
private fun ImageTypeFactory(
    type: ImageType,
    modifier: Modifier = Modifier
) {
    when (type) {
        is ImageType.Image -> {
            // type.tint is a color resource id. When it is null, colorFilter is null and the
            // drawable keeps its own colors.
            Image(
                painter = painterResource(type.image),
                contentDescription = null,
                modifier = modifier,
                colorFilter = type.tint?.let { ColorFilter.tint(colorResource(it)) })
        }
        is ImageType.AsyncImage -> {
            // Coil loads imageUrl asynchronously. The same placeholderResId is shown both while
            // loading and after a failure. If it is null, only the bordered empty box is drawn in
            // both cases.
            AsyncImage(
                model = type.imageUrl,
                contentDescription = "AsyncImage",
                modifier = modifier,
                placeholder = type.placeHolderResId?.let { painterResource(it) },
                error = type.placeHolderResId?.let { painterResource(it) },
                contentScale = type.contentScale,
                colorFilter = type.colorFilter
            )
        }
        is ImageType.CustomImage -> {
            // Draws a colored rounded box with up to three centered characters of type.title. For
            // example, "Insurance" becomes "Ins", and a title of two characters is shown whole.
            Box(
                modifier = modifier
                    .background(
                        color = type.color,
                        shape = RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = type.title.take(3),
                    modifier = Modifier.padding(horizontal = spaceXXS()),
                    textAlign = TextAlign.Center,
                    style = JKTextStyle.getTinyEmphasized().copy(
                        color = colorResource(R.color.foreground_inverted_primary_default)
                    )
                )
            }
        }
        is ImageType.None -> Unit
    }
}

/**
 * Each preview wraps the card in a padded Box with a tinted background, so the card's own
 * background color and rounded corners stand out.
 */
@Preview(name = "Primary + With Label", showBackground = true, backgroundColor = 0xFFE3F2FD)
@Composable
fun EntryCardPrimaryWithLabelPreview() {
    Box(
        modifier = Modifier.padding(spaceS()),
        contentAlignment = Alignment.TopStart
    ) {
        // The long title and subtitle exercise title wrapping and the label shrinking inside its
        // 130.dp slot.
        EntryCard(
            state = EntryCardUiState(
                imageType = ImageType.Image(image = R.drawable.plus_outline),
                title = "Primary Card Primary Card Primary Card",
                subtitle = "With Label With Label With Label",
                style = EntryCardStyle.PRIMARY
            )
        )
    }
}

@Preview(name = "Primary + Without Label", showBackground = true, backgroundColor = 0xFFFFF3E0)
@Composable
fun EntryCardPrimaryWithoutLabelPreview() {
    Box(
        modifier = Modifier.padding(spaceS()),
        contentAlignment = Alignment.TopStart
    ) {
        // With subtitle omitted, the empty label slot still keeps its 130.dp width.
        EntryCard(
            state = EntryCardUiState(
                imageType = ImageType.Image(image = R.drawable.plus_outline),
                title = "Primary Card",
                style = EntryCardStyle.PRIMARY
            )
        )
    }
}

@Preview(name = "Secondary + With Label", showBackground = true, backgroundColor = 0xFFE8F5E9)
@Composable
fun EntryCardSecondaryWithLabelPreview() {
    Box(
        modifier = Modifier.padding(spaceS()),
        contentAlignment = Alignment.TopStart
    ) {
        // No placeholderResId is passed, so while the URL loads, or if it fails, only the bordered
        // empty image box appears.
        EntryCard(
            state = EntryCardUiState(
                imageType = ImageType.AsyncImage(imageUrl = "https://img.example/membership/insurance.png"),
                title = "Secondary Card",
                subtitle = "With Label",
                style = EntryCardStyle.SECONDARY
            )
        )
    }
}

@Preview(name = "Secondary + Without Label", showBackground = true, backgroundColor = 0xFFFCE4EC)
@Composable
fun EntryCardSecondaryWithoutLabelPreview() {
    Box(
        modifier = Modifier.padding(spaceS()),
        contentAlignment = Alignment.TopStart
    ) {
        EntryCard(
            state = EntryCardUiState(
                imageType = ImageType.AsyncImage(imageUrl = "https://img.example/membership/insurance.png"),
                title = "Secondary Card",
                style = EntryCardStyle.SECONDARY
            )
        )
    }
}
