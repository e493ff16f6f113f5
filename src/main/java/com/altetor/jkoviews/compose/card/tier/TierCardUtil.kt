/*
 * Maps each Tier to a fully populated TierCardStyle that bundles every color and text style a tier
 * card needs: stroke and background color lists, progress text and bar colors, eye button colors,
 * right icon tint, tag, upgrade hint and divider. Most values come from tier-specific color
 * resources read through colorResource. The stroke and progress bar lists are hard-coded Color
 * literals, as are the PLATINUM and DIAMOND backgrounds. Text styles start from JKTextStyle
 * presets, either by taking only their font family and weight or by copying the whole preset with
 * a new color. The function must run inside composition because colorResource is itself
 * composable.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle

@Composable
fun tierCardStyle(tier: Tier) = when (tier) {
    // This branch is the template for the other four. Every branch fills the same fields in the
    // same order and changes only the tier prefix of the resource names and the literal colors.
    // The progress bar foreground repeats the exact two literals of cardStrokeColors, so changing
    // a tier's stroke means editing both lists. Title and numbers copy only fontFamily and
    // fontWeight from their JKTextStyle preset, so the preset's size and other attributes are not
    // carried into StyleElement. The tag and upgrade hint instead copy the whole preset and
    // override just the color. Title and emphasized number share foreground_primary, the regular
    // number and right icon use foreground_secondary, and the eye button background uses
    // foreground_tertiary.
    Tier.BRONZE -> TierCardStyle(
        cardStrokeColors = listOf(
            Color(0xFFFAD7B9),
            Color(0xFF956C3C),
        ),
        cardBackgroundColors = listOf(colorResource(R.color.level_card_bronze_background_primary)),
        progressTextStyleColor = TierCardProgressTextStyleColor(
            title = StyleElement(
                color = colorResource(R.color.level_card_bronze_foreground_primary),
                fontFamily = JKTextStyle.titleRegular.fontFamily,
                fontWeight = JKTextStyle.titleRegular.fontWeight
            ),
            emphasizedNumber = StyleElement(
                color = colorResource(R.color.level_card_bronze_foreground_primary),
                fontFamily = JKTextStyle.figureCaptionEmphasized.fontFamily,
                fontWeight = JKTextStyle.figureCaptionEmphasized.fontWeight
            ),
            regularNumber = StyleElement(
                color = colorResource(R.color.level_card_bronze_foreground_secondary),
                fontFamily = JKTextStyle.figureCaptionRegular.fontFamily,
                fontWeight = JKTextStyle.figureCaptionRegular.fontWeight
            )
        ),
        progressBarStyleColor = TierCardProgressBarStyleColor(
            background = colorResource(R.color.level_card_bronze_stroke_secondary),
            foreground = listOf(
                Color(0xFFFAD7B9),
                Color(0xFF956C3C),
            )
        ),
        eyeIconButtonStyleColor = EyeIconButtonStyleColor(
            background = colorResource(R.color.level_card_bronze_foreground_tertiary),
            foreground = colorResource(R.color.level_card_bronze_foreground_primary),
        ),
        rightIconTint = colorResource(R.color.level_card_bronze_foreground_secondary),
        tierTagColor = TierTagColor(
            style = JKTextStyle.labelEmphasized.copy(color = colorResource(R.color.foreground_inverted_primary_default)),
            background = colorResource(R.color.level_card_bronze_foreground_primary),
        ),
        upgradeHintStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.level_card_bronze_foreground_primary)),
        dividerColor = colorResource(R.color.level_card_bronze_foreground_primary),
    )

    // Same structure as BRONZE, using silver resources and its own pair of stroke and bar
    // literals. The background is still a one-element list taken from a resource, and the tag text
    // uses foreground_inverted_primary_default on a silver foreground_primary background.
    Tier.SILVER -> TierCardStyle(
        cardStrokeColors = listOf(
            Color(0xFFE7E9EA),
            Color(0xFF7F95A4),
        ),
        cardBackgroundColors = listOf(colorResource(R.color.level_card_silver_background_primary)),
        progressTextStyleColor = TierCardProgressTextStyleColor(
            title = StyleElement(
                color = colorResource(R.color.level_card_silver_foreground_primary),
                fontFamily = JKTextStyle.titleRegular.fontFamily,
                fontWeight = JKTextStyle.titleRegular.fontWeight
            ),
            emphasizedNumber = StyleElement(
                color = colorResource(R.color.level_card_silver_foreground_primary),
                fontFamily = JKTextStyle.figureCaptionEmphasized.fontFamily,
                fontWeight = JKTextStyle.figureCaptionEmphasized.fontWeight
            ),
            regularNumber = StyleElement(
                color = colorResource(R.color.level_card_silver_foreground_secondary),
                fontFamily = JKTextStyle.figureCaptionRegular.fontFamily,
                fontWeight = JKTextStyle.figureCaptionRegular.fontWeight
            )
        ),
        progressBarStyleColor = TierCardProgressBarStyleColor(
            background = colorResource(R.color.level_card_silver_stroke_secondary),
            foreground = listOf(
                Color(0xFFE7E9EA),
                Color(0xFF7F95A4),
            )
        ),
        eyeIconButtonStyleColor = EyeIconButtonStyleColor(
            background = colorResource(R.color.level_card_silver_foreground_tertiary),
            foreground = colorResource(R.color.level_card_silver_foreground_primary),
        ),
        rightIconTint = colorResource(R.color.level_card_silver_foreground_secondary),
        tierTagColor = TierTagColor(
            style = JKTextStyle.labelEmphasized.copy(color = colorResource(R.color.foreground_inverted_primary_default)),
            background = colorResource(R.color.level_card_silver_foreground_primary),
        ),
        upgradeHintStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.level_card_silver_foreground_primary)),
        dividerColor = colorResource(R.color.level_card_silver_foreground_primary),
    )

    // Same structure as BRONZE, using gold resources and a one-element resource background. Its
    // two stroke and bar literals reappear in the DIAMOND branch. They are written out separately
    // there, so editing the values here leaves DIAMOND unchanged and the other way round.
    Tier.GOLD -> TierCardStyle(
        cardStrokeColors = listOf(
            Color(0xFFFFEBBD),
            Color(0xFFC79228),
        ),
        cardBackgroundColors = listOf(colorResource(R.color.level_card_gold_background_primary)),
        progressTextStyleColor = TierCardProgressTextStyleColor(
            title = StyleElement(
                color = colorResource(R.color.level_card_gold_foreground_primary),
                fontFamily = JKTextStyle.titleRegular.fontFamily,
                fontWeight = JKTextStyle.titleRegular.fontWeight
            ),
            emphasizedNumber = StyleElement(
                color = colorResource(R.color.level_card_gold_foreground_primary),
                fontFamily = JKTextStyle.figureCaptionEmphasized.fontFamily,
                fontWeight = JKTextStyle.figureCaptionEmphasized.fontWeight
            ),
            regularNumber = StyleElement(
                color = colorResource(R.color.level_card_gold_foreground_secondary),
                fontFamily = JKTextStyle.figureCaptionRegular.fontFamily,
                fontWeight = JKTextStyle.figureCaptionRegular.fontWeight
            )
        ),
        progressBarStyleColor = TierCardProgressBarStyleColor(
            background = colorResource(R.color.level_card_gold_stroke_secondary),
            foreground = listOf(
                Color(0xFFFFEBBD),
                Color(0xFFC79228),
            )
        ),
        eyeIconButtonStyleColor = EyeIconButtonStyleColor(
            background = colorResource(R.color.level_card_gold_foreground_tertiary),
            foreground = colorResource(R.color.level_card_gold_foreground_primary),
        ),
        rightIconTint = colorResource(R.color.level_card_gold_foreground_secondary),
        tierTagColor = TierTagColor(
            style = JKTextStyle.labelEmphasized.copy(color = colorResource(R.color.foreground_inverted_primary_default)),
            background = colorResource(R.color.level_card_gold_foreground_primary),
        ),
        upgradeHintStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.level_card_gold_foreground_primary)),
        dividerColor = colorResource(R.color.level_card_gold_foreground_primary),
    )

    // Unlike the first three tiers, cardBackgroundColors here is a six-entry list of Color
    // literals rather than one resource color. Anything reading this field therefore cannot assume
    // a single entry. The list repeats some values, and its order is kept exactly as written. All
    // other fields follow the BRONZE pattern with platinum resources, and the progress bar again
    // repeats the stroke pair.
    Tier.PLATINUM -> TierCardStyle(
        cardStrokeColors = listOf(
            Color(0xFFD7EDF5),
            Color(0xFF7DA0B3),
        ),
        cardBackgroundColors = listOf(
            Color(0xFFFFFFFF),
            Color(0xFFE9EEF2),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFF7F9FA),
            Color(0xFFEEF0F2),
        ),
        progressTextStyleColor = TierCardProgressTextStyleColor(
            title = StyleElement(
                color = colorResource(R.color.level_card_platinum_foreground_primary),
                fontFamily = JKTextStyle.titleRegular.fontFamily,
                fontWeight = JKTextStyle.titleRegular.fontWeight
            ),
            emphasizedNumber = StyleElement(
                color = colorResource(R.color.level_card_platinum_foreground_primary),
                fontFamily = JKTextStyle.figureCaptionEmphasized.fontFamily,
                fontWeight = JKTextStyle.figureCaptionEmphasized.fontWeight
            ),
            regularNumber = StyleElement(
                color = colorResource(R.color.level_card_platinum_foreground_secondary),
                fontFamily = JKTextStyle.figureCaptionRegular.fontFamily,
                fontWeight = JKTextStyle.figureCaptionRegular.fontWeight
            )
        ),
        progressBarStyleColor = TierCardProgressBarStyleColor(
            background = colorResource(R.color.level_card_platinum_stroke_secondary),
            foreground = listOf(
                Color(0xFFD7EDF5),
                Color(0xFF7DA0B3),
            )
        ),
        eyeIconButtonStyleColor = EyeIconButtonStyleColor(
            background = colorResource(R.color.level_card_platinum_foreground_tertiary),
            foreground = colorResource(R.color.level_card_platinum_foreground_primary),
        ),
        rightIconTint = colorResource(R.color.level_card_platinum_foreground_secondary),
        tierTagColor = TierTagColor(
            style = JKTextStyle.labelEmphasized.copy(color = colorResource(R.color.foreground_inverted_primary_default)),
            background = colorResource(R.color.level_card_platinum_foreground_primary),
        ),
        upgradeHintStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.level_card_platinum_foreground_primary)),
        dividerColor = colorResource(R.color.level_card_platinum_foreground_primary),
    )

    // The background is a four-entry list of literals, and the stroke and progress bar use the
    // same two literals as GOLD. This is the only branch whose tag text color is
    // foreground_primary_default rather than foreground_inverted_primary_default. The tag
    // background still comes from the tier's own foreground_primary resource. Every other field
    // follows the BRONZE pattern with diamond resources.
    Tier.DIAMOND -> TierCardStyle(
        cardStrokeColors = listOf(
            Color(0xFFFFEBBD),
            Color(0xFFC79228),
        ),
        cardBackgroundColors = listOf(
            Color(0xFF4D545E),
            Color(0xFF201F2E),
            Color(0xFF3C404E),
            Color(0xFF121223),
        ),
        progressTextStyleColor = TierCardProgressTextStyleColor(
            title = StyleElement(
                color = colorResource(R.color.level_card_diamond_foreground_primary),
                fontFamily = JKTextStyle.titleRegular.fontFamily,
                fontWeight = JKTextStyle.titleRegular.fontWeight
            ),
            emphasizedNumber = StyleElement(
                color = colorResource(R.color.level_card_diamond_foreground_primary),
                fontFamily = JKTextStyle.figureCaptionEmphasized.fontFamily,
                fontWeight = JKTextStyle.figureCaptionEmphasized.fontWeight
            ),
            regularNumber = StyleElement(
                color = colorResource(R.color.level_card_diamond_foreground_secondary),
                fontFamily = JKTextStyle.figureCaptionRegular.fontFamily,
                fontWeight = JKTextStyle.figureCaptionRegular.fontWeight
            )
        ),
        progressBarStyleColor = TierCardProgressBarStyleColor(
            background = colorResource(R.color.level_card_diamond_stroke_secondary),
            foreground = listOf(
                Color(0xFFFFEBBD),
                Color(0xFFC79228),
            )
        ),
        eyeIconButtonStyleColor = EyeIconButtonStyleColor(
            background = colorResource(R.color.level_card_diamond_foreground_tertiary),
            foreground = colorResource(R.color.level_card_diamond_foreground_primary),
        ),
        rightIconTint = colorResource(R.color.level_card_diamond_foreground_secondary),
        tierTagColor = TierTagColor(
            style = JKTextStyle.labelEmphasized.copy(color = colorResource(R.color.foreground_primary_default)),
            background = colorResource(R.color.level_card_diamond_foreground_primary),
        ),
        upgradeHintStyle = JKTextStyle.captionRegular.copy(color = colorResource(R.color.level_card_diamond_foreground_primary)),
        dividerColor = colorResource(R.color.level_card_diamond_foreground_primary),
    )
}
