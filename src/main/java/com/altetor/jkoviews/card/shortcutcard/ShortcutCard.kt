/*
 * Draws a fixed-width, tappable shortcut card from a ShortcutCardUiState, stacking a ringed icon,
 * a centred title and an outlined button label in one column. The whole column takes the single
 * onClick, and the inner button box has no click handler of its own. A weighted spacer between the
 * title and the button absorbs any extra height, so cards stretched to a shared height line up
 * their buttons. The three previews show an image icon, an async image icon, and two cards of
 * different title lengths side by side in one row.
 */
package com.altetor.jkoviews.card.shortcutcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.radiusS
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.strokeS
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "ShortcutCard",
    uiSpecName = "Shortcut card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)

@Composable
fun ShortcutCard(
    modifier: Modifier = Modifier,
    state: ShortcutCardUiState,
    onClick: () -> Unit = { },
){
    // The modifier order matters: clip comes before the background and the click handler so the
    // ripple stays inside the rounded corners. Padding comes last so the padded area is still part
    // of the touch target.
    Column(
        modifier = modifier
            .width(110.dp)
            .clip(RoundedCornerShape(radiusM()))
            .background(
                color = colorResource(R.color.background_normal_default),
                shape = RoundedCornerShape(radiusM())
            )
            .debounceClickable(
                indication = ripple(color = LocalContentColor.current),
                onClick = onClick
            )
            .padding(spaceM()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The stroke width is read here, in the composition scope, and captured by the draw lambda
        // below so that both the ring and its gradient use the same pixel value.
        val strokeWidth = strokeS()
        // The ring is drawn on the full 54dp box, but the 3dp padding after drawWithCache shrinks
        // the content area to 54 - 2*3 = 48dp, which exactly fits the 48dp icon.
        Box(
            modifier = Modifier
                .size(54.dp)
                .drawWithCache {
                    // Gradient ring drawn around the icon
                    val offset = strokeWidth.toPx()
                    // The radius is half the box's smaller side, 27dp for a 54dp box. A stroke is
                    // centred on its path, so half the stroke width falls outside the box bounds.
                    val radius = size.minDimension / 2f
                    // The gradient runs from the box centre to the bottom-right corner, pulled in
                    // by one stroke width. The same centre point is reused as the circle centre.
                    val start = Offset(size.width / 2f, size.height / 2f)
                    val end = Offset(size.width - offset, size.height - offset)
                    // drawWithCache builds the brush and stroke once and reuses them until the
                    // size changes, so only onDrawBehind runs on each frame.
                    val brush = Brush.linearGradient(
                        colors = listOf(Color(0xFFD8DDE4), Color(0xFFB7C0CD)),
                        start = start,
                        end = end
                    )
                    val stroke = Stroke(width = offset)
                    onDrawBehind {
                        drawCircle(brush, radius = radius, center = start, style = stroke)
                    }
                }
                .padding(3.dp),
        ) {
            IconTypeFactory(
                type = state.iconType,
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
            )
        }
        Spacer(modifier = Modifier.height(spaceS()))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The overflow and maxLines values come from the state, so whether a long title wraps
            // or gets cut is decided by the caller.
            Text(
                text = state.title,
                color = colorResource(R.color.foreground_primary_default),
                style = JKTextStyle.subheadRegular,
                textAlign = TextAlign.Center,
                overflow = state.overflow,
                maxLines = state.maxLines,
            )
        }
        // With fill set to true, this spacer takes up whatever height the column has left, pushing
        // the button box to the bottom when the card is taller than its content.
        Spacer(
            modifier = Modifier
                .weight(1f, true)
                .height(spaceM())
        )
        // The border is drawn with the same radiusS shape as the clip, so the outline and the
        // clipped corners match.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(radiusS()))
                .border(
                    width = strokeS(),
                    color = colorResource(R.color.stroke_highlight_default),
                    shape = RoundedCornerShape(radiusS())
                )
                .padding(horizontal = spaceS(), vertical = spaceXS()),
            contentAlignment = Alignment.Center
        ) {
            // The label is only visual; a tap on it reaches the card's onClick on the enclosing
            // Column.
            Text(
                text = state.buttonText,
                color = colorResource(R.color.foreground_highlight_default),
                style = JKTextStyle.captionEmphasized,
            )
        }
    }
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFE3F2FD,
    name = "Shortcut Card with Icon",
)
/**
 * IntrinsicSize.Max bounds the wrapper's height by its content, so the card's weighted spacer has
 * a finite height to work within.
 */
fun ShortcutCardWithIconPreview() {
    Box(
        modifier = Modifier
            .padding(spaceS())
            .height(IntrinsicSize.Max),
    ) {
        ShortcutCard(
            state = ShortcutCardUiState(
                iconType = IconType.Image(R.drawable.plus_outline),
                title = "捷徑",
                buttonText = "新增",
            )
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFE8F5E9,
    name = "Shortcut Card with Async Image",
)
fun ShortcutCardWithAsyncImagePreview() {
    Box(
        modifier = Modifier
            .padding(spaceS())
            .height(IntrinsicSize.Max),
    ) {
        ShortcutCard(
            state = ShortcutCardUiState(
                iconType = IconType.AsyncImage("https://img.cdn-host.example/membership/insurance.png"),
                title = "會員卡",
                buttonText = "新增",
            )
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFF3E0,
    name = "Shortcut Card with Long Text",
)
/**
 * The row's IntrinsicSize.Max height equals the taller card, and each card's fillMaxHeight
 * stretches it to that height. The weighted spacer then keeps both buttons level even though the
 * titles have different line counts.
 */
fun ShortcutCardWithLongTextPreview() {
    Row(
        modifier = Modifier
            .padding(spaceS())
            .height(IntrinsicSize.Max),
    ) {
        Box(
            modifier = Modifier
                .padding(spaceS())
        ) {
            ShortcutCard(
                modifier = Modifier
                    .fillMaxHeight(),
                state = ShortcutCardUiState(
                    iconType = IconType.Image(R.drawable.plus_outline),
                    title = "文字標題",
                    buttonText = "新增",
                )
            )
        }
        Box(
            modifier = Modifier
                .padding(spaceS())
        ) {
            // This card sets maxLines to 2 with an ellipsis, so its long title is cut after two
            // lines instead of growing the card without limit.
            ShortcutCard(
                modifier = Modifier
                    .fillMaxHeight(),
                state = ShortcutCardUiState(
                    iconType = IconType.Image(R.drawable.plus_outline),
                    title = "長長長長長長的文字標題會被省略",
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    buttonText = "新增",
                )
            )
        }
    }
}
