/*
 * Renders a tier card from a TierCardUiState by nesting three wrappers: a shadow surface, a stroke
 * layer and a clickable filled column. Inside the column sit an avatar/progress/eye row, a divider
 * and a description footer. Every piece calls tierCardStyle on state.tier by itself, so the tier
 * alone picks the colors. The state supplies texts, progress values, loading and eye flags, and
 * the click and flip callbacks. The order of the wrappers matters: the stroke is painted on the
 * layer outside the fill, and the fill is inset by the stroke width so the stroke stays visible
 * around it.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.util.CompletePreviews
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Shows one preview per TierCardUiState from TierCardStyleParameterProvider, padded 12dp on a
 * transparent Surface so the card's shadow and stroke edge are not clipped against the preview
 * frame.
 */
@CompletePreviews
@Composable
fun TierCardPreview(
    @PreviewParameter(TierCardStyleParameterProvider::class) state: TierCardUiState
) {
    Surface(
        modifier = Modifier.padding(12.dp),
        color = Color.Transparent,
    ) {
        TierCard(
            state = state,
        )
    }
}

@UIDesignComponent(
    alias = "TierCard",
    uiSpecName = "等級權益 Card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    uiType = "Card",
)
/**
 * Assembles the full card. The caller's modifier reaches only the outer shadow wrapper, so sizing
 * and placement from outside apply to the whole card, while the inner layers use fixed modifiers
 * of their own. Texts, icon resource and loading flag come from state; every color and text style
 * comes from the tier style.
 */
@Composable
fun TierCard(
    modifier: Modifier = Modifier,
    state: TierCardUiState,
) {
    val tier = state.tier
    val tierCardStyle = tierCardStyle(tier = tier)
    val tierCardStrokeSize = dimensionResource(id = R.dimen.stroke_xs)
    val tierCardPaddingSize = dimensionResource(id = R.dimen.space_s)
    val tierCardShadowSize = dimensionResource(id = R.dimen.space_m)
    val shadowPadding = dimensionResource(R.dimen.space_l)
    TierCardShadowBackground(
        modifier = modifier,
    ) {
        TierCardGradientStrokeBackground(
            state = state,
        ) {
            TierCardGradientBackground(
                state = state,
            ) {
                TierCardDetail(
                    state = state,
                )
                // The divider is inset horizontally by space_l. It gets space_m above it,
                // separating it from the detail row, and space_s below it before the footer. Its
                // thickness is the same stroke_xs width used for the card's outline.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = shadowPadding)
                        .padding(top = tierCardShadowSize, bottom = tierCardPaddingSize),
                    color = tierCardStyle.dividerColor,
                    thickness = tierCardStrokeSize,
                )
                TierCardDescription(
                    isLoadingHint = state.isLoading,
                    upgradeHintStyle = tierCardStyle.upgradeHintStyle,
                    tierTagBGColor = tierCardStyle.tierTagColor.background,
                    tierTag = state.tierTagText,
                    tierTagStyle = tierCardStyle.tierTagColor.style,
                    upgradeHintText = state.upgradeHintText,
                    loadingText = state.loadingHintText,
                    rightIconRes = state.arrowIconRes,
                    rightIconTint = tierCardStyle.rightIconTint,
                )
            }
        }
    }
}

@Composable
private fun TierCardShadowBackground(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Uses the same radius_l corners as the inner layers so the shadow outline matches the stroke
    // and fill.
    val roundShape = RoundedCornerShape(size = dimensionResource(id = R.dimen.radius_l))
    // The 4dp padding is added after the caller's modifier, so it falls inside the caller's bounds
    // and leaves room for the 2dp elevation shadow. The transparent color keeps the Surface from
    // painting over the layers beneath.
    Surface(
        modifier = modifier.padding(4.dp),
        shape = roundShape,
        color = Color.Transparent,
        shadowElevation = 2.dp,
    ) {
        content()
    }
}

/**
 * Fills the area inside the stroke and hosts the card's content column. Padding by the stroke
 * width comes before background and clickable. That way both the fill and the tap area stop at the
 * inner edge of the stroke drawn by TierCardGradientStrokeBackground.
 */
@Composable
private fun TierCardGradientBackground(
    state: TierCardUiState,
    content: @Composable ColumnScope.() -> Unit,
) {
    val tier = state.tier
    val tierCardStyle = tierCardStyle(tier = tier)
    val roundShape = RoundedCornerShape(size = dimensionResource(id = R.dimen.radius_l))
    val strokeSize = dimensionResource(id = R.dimen.stroke_xs)
    val verticalPadding = dimensionResource(id = R.dimen.space_m)
    Box(
        modifier = Modifier
            .padding(all = strokeSize)
            .background(
                brush = if (tierCardStyle.isGradientBackground) {
                    // With no start or end offsets given, the gradient runs from the top-left to
                    // the bottom-right corner of the padded box.
                    Brush.linearGradient(colors = tierCardStyle.cardBackgroundColors)
                } else {
                    SolidColor(Color.White)
                },
                shape = roundShape,
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = Color.Transparent),
            ) {
                state.onClickedTierCardListener()
            }
    ) {
        // Vertical space_m padding here separates the detail row and the footer from the top and
        // bottom edges of the fill.
        Column(
            modifier = Modifier.padding(vertical = verticalPadding)
        ) {
            content()
        }
    }
}

/**
 * Draws the card outline, then places content on a transparent Surface with the same rounded
 * shape. Gradient tiers get a hand-drawn gradient stroke; other tiers use a plain border.
 */
@Composable
private fun TierCardGradientStrokeBackground(
    state: TierCardUiState,
    content: @Composable () -> Unit
) {
    val tier = state.tier
    val tierCardStyle = tierCardStyle(tier = tier)

    val radius = dimensionResource(id = R.dimen.radius_l)
    val tierCardCornerShape = RoundedCornerShape(size = radius)
    val tierCardStrokeSize = dimensionResource(id = R.dimen.stroke_xs)
    Surface(
        modifier = Modifier
            .then(
                // 漸層背景時畫漸層邊框，否則畫第一個顏色的單色邊框
                if (tierCardStyle.isGradientBackground) {
                    // A stroke is centered on its path, so the rectangle is offset by half the
                    // stroke and shrunk by the full stroke to keep the whole line inside the
                    // bounds. Example: a 2px stroke on a 300x100 layer draws at (1,1) with size
                    // 298x98, so the outer edge lands at 0 and the inner edge at 2px. This matches
                    // the stroke-width inset of the fill.
                    Modifier.drawBehind {
                        val stroke = tierCardStrokeSize.toPx()

                        // 創建左上到右下的線性漸層
                        val gradient = Brush.linearGradient(
                            colors = tierCardStyle.cardStrokeColors
                        )

                        // 內部有透明空間
                        val half = stroke / 2
                        val radiusPx = radius.toPx()

                        // 畫一個 round rect 做 stroke background
                        drawRoundRect(
                            brush = gradient,
                            topLeft = Offset(half, half),
                            size = Size(
                                width = size.width - stroke,
                                height = size.height - stroke
                            ),
                            cornerRadius = CornerRadius(x = radiusPx, y = radiusPx),
                            style = Stroke(
                                width = stroke
                            )
                        )
                    }
                } else {
                    // For plain tiers the border uses only the first stroke color, and falls back
                    // to gray when the list is empty.
                    Modifier.border(
                        width = tierCardStrokeSize,
                        color = tierCardStyle.cardStrokeColors.firstOrNull() ?: Color.Gray,
                        shape = tierCardCornerShape,
                    )
                }
            ),
        shape = tierCardCornerShape,
        color = Color.Transparent,
    ) { content() }
}

/**
 * Lays out the top row with a space_l start inset: avatar, a space_m gap, the progress column, a
 * 6dp gap, then the eye button. All items are vertically centered.
 */
@Composable
private fun TierCardDetail(
    state: TierCardUiState,
) {
    val tier = state.tier
    val tierStyle = tierCardStyle(tier = tier)

    val avatarSpacing = dimensionResource(id = R.dimen.space_m)
    val avatarStartPadding = dimensionResource(id = R.dimen.space_l)
    Row(
        modifier = Modifier.padding(start = avatarStartPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar reuses the card's stroke and background color lists. The flip flag, image
        // URL, placeholder, badge and flip-complete callback pass straight through from state.
        FlippableGradientCircleAvatar(
            isFlipping = state.isFlipping,
            strokeColors = tierStyle.cardStrokeColors,
            backgroundColors = tierStyle.cardBackgroundColors,
            imageUrl = state.avatarUrl,
            placeholderResId = state.avatarPlaceholder,
            badgeResId = state.badgeImage,
            onFlipComplete = state.onFlipCompleteListener
        )
        Spacer(modifier = Modifier.width(avatarSpacing))

        // weight(1f) lets the progress column take all width left between the avatar and the eye
        // button. It must be built inside this Row because weight comes from RowScope.
        val progressModifier = Modifier.weight(1f)
        CompleteTierCardProgress(
            modifier = progressModifier,
            state = state,
        )
        Spacer(modifier = Modifier.width(6.dp))

        val eyeState = state.isOpenEye
        // The button only reports clicks. Whether it shows as open comes from state.isOpenEye, so
        // it changes only when the owner of onClickedEyeButtonListener updates the state.
        EyeToggleButton(
            containerColor = tierStyle.eyeIconButtonStyleColor.background,
            contentColor = tierStyle.eyeIconButtonStyleColor.foreground,
            isEyeOpen = eyeState,
            onClick = {
                state.onClickedEyeButtonListener()
            }
        )
    }
}

/**
 * Stacks two TierCardProgress bars, top then bottom, separated by space_s. Both bars are styled
 * identically from the tier style; they differ only in title, min/max texts and progress value.
 * The title style is also used for the total count, and both numbers get "**" as their masked
 * form. Both bars receive isOpenEye as rotateProgress, so the eye flag drives the two bars
 * together.
 */
@Composable
fun CompleteTierCardProgress(
    modifier: Modifier = Modifier,
    state: TierCardUiState,
) {
    val tier = state.tier
    val tierCardStyle = tierCardStyle(tier = tier)

    val progressSpacing = dimensionResource(id = R.dimen.space_s)
    val progressEndPadding = dimensionResource(id = R.dimen.space_m)

    // The caller's modifier, which carries the row weight, comes before the end padding. The
    // space_m gap therefore lies inside the weighted slot, between the text and the eye button.
    Column(
        modifier = modifier.padding(end = progressEndPadding)
    ) {
        TierCardProgress(
            cardTitleStyle = SpanStyle(
                color = tierCardStyle.progressTextStyleColor.title.color,
                fontWeight = tierCardStyle.progressTextStyleColor.title.fontWeight,
                fontFamily = tierCardStyle.progressTextStyleColor.title.fontFamily,
            ),
            cardTitle = state.progressTop.title,
            emphasizedNumStyle = SpanStyle(
                color = tierCardStyle.progressTextStyleColor.emphasizedNumber.color,
                fontWeight = tierCardStyle.progressTextStyleColor.emphasizedNumber.fontWeight,
                fontFamily = tierCardStyle.progressTextStyleColor.emphasizedNumber.fontFamily,
            ),
            emphasized = state.progressTopMinText,
            maskedEmphasized = "**",
            totalPayCountStyle = SpanStyle(
                color = tierCardStyle.progressTextStyleColor.title.color,
                fontWeight = tierCardStyle.progressTextStyleColor.title.fontWeight,
                fontFamily = tierCardStyle.progressTextStyleColor.title.fontFamily,
            ),
            totalPayCount = state.progressTopMaxText,
            maskedTotalPayCount = "**",
            percentageWhole = state.topProgress,
            emptyFrameColor = tierCardStyle.progressBarStyleColor.background,
            barColor = tierCardStyle.progressBarStyleColor.foreground,
            rotateProgress = state.isOpenEye
        )
        Spacer(modifier = Modifier.height(progressSpacing))
        TierCardProgress(
            cardTitleStyle = SpanStyle(
                color = tierCardStyle.progressTextStyleColor.title.color,
                fontWeight = tierCardStyle.progressTextStyleColor.title.fontWeight,
                fontFamily = tierCardStyle.progressTextStyleColor.title.fontFamily,
            ),
            cardTitle = state.progressBottom.title,
            emphasizedNumStyle = SpanStyle(
                color = tierCardStyle.progressTextStyleColor.emphasizedNumber.color,
                fontWeight = tierCardStyle.progressTextStyleColor.emphasizedNumber.fontWeight,
                fontFamily = tierCardStyle.progressTextStyleColor.emphasizedNumber.fontFamily,
            ),
            emphasized = state.progressBottomMinText,
            maskedEmphasized = "**",
            totalPayCountStyle = SpanStyle(
                color = tierCardStyle.progressTextStyleColor.title.color,
                fontWeight = tierCardStyle.progressTextStyleColor.title.fontWeight,
                fontFamily = tierCardStyle.progressTextStyleColor.title.fontFamily,
            ),
            totalPayCount = state.progressBottomMaxText,
            maskedTotalPayCount = "**",
            percentageWhole = state.bottomProgress,
            emptyFrameColor = tierCardStyle.progressBarStyleColor.background,
            barColor = tierCardStyle.progressBarStyleColor.foreground,
            rotateProgress = state.isOpenEye
        )
    }
}
