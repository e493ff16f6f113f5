package com.altetor.jkoviews.badge

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import kotlin.sequences.Sequence

class HighlightBadgeStateProvider : PreviewParameterProvider<HighlightBadgeState> {
    /**
     * This is a getter, not a stored value, so every read builds a new sequence with new state
     * objects. Tooling that reads values more than once gets equal but separate instances.
     */
    override val values: Sequence<HighlightBadgeState>
        get() = sequenceOf(
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.Start,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.End,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.TopEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.BottomStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.TopStartAndBottomEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.TopEndAndBottomStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長 專案告急Small字很長",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Small,
                cornerPosition = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.Start,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.End,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.TopEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.BottomStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.TopStartAndBottomEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.TopEndAndBottomStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.TopStart,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長 專案告急Medium字很長",
                icon = IconType.Icon(
                    resId = R.drawable.info_circle_outline,
                    tintId = R.color.foreground_inverted_primary_default,
                ),
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                textSize = BadgeTextSize.Medium,
                cornerPosition = CornerPosition.BottomEnd,
            ),
            HighlightBadgeState(
                contentText = "專案告急Small沒icon",
                icon = IconType.None,
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                cornerPosition = CornerPosition.TopEndAndBottomStart,
                textSize = BadgeTextSize.Small,
            ),
            HighlightBadgeState(
                contentText = "專案告急Medium沒icon",
                icon = IconType.None,
                contentColorId = R.color.foreground_inverted_primary_default,
                containerColorId = R.color.background_highlight_default,
                cornerPosition = CornerPosition.TopEndAndBottomStart,
                textSize = BadgeTextSize.Medium,
            )
        )
}
