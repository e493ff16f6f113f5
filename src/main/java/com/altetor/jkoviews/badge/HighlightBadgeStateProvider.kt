/*
 * Supplies a fixed set of highlight badge states for Compose previews, so each badge variant can
 * be rendered side by side without running the app. The single class implements the Compose
 * tooling preview parameter provider, and a preview function that names it receives one state per
 * value and draws one preview per state. Every state uses the same background colour and the same
 * inverted foreground colour, for both the text and the icon tint, so the previews differ only in
 * text length, text size, corner position and whether an icon is shown. No state is shared, and no
 * call order is needed.
 */
package com.altetor.jkoviews.badge

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import kotlin.sequences.Sequence

/**
 * Holds no fields and takes no constructor arguments, so the preview tooling can create it on its
 * own. Adding a case only means adding one more state to the sequence below; the number of
 * previews follows the number of values.
 */
class HighlightBadgeStateProvider : PreviewParameterProvider<HighlightBadgeState> {
    /**
     * Because this is a getter and not a stored value, each read builds a new sequence with new
     * state objects, so callers cannot change what later reads return. The 22 states are ordered
     * as follows. There are ten Small states: eight short labels, one for each corner position,
     * then two long labels at TopStart and BottomEnd. There are ten Medium states in the same
     * order. Last come two icon-free states, one Small and one Medium, both at
     * TopEndAndBottomStart. The long labels repeat one phrase five times with spaces between them,
     * so the previews show how the badge handles wrapping or overflow.
     */
    override val values: Sequence<HighlightBadgeState>
        get() = sequenceOf(
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.Start,
            ),
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.End,
            ),
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.TopEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.BottomStart,
            ),
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.TopStartAndBottomEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Small",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.TopEndAndBottomStart,
            ),
            HighlightBadgeState(
                text = "專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                text = "專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                position = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.Start,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.End,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.TopEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.BottomStart,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.TopStartAndBottomEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Medium",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.TopEndAndBottomStart,
            ),
            HighlightBadgeState(
                text = "專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                text = "專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長",
                icon = IconType.Icon(
                    icon = R.drawable.info_circle_outline,
                    tint = R.color.foreground_inverted_primary_default,
                ),
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                position = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                text = "專案告急Small沒icon",
                icon = IconType.None,
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                position = CornerPosition.TopEndAndBottomStart,
                textSize = BadgeTextSize.Small,
            ),
            HighlightBadgeState(
                text = "專案告急Medium沒icon",
                icon = IconType.None,
                textColor = R.color.foreground_inverted_primary_default,
                backgroundColor = R.color.background_highlight_default,
                position = CornerPosition.TopEndAndBottomStart,
                textSize = BadgeTextSize.Medium,
            )
        )
}
