/*
 * Renders an info notice whose layout depends on two independent style values: an emphasis level
 * and a pointer style. CallOutInfoNotice unpacks its data and passes the container colour and both
 * styles to PointerContainer. PointerContainer chooses the surface: a card, a plain box, or a box
 * with a pointer. It places ContentSection inside that surface as movable content. ContentSection
 * chooses padding, spacing and text style from the same two values, so the two functions must
 * agree on which combinations they draw. For the pointer variant, drawPointerTriangle paints into
 * the gap that the container's top padding leaves.
 */
package com.altetor.jkoviews.notice

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * CalloutInfoNotice Component
 * 此組件為一個通用的資訊通知元件，有兩種顯示模式可以切換（有指標／無指標）
 */
@UIDesignComponent(
    alias = "CallOutInfoNotice",
    uiSpecName = "Callout Info Notice",
    uiSpecSection = "Info Notice",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * The caller's modifier applies only to the outer Box, so any padding it adds surrounds the
 * pointer as well as the card.
 */
@Composable
fun CallOutInfoNotice(
    modifier: Modifier = Modifier,
    data: CallOutInfoNoticeData
) {
    val noticeData = data.noticeData

    val style: EmphasisLevel = data.callOutInfoStyle.emphasisLevel
    val pointerStyle: PointerStyle = data.callOutInfoStyle.pointerStyle

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Arguments are passed by name because `style` here holds the emphasis level, while
        // ContentSection's `style` parameter is the pointer style.
        PointerContainer(
            color = noticeData.containerColor,
            style = style,
            pointerStyle = pointerStyle,
            content = {
                ContentSection(
                    style = pointerStyle,
                    emphasisLevel = style,
                    noticeData = noticeData
                )
            }
        )
    }
}

/**
 * Colours arrive as resource ids and are resolved with colorResource during composition. The
 * branch is chosen first by emphasis level and then by pointer style, and each branch sets its own
 * padding, gap and text style.
 */
@Composable
private fun ContentSection(
    style: PointerStyle,
    emphasisLevel: EmphasisLevel,
    noticeData: NoticeData
) {
    val textColor = noticeData.messageColor
    val iconColor = noticeData.iconColor
    when (emphasisLevel) {
        EmphasisLevel.HIGH -> when (style) {
            is PointerStyle.NoPointer -> {
                // Arrangement.Center centres the icon and message as a group, and spaceM pads all
                // four sides equally.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spaceM()),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Every variant uses a fixed 16dp icon and the literal content description
                    // "Icon".
                    Icon(
                        painter = painterResource(noticeData.icon),
                        contentDescription = "Icon",
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(iconColor)
                    )
                    Spacer(modifier = Modifier.size(spaceS()))
                    Text(
                        text = noticeData.message,
                        style = JKTextStyle.subheadEmphasized.copy(color = colorResource(textColor))
                    )
                }
            }

            is PointerStyle.HasPointer -> {

            }
        }

        EmphasisLevel.MEDIUM -> when (style) {
            is PointerStyle.NoPointer -> {
                // There is no horizontal arrangement here, so the row starts at the leading edge.
                // Horizontal padding is spaceL while vertical padding is spaceM.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = spaceM(),
                            horizontal = spaceL()
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(noticeData.icon),
                        contentDescription = "Icon",
                        modifier = Modifier.size(16.dp),
                        tint = colorResource(iconColor)
                    )
                    Spacer(modifier = Modifier.size(spaceS()))
                    Text(
                        text = noticeData.message,
                        style = JKTextStyle.labelRegular.copy(color = colorResource(textColor))
                    )
                }
            }

            is PointerStyle.HasPointer -> {
                // Inside this branch `style` is smart-cast to HasPointer, which is what makes
                // appendText and content readable.
                val appendText = style.appendText
                Column {
                    // The row has no bottom padding. Any space below the text comes only from what
                    // style.content composes.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = spaceM(),
                                start = spaceM(),
                                end = spaceM()
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(noticeData.icon),
                            contentDescription = "Icon",
                            modifier = Modifier.size(16.dp),
                            tint = colorResource(iconColor)
                        )
                        // This row uses spaceXS between the icon and the text, where the
                        // no-pointer rows use spaceS.
                        Spacer(modifier = Modifier.size(spaceXS()))
                        Text(
                            text = noticeData.message,
                            style = JKTextStyle.captionEmphasized.copy(color = colorResource(textColor))
                        )

                        // The appended text sits directly after the message in the same row, in a
                        // different text style. A null or empty value skips it. The previews end
                        // the message with a space to separate the two.
                        if (!appendText.isNullOrEmpty()) {
                            Text(
                                text = appendText,
                                style = JKTextStyle.figureCaptionEmphasized.copy(color = colorResource(textColor))
                            )
                        }
                    }
                    // The content is called with this Column's scope as its receiver, so anything
                    // it emits stacks below the row. The safe call skips it when content is null.
                    style.content?.invoke(this)
                }
            }
        }
    }
}

/**
 * With HasPointer, a 9dp top padding reserves room for the triangle, a 12dp-rounded background is
 * drawn below it, and a Card with spaceS corners sits on top. With NoPointer, the container is a
 * Card for HIGH emphasis and a square-cornered Box otherwise.
 */
@Composable
private fun PointerContainer(
    @ColorRes color: Int,
    style: EmphasisLevel,
    pointerStyle: PointerStyle,
    content: @Composable () -> Unit
) {
    // Keeps the content's state when it moves between the container layouts
    val movableContent = remember(content) { movableContentOf(content) }
    // The remember is keyed on content, so a different lambda instance produces new movable
    // content, and state from the previous instance is not carried over.
    when (pointerStyle) {
        is PointerStyle.HasPointer -> {
            // The colour is resolved here, outside drawBehind, because colorResource is composable
            // and cannot be called inside the draw lambda.
            val backgroundColor = colorResource(color)
            // Padding comes first in the chain, so drawBehind and background measure from the area
            // below the 9dp gap. That lets the triangle draw at negative y into the gap.
            Box(
                modifier = Modifier
                    .padding(top = 9.dp)
                    .drawBehind {
                        drawPointerTriangle(backgroundColor, this)
                    }
                    .background(
                        backgroundColor,
                        shape = RoundedCornerShape(12.dp)
                    )
            ) {
                // The Card uses the same colour as the background behind it, so the pointer,
                // background and card read as one shape.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(spaceS()),
                    colors = CardDefaults.cardColors(containerColor = colorResource(color))
                ) {
                    movableContent()
                }
            }
        }

        is PointerStyle.NoPointer -> {
            // Only HIGH gets a Card. The else branch covers every other emphasis level with a
            // plain full-width Box.
            if (style == EmphasisLevel.HIGH) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(spaceS()),
                    colors = CardDefaults.cardColors(containerColor = colorResource(color))
                ) {
                    movableContent()
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colorResource(color))
                ) {
                    movableContent()
                }
            }
        }
    }
}

// Draws the pointer triangle above the container, centered horizontally
private fun drawPointerTriangle(color: Color, drawScope: DrawScope) {
    // Sizes are converted with the draw scope's density. Example: at density 2 the triangle is
    // 18px high and 54px wide. On a 300px-wide container, centerX is 150, the base runs from 123
    // to 177 at y=0, and the apex is at (150, -18).
    val triangleHeight = drawScope.run { 9.dp.toPx() }
    val triangleWidth = drawScope.run { 27.dp.toPx() }
    val centerX = drawScope.size.width / 2

    val path = Path().apply {
        moveTo(centerX - triangleWidth / 2, 0f)
        // The negative y puts the apex above the drawing area's top edge. Because the height
        // equals PointerContainer's 9dp top padding, the tip reaches exactly the top of that
        // padding.
        lineTo(centerX, -triangleHeight)
        lineTo(centerX + triangleWidth / 2, 0f)
        close()
    }
    // The path is filled with the background colour, so the triangle merges with the container
    // below it.
    drawScope.drawPath(
        path,
        color = color
    )
}

/**
 * Each preview pairs a notice using NoticeData's default icon and colours with one whose colours
 * are overridden.
 */
@Preview(showBackground = true, name = "High Emphasis && No Pointer")
@Composable
private fun PreviewCallOutInfoNoticeStyle1() {
    Column {
        CallOutInfoNotice(
            modifier = Modifier
                .padding(12.dp),
            data = CallOutInfoNoticeData(
                callOutInfoStyle = CallOutInfoStyle(
                    emphasisLevel = EmphasisLevel.HIGH,
                    pointerStyle = PointerStyle.NoPointer
                ),
                noticeData = NoticeData(
                    message = "門市儲值期限：2025/02/18 19:42",

                )
            )
        )

        // This instance pads 4dp horizontally and 12dp below, while the first uses 12dp on every
        // side.
        CallOutInfoNotice(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .padding(bottom = 12.dp),
            data = CallOutInfoNoticeData(
                callOutInfoStyle = CallOutInfoStyle(
                    emphasisLevel = EmphasisLevel.HIGH,
                    pointerStyle = PointerStyle.NoPointer
                ),
                noticeData = NoticeData(
                    message = "門市儲值期限：2025/02/18 19:42",
                    containerColor = R.color.foreground_highlight_default,
                    messageColor = R.color.foreground_secondary_default,
                    iconColor = R.color.foreground_highlight_default,
                )
            )
        )
    }
}

@Preview(showBackground = true, name = "Medium Emphasis && No Pointer")
@Composable
private fun PreviewCallOutInfoNoticeStyle2() {
    Column {
        CallOutInfoNotice(
            modifier = Modifier
                .padding(12.dp),
            data = CallOutInfoNoticeData(
                callOutInfoStyle = CallOutInfoStyle(
                    emphasisLevel = EmphasisLevel.MEDIUM,
                    pointerStyle = PointerStyle.NoPointer
                ),
                noticeData = NoticeData(
                    message = "為了您的交易安全，依照法規您需要先完成實名認證才能使用示範錢包服務 (請注意：填寫資料必須與證件上記載的完全相同)",
                )
            )
        )

        // With no modifier, this instance relies on the default Modifier for the outer Box.
        CallOutInfoNotice(
            data = CallOutInfoNoticeData(
                callOutInfoStyle = CallOutInfoStyle(
                    emphasisLevel = EmphasisLevel.MEDIUM,
                    pointerStyle = PointerStyle.NoPointer
                ),
                noticeData = NoticeData(
                    message = "為了您的交易安全，依照法規您需要先完成實名認證才能使用示範錢包服務 (請注意：填寫資料必須與證件上記載的完全相同)",
                    containerColor = R.color.background_normal_default,
                    messageColor = R.color.foreground_secondary_default,
                    iconColor = R.color.background_normal_default,
                )
            )
        )
    }
}

@Preview(showBackground = true, name = "Medium Emphasis && Has Pointer")
@Composable
private fun PreviewCallOutInfoNoticeStyle3() {
    Column {
        // The HasPointer content lambda is empty, so only the icon, message and appended amount
        // appear under the pointer.
        CallOutInfoNotice(
            modifier = Modifier
                .padding(12.dp),
            data = CallOutInfoNoticeData(
                callOutInfoStyle = CallOutInfoStyle(
                    emphasisLevel = EmphasisLevel.MEDIUM,
                    pointerStyle = PointerStyle.HasPointer(
                        appendText = "TWD 4,850",
                        content = {
                        }
                    )
                ),
                noticeData = NoticeData(
                    message = "需提領金額 ",
                )
            )
        )

        // Message and icon colours are overridden here, while the appended text and pointer
        // behaviour match the preview above.
        CallOutInfoNotice(
            data = CallOutInfoNoticeData(
                callOutInfoStyle = CallOutInfoStyle(
                    emphasisLevel = EmphasisLevel.MEDIUM,
                    pointerStyle = PointerStyle.HasPointer(
                        appendText = "TWD 4,850",
                        content = {
                        }
                    )
                ),
                noticeData = NoticeData(
                    message = "需提領金額 ",
                    containerColor = R.color.foreground_highlight_default,
                    messageColor = R.color.background_inverted_success,
                    iconColor = R.color.foreground_highlight_default,
                )
            )
        )
    }
}
