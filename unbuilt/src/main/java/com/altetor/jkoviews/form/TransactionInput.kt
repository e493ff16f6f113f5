package com.altetor.jkoviews.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.ClickTargetConfig
import com.altetor.jkoviews.JkClickableText
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS

/**
 * The onClick handler is empty, so tapping this button does nothing.
 */
@Composable
internal fun enableAutoSaveButtonContentTwo() = JkoButton(
    content = "啟用自動儲值",
    size = JkoButtonStyle.Small,
    type = JkoButtonType.Secondary,
    onClick = {}
)

/**
 * This has the same body as enableAutoSaveButtonContentTwo, and tapping it also does nothing.
 */
@Composable
internal fun enableAutoSaveButtonContentOne() = JkoButton(
    content = "啟用自動儲值",
    size = JkoButtonStyle.Small,
    type = JkoButtonType.Secondary,
    onClick = {}
)

/**
 * The fee-notice composables in this file share one body, so a change to one will not reach the
 * others.
 */
@Composable
fun feeNoticeContentFour() {
    // colorResource reads the colour during composition, so the text follows the current resource
    // configuration.
    JkClickableText(
        content = "-> 手續費 %s",
        defaultTextStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

@Composable
fun feeNoticeContentThree() {
    JkClickableText(
        content = "-> 手續費 %s",
        defaultTextStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

/**
 * Alignment.End right-aligns both labels within the column, and the bottom padding spaceXS sets
 * them off from what follows.
 */
@Composable
fun amountSummaryContent() = Column(
    modifier = Modifier.padding(
        bottom = spaceXS()
    ),
    horizontalAlignment = Alignment.End,
) {
    Text(
        text = "預計自動儲值",
        style = JKTextStyle.tinyRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
    )
    Spacer(Modifier.width(spaceXXS()))
    // The amount is a fixed literal, so it does not change with any input.
    Text(
        text = "TWD 30,548",
        style = JKTextStyle.captionEmphasized.copy(
            color = colorResource(R.color.foreground_highlight_default),
        ),
    )
}

@Composable
fun feeNoticeContentOne() {
    JkClickableText(
        content = "-> 手續費 %s",
        defaultTextStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

@Composable
fun feeNoticeContentFive() {
    JkClickableText(
        content = "-> 手續費 %s",
        defaultTextStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

@Composable
fun feeNoticeContentSix() {
    JkClickableText(
        content = "-> 手續費 %s",
        defaultTextStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}
