/*
 * Renders a vertical numbered list of notes, each row showing a number label followed by text that
 * may contain a clickable target. OrderedListNote walks the list, numbers items from one and
 * places a small spacer between neighbouring rows. OrderedNote picks a text style from the Type
 * and lays the number and text side by side on a shared baseline. The two previews show the Main
 * style and the default Supporting style on the same three items.
 */
package com.altetor.jkoviews.infoBlock.slot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.ClickTargetConfig
import com.altetor.jkoviews.JkClickableText
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent

@Composable
@UIDesignComponent(
    alias = "OrderedListNote",
    uiSpecName = "Ordered List Note",
    uiSpecSection = "Slot",
    uiSpecUrl = "https://app.zeplin.io/project/000000000000000000000000/screen/000000000000000000000000",
)
/**
 * The caller's modifier applies only to the outer Column, and each row sets its own width and
 * padding. An empty list renders an empty Column.
 */
fun OrderedListNote(
    modifier: Modifier = Modifier,
    type: Type = Type.Supporting,
    list: List<OrderedNoteState>
) {

    Column(
        modifier = modifier,
    ) {
        // Displayed numbers are one-based: index 0 shows "1." and index 2 shows "3.".
        list.forEachIndexed { index, item ->
            OrderedNote(index + 1, type, item)
            // Spacers only go between rows, so three items get two gaps of spaceS() and none after
            // the last one. A single item gets no spacer.
            if (index != list.size - 1) {
                Spacer(modifier = Modifier.height(spaceS()))
            }
        }
    }
}

/**
 * Preview of Type.Main on a white, full-width background, padded by spaceM().
 */
@Preview("Main")
@Composable
private fun Preview1() {
    OrderedListNote(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(spaceM()),
        type = Type.Main,
        list = listOf(
            OrderedNoteState(
                text = "因法規規定移工匯兌交易有最高金額限制，詳見 最高交易金額說明",
                clickTargetConfig = ClickTargetConfig(
                    targetText = "最高交易金額說明",
                    targetTextColor = R.color.foreground_link_default,
                    false,
                    onClick = { },
                )
            ),
            OrderedNoteState(
                text = "匯率僅供試算參考，受款人實際收到的匯兌金額依照下單當下的匯率計算",
                clickTargetConfig = ClickTargetConfig(
                    targetText = "",
                    targetTextColor = R.color.foreground_link_default,
                    false,
                    onClick = { },
                )
            ),
            OrderedNoteState(
                text = "手續費計算方式請參考手續費計算說明",
                clickTargetConfig = ClickTargetConfig(
                    targetText = "手續費計算說明",
                    targetTextColor = R.color.foreground_link_default,
                    false,
                    onClick = { },
                )
            ),
        )
    )
}

@Preview("Supporting")
@Composable
private fun Preview2() {
    // Type is omitted here, so the default Type.Supporting styling is what this preview shows.
    OrderedListNote(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(spaceM()),
        list = listOf(
            OrderedNoteState(
                text = "因法規規定移工匯兌交易有最高金額限制，詳見 最高交易金額說明",
                clickTargetConfig = ClickTargetConfig(
                    targetText = "最高交易金額說明",
                    targetTextColor = R.color.foreground_link_default,
                    false,
                    onClick = { },
                )
            ),
            OrderedNoteState(
                text = "匯率僅供試算參考，受款人實際收到的匯兌金額依照下單當下的匯率計算",
                clickTargetConfig = ClickTargetConfig(
                    targetText = "",
                    targetTextColor = R.color.foreground_link_default,
                    false,
                    onClick = { },
                )
            ),
            OrderedNoteState(
                text = "手續費計算方式請參考手續費計算說明",
                clickTargetConfig = ClickTargetConfig(
                    targetText = "手續費計算說明",
                    targetTextColor = R.color.foreground_link_default,
                    false,
                    onClick = { },
                )
            ),
        )
    )
}

/**
 * Draws one row, with the number label and the note text sharing one textStyle so both follow the
 * chosen type together.
 */
@Composable
private fun OrderedNote(
    index: Int,
    type: Type = Type.Supporting,
    state: OrderedNoteState,
) {
    // Main and Supporting copy a theme text style with a color from resources. Custom uses the
    // style it carries as given, color included.
    val textStyle: TextStyle = when (type) {
        is Type.Main -> JKTextStyle.TitleRegular.copy(color = colorResource(R.color.foreground_secondary_default))
        is Type.Supporting -> JKTextStyle.CaptionRegular.copy(color = colorResource(R.color.foreground_tertiary_default))
        is Type.Custom -> type.style
    }
    // Rows fill the available width and add spaceS() horizontal padding inside any padding the
    // caller's modifier already gives the list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spaceS())
    ) {
        // The label has a 2.dp gap before the text. alignByBaseline on both children keeps the
        // number level with the first line of the note when the note wraps.
        Text(
            text = "$index.",
            modifier = Modifier
                .padding(end = 2.dp)
                .alignByBaseline(),
            style = textStyle
        )
        // The click target config is passed on unchanged, and matching the target text within the
        // note is left to JkClickableText.
        JkClickableText(
            modifier = Modifier.alignByBaseline(),
            text = state.text,
            textStyle = textStyle,
            clickTargetConfig = state.clickTargetConfig,
        )
    }
}
