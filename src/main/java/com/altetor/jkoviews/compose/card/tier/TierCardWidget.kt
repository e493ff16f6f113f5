/*
 * Builds the Compose pieces of a tier card: an eye button, a circular avatar that flips to show a
 * badge, a description row with a tier tag, a progress bar whose counts can be masked, and the tag
 * itself. Each component takes its colors, text styles and strings from the caller; the previews
 * get them from tierCardStyle for the tier in the preview state. The components keep no data of
 * their own beyond animation state. The caller holds the toggle and the flip trigger, updates them
 * in the callbacks and passes them back in. In the progress preview one Boolean drives both
 * EyeToggleButton and TierCardProgress, so opening the eye reveals the real counts.
 */
package com.altetor.jkoviews.compose.card.tier

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.altetor.jkoviews.R
import com.altetor.jkoviews.util.UIDesignComponent
import kotlinx.coroutines.delay

/**
 * Draws a rounded box holding an open or closed eye icon and cross-fades between the two over 300
 * ms whenever isEyeOpen changes. The button keeps no toggle state: the caller flips its Boolean in
 * onClick and passes it back. modifier goes to the animated wrapper and contentModifier to the
 * clickable box inside, so changes to the tappable area go through contentModifier.
 */
@UIDesignComponent(
    alias = "EyeToggleButton",
    uiSpecName = "Eye Button",
    uiSpecSection = "Button",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/EYE_BUTTON_SCREEN_ID"
)
@Composable
fun EyeToggleButton(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    isEyeOpen: Boolean,
    onClick: () -> Unit
) {
    // Spacing comes from dimension resources; space_l at the start and space_m at the end give the
    // icon uneven horizontal padding.
    val spaceXsDp = dimensionResource(R.dimen.space_xs)
    val spaceMDp = dimensionResource(R.dimen.space_m)
    val spaceLDp = dimensionResource(R.dimen.space_l)

    // During the fade both the old and the new content are composed, each with its own remembered
    // interaction source. RoundedCornerShape(6) is six percent of the smaller side, so the corners
    // scale with the height. The ripple is unbounded and white, so it can spread past the clipped
    // box.
    AnimatedContent(
        targetState = isEyeOpen,
        modifier = modifier,
        transitionSpec = {
            fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 300))
        },
        label = "EyeToggleButton"
    ) { target: Boolean ->
        Box(
            modifier = contentModifier
                .clip(RoundedCornerShape(6))
                .background(containerColor)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, color = Color.White),
                    onClick = { onClick() }
                )
                .padding(vertical = spaceXsDp)
                .padding(start = spaceLDp, end = spaceMDp)
        ) {
            // The icon follows the lambda's target rather than isEyeOpen, so during the cross-fade
            // the outgoing copy keeps its old icon while the incoming copy shows the new one.
            Icon(
                painter = painterResource(if (target) R.drawable.eye_open_outline else R.drawable.eye_close_outline),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = contentColor
            )
        }
    }
}

/**
 * Preview for [EyeToggleButton] 元件，提供標準的預覽設定。
 *
 * @param state 等級卡片的 UI 狀態
 */
@Preview(showSystemUi = false)
@Composable
fun EyeToggleButtonPreview(
    @PreviewParameter(TierCardWidgetSingleParameterProvider::class) state: TierCardUiState
) {
    Surface(modifier = Modifier.padding(12.dp), color = Color.White) {
        val localStyle = tierCardStyle(tier = state.tier)
        // The preview holds the Boolean that the button does not keep, and each click inverts it.
        var isEyeOpen by remember { mutableStateOf(true) }
        EyeToggleButton(
            containerColor = localStyle.eyeIconButtonStyleColor.background,
            contentColor = localStyle.eyeIconButtonStyleColor.foreground,
            isEyeOpen = isEyeOpen,
            onClick = {
                isEyeOpen = !isEyeOpen
            }
        )
    }
}

/**
 * 一個帶有翻轉動畫的漸層圓形頭像元件。
 *
 * 正面顯示漸層外框與頭像，翻轉至背面時顯示徽章圖片。
 *
 * 元件的尺寸為寬 60dp x 高 60dp (內部頭像 50dp)
 *
 * @param isFlipping 一個觸發動畫的布林值
 * @param strokeColors 代表外圈水平漸層輪廓顏色的 [Color] 清單。
 * @param backgroundColors 代表內圈背景顏色的 [Color] 清單；只有一個顏色時為純色，否則為漸層。
 * @param imageUrl 正面頭像圖片網址
 * @param placeholderResId 頭像載入中或載入失敗時顯示的圖片
 * @param badgeResId 背面顯示的徽章圖片
 * @param onFlipComplete 翻轉動畫結束時呼叫
 */
@UIDesignComponent(
    alias = "FlippableGradientCircleAvatar",
    uiSpecName = "等級權益 Card",
    uiSpecSection = "Card",
    uiType = "Avatar Badge",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/TIER_CARD_SCREEN_ID"
)
/**
 * The flip runs as one coroutine. It waits 1000 ms, turns to 180° in 500 ms, holds the badge for
 * 800 ms, completes the turn to 360° in 500 ms, then snaps back to 0°, about 2.8 s in all. Because
 * 360° looks the same as 0°, the snap cannot be seen, and the next flip starts from 0° again.
 */
@Composable
fun FlippableGradientCircleAvatar(
    isFlipping: Boolean = false,
    strokeColors: List<Color>,
    backgroundColors: List<Color>,
    imageUrl: String,
    @DrawableRes placeholderResId: Int,
    @DrawableRes badgeResId: Int,
    onFlipComplete: () -> Unit = {},
) {
    // Remembered without keys, so the angle survives recomposition and input changes rather than
    // resetting each frame.
    val rotationY = remember { Animatable(0f) }

    // Keyed on isFlipping, so a flip starts only when the value changes to true. Setting true
    // again while it is already true does not restart the effect. This is why the preview sets it
    // back to false in onFlipComplete. A change of the value during a flip cancels the coroutine
    // where it is.
    LaunchedEffect(isFlipping) {
        // A false value, including the reset after a finished flip, ends the effect at once and
        // leaves the angle untouched.
        if (!isFlipping) return@LaunchedEffect
        delay(1000)

        rotationY.animateTo(
            targetValue = 180f,
            animationSpec = tween(durationMillis = 500),
        )

        // The 800 ms hold keeps the badge face toward the viewer at 180° before the turn
        // continues.
        delay(800)

        rotationY.animateTo(
            targetValue = 360f,
            animationSpec = tween(durationMillis = 500),
        )

        rotationY.snapTo(0f)
        // Reached only after the full turn and the snap; a cancelled flip never calls it.
        onFlipComplete()
    }

    Box(
        modifier = Modifier
            .size(60.dp)
            .graphicsLayer {
                // Applies the current angle as a rotation about the vertical axis in the drawing
                // layer.
                this.rotationY = rotationY.value
                // 翻到背面時水平鏡像，讓背面內容不會左右顛倒
                scaleX = if (rotationY.value in 90f..270f) -1f else 1f
            },
        contentAlignment = Alignment.Center
    ) {
        // The faces swap at the edge-on points. From 90° up to but not including 270° the badge is
        // drawn, otherwise the front is. For example, at 120° the badge shows and the mirroring
        // above turns it back to read correctly; at 300° the front shows unmirrored. Reading the
        // value here recomposes the content as the angle moves.
        if (rotationY.value >= 90f && rotationY.value < 270f) {
            Image(
                painter = painterResource(id = badgeResId),
                contentDescription = "BackBadge",
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
            )
        } else {
            // The front stacks three layers in the centered Box: a 60 dp stroke circle, a 54 dp
            // fill circle and the 50 dp image on top. This leaves a 3 dp ring of stroke gradient
            // and a 2 dp ring of fill around the image.
            val avatarModifier = Modifier
                .size(54.dp)
                .clip(CircleShape)
            // Exactly one color gives a solid fill; any other count goes to the linear gradient
            // brush.
            val card = if (backgroundColors.size == 1) {
                avatarModifier.background(color = backgroundColors.first())
            } else {
                avatarModifier.background(brush = Brush.linearGradient(colors = backgroundColors))
            }
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(brush = Brush.horizontalGradient(colors = strokeColors))
            )
            Box(modifier = card)
            // Coil loads imageUrl asynchronously. The same placeholder drawable shows while
            // loading and on failure, and Crop fills the circle without leaving bars.
            AsyncImage(
                model = imageUrl,
                contentDescription = "FrontCircleImage",
                modifier = Modifier
                    .clip(CircleShape)
                    .size(50.dp),
                placeholder = painterResource(id = placeholderResId),
                error = painterResource(id = placeholderResId),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Preview for [FlippableGradientCircleAvatar] 元件，提供標準的預覽設定。
 *
 * @param state 等級卡片的 UI 狀態
 */
@Preview
@Composable
fun FlippableGradientCircleAvatarPreview(
    @PreviewParameter(TierCardWidgetSingleParameterProvider::class) state: TierCardUiState
) {
    // Pressing the button sets isFlipped to true and starts a flip. onFlipComplete sets it back to
    // false so a later press can start another.
    val localStyle = tierCardStyle(tier = state.tier)
    var isFlipped by remember {
        mutableStateOf(false)
    }
    Surface(modifier = Modifier.padding(12.dp), color = Color.White) {
        Column {
            Button(
                onClick = { isFlipped = true }
            ) {

            }
            Spacer(modifier = Modifier.height(12.dp))
            FlippableGradientCircleAvatar(
                isFlipping = isFlipped,
                strokeColors = localStyle.cardStrokeColors,
                backgroundColors = localStyle.cardBackgroundColors,
                imageUrl = state.avatarUrl,
                placeholderResId = R.drawable.avatar_placeholder,
                badgeResId = state.badgeImage,
                onFlipComplete = { isFlipped = false }
            )
        }
    }
}

/**
 * Lays out a single row: either the loading text, or the tier tag, a space_s gap and the upgrade
 * hint, followed in both cases by the trailing icon. The text has weight 1, so it takes the
 * leftover width and pushes the icon to the end; long hints wrap inside that width. In loading
 * mode the tag parameters and upgradeHintText are not used.
 */
@Composable
fun TierCardDescription(
    modifier: Modifier = Modifier,
    upgradeHintStyle: TextStyle,
    tierTagBGColor: Color,
    tierTag: String,
    tierTagStyle: TextStyle,
    upgradeHintText: String,
    loadingText: String,
    @DrawableRes rightIconRes: Int,
    rightIconTint: Color,
    isLoadingHint: Boolean = false,
) {
    val spaceXsDp = dimensionResource(R.dimen.space_xs)
    val spaceSDp = dimensionResource(R.dimen.space_s)
    Row(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.space_l)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLoadingHint) {
            Text(
                text = loadingText,
                modifier = Modifier.weight(1f),
                style = upgradeHintStyle,
            )
        } else {
            TierTag(
                backgroundColor = tierTagBGColor,
                tierTag = tierTag,
                textStyle = tierTagStyle,
            )

            Spacer(
                modifier = Modifier.width(spaceSDp)
            )

            Text(
                text = upgradeHintText,
                modifier = Modifier.weight(1f),
                style = upgradeHintStyle,
            )
        }

        // The icon sits outside the branch, so it stays in place when loading switches to the
        // hint.
        Icon(
            painter = painterResource(id = rightIconRes),
            modifier = Modifier
                .padding(horizontal = spaceXsDp)
                .size(18.dp),
            tint = rightIconTint,
            contentDescription = null
        )
    }
}

@Preview
@Composable
fun TierCardDetailPreview(
    @PreviewParameter(TierCardWidgetSingleParameterProvider::class) state: TierCardUiState
) {
    Surface(modifier = Modifier.padding(12.dp), color = Color.White) {
        // Uses fixed tag and loading strings but takes isLoading from the preview state, so each
        // parameter set can show either branch.
        val style = tierCardStyle(state.tier)
        TierCardDescription(
            upgradeHintStyle = style.upgradeHintStyle,
            tierTagBGColor = style.tierTagColor.background,
            tierTag = "銅牌",
            tierTagStyle = style.tierTagColor.style,
            upgradeHintText = state.upgradeHintText,
            loadingText = "等級載入中",
            rightIconRes = state.arrowIconRes,
            rightIconTint = style.rightIconTint,
            isLoadingHint = state.isLoading,
        )
    }
}

/**
 * 此元件會顯示目前本月付款筆數的進度列
 *
 * @param modifier 應用於元件容器的修飾符
 * @param cardTitleStyle 設定用於顯示標題與分隔符號的文字樣式。
 * @param cardTitle 要顯示在標題中的文字。這通常是當前付款的指標，例如「本月付款筆數」。
 * @param emphasizedNumStyle 設定要顯示的強調數字文字樣式。
 * @param emphasized 要顯示的目前付款計數。
 * @param maskedEmphasized 隱藏數字時顯示的目前付款計數。
 * @param totalPayCountStyle 設定要顯示的總付款量文字樣式。
 * @param totalPayCount 要顯示的等級付款總量。
 * @param maskedTotalPayCount 隱藏數字時顯示的等級付款總量。
 * @param percentageWhole 進度列的比例，介於 0f 到 1f 之間。
 * @param emptyFrameColor 單色，顯示於進度列底部。
 * @param barColor 進度列的漸層顏色。
 * @param rotateProgress 為 true 時顯示實際數字，否則顯示隱藏後的文字。
 */
@UIDesignComponent(
    alias = "TierCardProgress",
    uiSpecName = "等級權益 Card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/TIER_CARD_SCREEN_ID",
    uiType = "Progress Bar Group"
)
/**
 * The Boolean cross-fades over 300 ms between two copies of the whole group, one with the real
 * counts and one with the masked strings. The bar's fill animates separately over 500 ms when
 * percentageWhole changes. For example, on a 300 px wide bar, 0.5 draws 150 px of gradient; 1.4 is
 * coerced to 1 and fills the bar; -0.2 becomes 0 and leaves only the empty track.
 */
@Composable
fun TierCardProgress(
    modifier: Modifier = Modifier,
    cardTitleStyle: SpanStyle,
    cardTitle: String,
    emphasizedNumStyle: SpanStyle,
    emphasized: String,
    maskedEmphasized: String,
    totalPayCountStyle: SpanStyle,
    totalPayCount: String,
    maskedTotalPayCount: String,
    percentageWhole: Float,
    emptyFrameColor: Color,
    barColor: List<Color>,
    rotateProgress: Boolean = false,
) {
    val spaceXsDp = dimensionResource(R.dimen.space_xs)
    AnimatedContent(
        targetState = rotateProgress,
        transitionSpec = {
            fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 300))
        },
        label = "TierCardProgress"
    ) { progressVisible: Boolean ->
        // Animate the progress float value
        val animatedProgress by animateFloatAsState(
            // 值必須介於 0.0f 和 1.0f 之間
            targetValue = percentageWhole.coerceIn(0f, 1f),
            animationSpec = tween(
                durationMillis = 500,
            ),
            label = "ProgressAnimation"
        )

        Column(
            modifier = modifier
        ) {
            // Joins title, two spaces, current count, a space, a slash in the title style, a space
            // and the total into one styled line. For example, 5,000 and 10,000 read "5,000 /
            // 10,000" after the title; when hidden, both masked strings replace the numbers.
            val hintText = buildAnnotatedString {
                withStyle(cardTitleStyle) {
                    append(cardTitle)
                }
                append("  ")
                withStyle(emphasizedNumStyle) {
                    append(if (progressVisible) emphasized else maskedEmphasized)
                }
                append(" ")
                withStyle(cardTitleStyle) {
                    append("/")
                }
                append(" ")
                withStyle(totalPayCountStyle) {
                    append(if (progressVisible) totalPayCount else maskedTotalPayCount)
                }
            }

            Text(
                text = hintText,
            )

            Spacer(modifier = Modifier.height(spaceXsDp))

            // Shared by the clip and both rectangles so the fill's corners match the track's.
            val borderRadiusSize = 2.dp
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .clip(shape = RoundedCornerShape(borderRadiusSize))
            ) {
                // Fill width in pixels is the full width times the animated fraction; at 0 the
                // second rectangle has zero width and draws nothing visible.
                val progressStrokeWidth = size.width * animatedProgress

                // The track is drawn first across the whole width so the fill paints over it.
                drawRoundRect(
                    color = emptyFrameColor,
                    size = Size(size.width, size.height),
                    cornerRadius = CornerRadius(borderRadiusSize.toPx())
                )

                // The gradient ends at the fill width rather than the bar width, so the full color
                // range is stretched over whatever part is filled.
                drawRoundRect(
                    brush = Brush.linearGradient(
                        colors = barColor,
                        start = Offset(0f, progressStrokeWidth / 2f),
                        end = Offset(progressStrokeWidth, size.height)
                    ),
                    size = Size(progressStrokeWidth, size.height),
                    cornerRadius = CornerRadius(borderRadiusSize.toPx())
                )
            }
        }
    }
}

@Preview(showSystemUi = false)
@Composable
fun TierCardProgressPreview(
    @PreviewParameter(TierCardWidgetSingleParameterProvider::class) state: TierCardUiState
) {
    Surface(modifier = Modifier.padding(12.dp), color = Color.White) {
        val style = tierCardStyle(state.tier)
        // One Boolean drives both components, so tapping the eye shows or masks the counts in the
        // progress text.
        var toggle by remember { mutableStateOf(true) }
        Row(modifier = Modifier.fillMaxWidth()) {
            EyeToggleButton(
                containerColor = style.eyeIconButtonStyleColor.background,
                contentColor = style.eyeIconButtonStyleColor.foreground,
                isEyeOpen = toggle,
                onClick = { toggle = !toggle },
            )
            Spacer(modifier = Modifier.width(12.dp))
            TierCardProgress(
                // 內容文字樣式
                cardTitleStyle = SpanStyle(
                    color = style.progressTextStyleColor.title.color,
                    fontWeight = style.progressTextStyleColor.title.fontWeight,
                    fontFamily = style.progressTextStyleColor.title.fontFamily,
                ),
                // 等級進度標題文字
                cardTitle = "本月付款筆數",
                // 強調數字文字樣式
                emphasizedNumStyle = SpanStyle(
                    color = style.progressTextStyleColor.emphasizedNumber.color,
                    fontWeight = style.progressTextStyleColor.emphasizedNumber.fontWeight,
                    fontFamily = style.progressTextStyleColor.emphasizedNumber.fontFamily,
                ),
                // 目前本月付款筆數
                emphasized = "5,000",
                maskedEmphasized = "**",
                // 對應等級付款總量
                totalPayCountStyle = SpanStyle(
                    color = style.progressTextStyleColor.title.color,
                    fontWeight = style.progressTextStyleColor.title.fontWeight,
                    fontFamily = style.progressTextStyleColor.title.fontFamily
                ),
                totalPayCount = "10,000",
                maskedTotalPayCount = "**",
                // 進度Bar百分比
                percentageWhole = 0.5f,
                emptyFrameColor = style.progressBarStyleColor.background,
                barColor = style.progressBarStyleColor.foreground,
                rotateProgress = toggle
            )
        }
    }
}

/**
 * 此元件會顯示目前的等級，並會依據傳入當前的等級顯示對應顏色標籤（Tag）
 *
 * @param modifier 應用於元件容器的修飾符
 * @param backgroundColor 根據[tierTag]顯示對應顏色
 * @param tierTag 等級對應中文
 * @param textStyle 根據[tierTag]顯示對應文字樣式
 */
@UIDesignComponent(
    alias = "TierTag",
    uiSpecName = "等級權益 Card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/TIER_CARD_SCREEN_ID",
    uiType = "Tag"
)
/**
 * CornerSize(50) is fifty percent, which rounds the ends into a pill at any text length. Clipping
 * before the background makes the color follow that shape, and the padding applied after it keeps
 * the text inside the colored area.
 */
@Composable
fun TierTag(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    tierTag: String,
    textStyle: TextStyle,
) {
    val topSpace = dimensionResource(R.dimen.space_xxs)
    val startSpace = dimensionResource(id = R.dimen.space_s)
    val shape = RoundedCornerShape(CornerSize(50))

    Box(
        modifier = modifier
            .clip(shape)
            .background(color = backgroundColor)
            .padding(
                horizontal = startSpace,
                vertical = topSpace,
            ),
    ) {
        Text(
            text = tierTag,
            style = textStyle,
        )
    }
}

@Preview
@Composable
fun TierTagPreview(
    @PreviewParameter(TierCardWidgetSingleParameterProvider::class) state: TierCardUiState
) {
    Surface(modifier = Modifier.padding(12.dp), color = Color.White) {
        // Shows a fixed tag text with each tier's colors so the styles can be compared across
        // parameter sets.
        val style = tierCardStyle(state.tier)
        TierTag(
            // 對應等級背景色
            backgroundColor = style.tierTagColor.background,
            // 對應等級中文
            tierTag = "銅牌",
            // 對應等級文字色
            textStyle = style.tierTagColor.style,
        )
    }
}
