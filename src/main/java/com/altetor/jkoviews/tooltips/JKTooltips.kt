/*
 * Draws a dark rounded speech bubble with caption text and an optional close button, plus a small
 * triangular pointer on one of its sides. JKTooltips builds the bubble once as a composable
 * lambda. For the chosen direction it wraps that bubble in a Column, with the pointer above or
 * below, or in a Row, with the pointer left or right; alignment and spaceS padding then place the
 * pointer at the start, centre or end of that side. The four public chevrons are thin wrappers
 * that nudge and rotate two private canvas triangles, one wide and one tall. AutoDismissJKTooltips
 * adds a timer that hides the tooltip and then calls back, and the previews render each direction
 * and the close-button variant.
 */
package com.altetor.jkoviews.tooltips

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.util.UIDesignComponent
import kotlinx.coroutines.delay

@UIDesignComponent(
    alias = "JKTooltips",
    uiSpecName = "Tooltips",
    uiSpecSection = "Tooltips",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * JKTooltips keeps no visibility state of its own: onClose only decides whether the close button
 * exists and is called on tap, so the caller must remove the tooltip itself.
 */
@Composable
fun JKTooltips(
    modifier: Modifier = Modifier,
    text: String,
    direction: Direction = Direction.TopCenter,
    onClose: (() -> Unit)? = null,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // The cap is 75% of the screen width in dp, recomputed only when screenWidthDp changes; on a
    // 400 dp wide screen, 400 × 0.75 gives a 300 dp maximum.
    val maxWidth = remember(screenWidth) {
        (screenWidth * 0.75f).dp
    }

    // The bubble is held as a lambda so every branch of the when below can call it either before
    // or after its chevron; it captures text and onClose from this call.
    val content = @Composable {
        // The same background_surface_floating_dark resource fills both chevron canvases, so
        // pointer and bubble share one colour.
        val backgroundColor = colorResource(id = R.color.background_surface_floating_dark)
        // With a close button the end padding shrinks from spaceM to spaceS, which brings the icon
        // button closer to the bubble's right edge.
        val trailingPadding = if (onClose == null) spaceM() else spaceS()

        Box(
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_xs))
                )
                .padding(start = spaceM(), end = trailingPadding, top = spaceM(), bottom = spaceM()),
            contentAlignment = Alignment.TopStart
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // weight(1f, fill = false) lets long text wrap within the width left over after
                // the spacer and the 24 dp button, instead of pushing the button out, while short
                // text still takes only the width it needs.
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = text,
                    color = colorResource(R.color.foreground_inverted_primary_default),
                    style = JKTextStyle.captionRegular
                )
                // Without onClose, neither the spacer nor the button is composed, so the Row holds
                // only the text.
                if (onClose != null) {
                    Spacer(modifier = Modifier.width(spaceXS()))
                    IconButton(onClick = onClose, modifier = Modifier.size(24.dp)) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }

    // The cap goes on the outer Column or Row, so it covers bubble plus pointer; in the Row
    // branches the 5 dp wide chevron counts against the 75% limit and the bubble gets what
    // remains.
    val finalModifier = modifier.widthIn(max = maxWidth)

    // Each direction names the side the pointer sits on and its place along that side. Top and
    // Left put the chevron before the bubble, and Bottom and Right put it after. In a Column,
    // horizontalAlignment slides the chevron along the edge; in a Row, verticalAlignment does.
    when (direction) {
        // 頂部方向 (TopXXX)
        Direction.TopLeft -> Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spaceS start padding moves the pointer in from the bubble's rounded corner; the
            // other start and end variants mirror this with end, top or bottom padding.
            ChevronUp(Modifier.padding(start = spaceS()))
            content.invoke()
        }

        Direction.TopCenter -> Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centre variants pass no padding, so alignment alone centres the 12 dp triangle
            // within the Column, whose width is the bubble's width.
            ChevronUp()
            content.invoke()
        }

        Direction.TopRight -> Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            ChevronUp(Modifier.padding(end = spaceS()))
            content.invoke()
        }

        // 底部方向 (BottomXXX)
        Direction.BottomLeft -> Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content.invoke()
            ChevronDown(Modifier.padding(start = spaceS()))
        }

        Direction.BottomCenter -> Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content.invoke()
            ChevronDown()
        }

        Direction.BottomRight -> Column(
            modifier = finalModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            content.invoke()
            ChevronDown(Modifier.padding(end = spaceS()))
        }

        // 左側方向 (LeftXXX)
        Direction.LeftTop -> Row(
            modifier = finalModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The bubble is the taller child and sets the Row height, so Alignment.Top plus top
            // padding places the 12 dp tall triangle spaceS below the bubble's top edge.
            ChevronLeft(Modifier.padding(top = spaceS()))
            content.invoke()
        }

        Direction.LeftCenter -> Row(
            modifier = finalModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ChevronLeft()
            content.invoke()
        }

        Direction.LeftBottom -> Row(
            modifier = finalModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            ChevronLeft(Modifier.padding(bottom = spaceS()))
            content.invoke()
        }

        // 右側方向 (RightXXX)
        Direction.RightTop -> Row(
            modifier = finalModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            content.invoke()
            ChevronRight(Modifier.padding(top = spaceS()))
        }

        Direction.RightCenter -> Row(
            modifier = finalModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content.invoke()
            ChevronRight()
        }

        Direction.RightBottom -> Row(
            modifier = finalModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            content.invoke()
            ChevronRight(Modifier.padding(bottom = spaceS()))
        }
    }
}

/**
 * Shows a JKTooltips with no close button, hides it after durationMillis and then reports the
 * dismissal once through onDismiss.
 */
@Composable
fun AutoDismissJKTooltips(
    modifier: Modifier = Modifier,
    durationMillis: Long = 3000,
    direction: Direction = Direction.TopCenter,
    text: String,
    onDismiss: () -> Unit,
) {
    // visible starts true and nothing sets it back, so once hidden the tooltip stays hidden for as
    // long as this call site stays in composition.
    var visible by remember { mutableStateOf(true) }

    // Keyed on Unit, the timer starts once on first composition and is not restarted if
    // durationMillis changes; leaving composition before it fires cancels it, and onDismiss is
    // then never called.
    LaunchedEffect(Unit) {
        delay(durationMillis)
        visible = false
    }

    // The hidden branch composes nothing visible; only the effect below remains.
    if (visible) {
        JKTooltips(
            modifier = modifier,
            text = text,
            direction = direction
        )
    } else {
        // The callback runs once from an effect when this branch first composes while hidden.
        LaunchedEffect(Unit) {
            onDismiss()
        }
    }
}


/**
 * Draws an upward-pointing triangle that fills a 12 × 5 dp canvas; ChevronUp uses it as is and
 * ChevronDown rotates it.
 */
@Composable
private fun ChevronBaseHorizontal(modifier: Modifier = Modifier) {
    val color = colorResource(R.color.background_surface_floating_dark)

    Canvas(
        modifier = modifier.size(width = 12.dp, height = 5.dp)
    ) {
        // Path coordinates are in pixels, so the 0.5 insets are half a pixel at any density. At
        // density 2 the canvas is 24 × 10 px and the points are (12, 0.5), (0.5, 9.5) and (23.5,
        // 9.5). drawPath belongs to the Canvas DrawScope and is reached inside apply, with this as
        // the finished path.
        Path().apply {
            // 從頂部中心開始
            moveTo(size.width / 2f, 0.5f)
            // 移動到左下角 (避免在角落)
            lineTo(0.5f, size.height - 0.5f)
            // 移動到右下角 (避免在角落)
            lineTo(size.width - 0.5f, size.height - 0.5f)
            // 閉合路徑
            close()
            drawPath(this, color)
        }
    }
}

/**
 * Draws the tall counterpart, 5 × 12 dp: the apex is at the left edge's midpoint and the base lies
 * along the right edge, so it points left; ChevronLeft uses it as is and ChevronRight rotates it.
 */
@Composable
private fun ChevronBaseVertical(modifier: Modifier = Modifier) {
    val color = colorResource(R.color.background_surface_floating_dark)

    Canvas(
        modifier = modifier.size(width = 5.dp, height = 12.dp)
    ) {
        // At density 2 the 10 × 24 px canvas gives points (0.5, 12), (9.5, 0.5) and (9.5, 23.5),
        // again inset half a pixel from the edges.
        Path().apply {
            // 從垂直中心左側開始（避免在角落）
            moveTo(0.5f, size.height / 2f)
            // 移動到右上角（避免在角落）
            lineTo(size.width - 0.5f, 0.5f)
            // 移動到右下角（避免在角落）
            lineTo(size.width - 0.5f, size.height - 0.5f)
            // 閉合路徑
            close()
            drawPath(this, color)
        }
    }
}


// ChevronDown (對應 BottomXXX 系列 - 箭頭指向下方)
@Composable
fun ChevronDown(modifier: Modifier = Modifier) {
    // The upward offset moves the drawn triangle 0.5 dp into the bubble composed above it. Offset
    // shifts only where the triangle is placed, not the space it takes, so the Column spacing is
    // unchanged.
    ChevronBaseHorizontal(
        modifier = modifier
            .offset(y = (-0.5).dp) // 上移 0.5 dp
            .rotate(180f)
    ) // 旋轉 180 度後形狀與箭頭方向一致
}

// ChevronLeft (對應 LeftXXX 系列 - 箭頭指向左側)
@Composable
fun ChevronLeft(modifier: Modifier = Modifier) {
    // Moves the left-pointing triangle 0.5 dp right, so it overlaps the bubble that follows it in
    // the Row.
    ChevronBaseVertical(
        modifier = modifier
            .offset(x = 0.5.dp) // 右移 0.5 dp
    ) // 右移 0.5 dp
}

// ChevronRight (對應 RightXXX 系列 - 箭頭指向右側)
@Composable
fun ChevronRight(modifier: Modifier = Modifier) {
    // Mirrors ChevronLeft: the triangle shifts 0.5 dp left into the bubble before it and turns 180
    // degrees around its centre, so the apex points right.
    ChevronBaseVertical(
        modifier = modifier
            .offset(x = (-0.5).dp) // 左移 0.5 dp
            .rotate(180f) // 旋轉 180 度後形狀與箭頭方向一致

    )
}

// ChevronUp (對應 TopXXX 系列 - 箭頭指向上方)
@Composable
fun ChevronUp(modifier: Modifier = Modifier) {
    // The shift moves the triangle 0.5 dp down, so its base overlaps the top of the bubble below
    // it in the Column.
    ChevronBaseHorizontal(
        modifier = modifier
            .offset(y = 0.5.dp) // 下移 0.5 dp
    )
}

// 單獨預覽每個方向
@Preview(showBackground = true)
@Composable
fun PreviewChevrons() {
    // Stacks the four bare pointers with no bubble, to check their shapes and rotations.
    Column(horizontalAlignment = Alignment.Start) {
        ChevronUp()
        ChevronLeft()
        ChevronDown()
        ChevronRight()
    }
}

// 完整預覽所有方向，展示各種方向的三角形（水平排列）
@Preview(name = "All Directions", showBackground = true)
@Composable
fun PreviewJKTooltipsAllDirections() {
    // Uses one Row per side, each showing start, centre and end placement; an 8 dp end padding
    // separates the tooltips within a Row.
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Top Directions",
            style = JKTextStyle.bodyEmphasized,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // Top 方向水平排列
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Top Left",
                direction = Direction.TopLeft
            )
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Top Center",
                direction = Direction.TopCenter
            )
            JKTooltips(
                text = "Top Right",
                direction = Direction.TopRight
            )
        }

        Text(
            text = "Bottom Directions",
            style = JKTextStyle.bodyEmphasized,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // Bottom 方向水平排列
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Bottom Left",
                direction = Direction.BottomLeft
            )
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Bottom Center",
                direction = Direction.BottomCenter
            )
            JKTooltips(
                text = "Bottom Right",
                direction = Direction.BottomRight
            )
        }

        Text(
            text = "Left Directions",
            style = JKTextStyle.bodyEmphasized,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // Left 方向水平排列
        Row(
            modifier = Modifier.padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Left Top",
                direction = Direction.LeftTop
            )
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Left Center",
                direction = Direction.LeftCenter
            )
            JKTooltips(
                text = "Left Bottom",
                direction = Direction.LeftBottom
            )
        }

        Text(
            text = "Right Directions",
            style = JKTextStyle.bodyEmphasized,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // Right 方向水平排列
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Right Top",
                direction = Direction.RightTop
            )
            JKTooltips(
                modifier = Modifier.padding(end = 8.dp),
                text = "Right Center",
                direction = Direction.RightCenter
            )
            JKTooltips(
                text = "Right Bottom",
                direction = Direction.RightBottom
            )
        }
    }
}

// 預覽帶關閉按鈕的提示
@Preview(name = "With Close Button", showBackground = true)
@Composable
fun PreviewJKTooltipsWithClose() {
    // Renders tooltips with a no-op onClose, so the close button and the narrower spaceS end
    // padding show in three directions.
    Column (modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start){
        JKTooltips(text = "Top Left", direction = Direction.TopLeft, onClose = {})
        Spacer(modifier = Modifier.padding(8.dp))
        JKTooltips(text = "Bottom Center", direction = Direction.BottomCenter, onClose = {})
        Spacer(modifier = Modifier.padding(8.dp))
        JKTooltips(text = "Right Center", direction = Direction.RightCenter, onClose = {})
    }
}
