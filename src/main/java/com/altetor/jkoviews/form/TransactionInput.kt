/*
 * Renders an amount-entry form. TransactionInput wraps Form, copying TransactionInputState's title
 * and subtext into a FormState whose slot draws a CommonAmountInput from amountInputState. Data
 * moves one way, from the caller's state into Form's title block and the amount field.
 * CommonAmountInputState alone decides the prefix, placeholder, error message, right-side action
 * and change listener. The top-level helpers draw fixed sample buttons, fee notices and an amount
 * summary; they take no parameters and have empty click handlers. The private previews show the
 * input with a placeholder, with entered text, with subtext, and with a right action and change
 * listener.
 */
package com.altetor.jkoviews.form

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoviews.ClickTargetConfig
import com.altetor.jkoviews.JkClickableText
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.input.amount.shared.CommonAmountInput
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState
import com.altetor.jkoviews.input.amount.shared.CommonInputErrorMessage
import com.altetor.jkoviews.input.amount.shared.CommonInputPlaceHolderState
import com.altetor.jkoviews.util.UIDesignComponent
import java.math.BigDecimal

/**
 * Renders a small secondary JkoButton with a fixed label and an empty onClick, so tapping it does
 * nothing.
 */
@Composable
internal fun enableAutoSaveButtonContentTwo() = JkoButton(
    label = "啟用自動儲值",
    style = JkoButtonStyle.Small,
    type = JkoButtonType.Secondary,
    onClick = {}
)

/**
 * Builds exactly the same button as enableAutoSaveButtonContentTwo: fixed label, Small style,
 * Secondary type, no-op click.
 */
@Composable
internal fun enableAutoSaveButtonContentOne() = JkoButton(
    label = "啟用自動儲值",
    style = JkoButtonStyle.Small,
    type = JkoButtonType.Secondary,
    onClick = {}
)

/**
 * Draws a JkClickableText whose text contains a %s. Its click target carries fixed amount text,
 * the red color resource, a false flag and a no-op handler. The base text color is read from
 * foreground_secondary_default when it composes.
 */
@Composable
fun feeNoticeContentFour() {
    JkClickableText(
        text = "-> 手續費 %s",
        textStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

/**
 * Same body as feeNoticeContentFour; the notice functions share no code, so a change to one leaves
 * the others as they are.
 */
@Composable
fun feeNoticeContentThree() {
    JkClickableText(
        text = "-> 手續費 %s",
        textStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

/**
 * Stacks a tiny label over a highlighted amount, right-aligned by Alignment.End, with spaceXS
 * padding under the column. Both strings are constants, so it shows no live value.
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
    Text(
        text = "TWD 30,548",
        style = JKTextStyle.captionEmphasized.copy(
            color = colorResource(R.color.foreground_highlight_default),
        ),
    )
}

/**
 * Identical to feeNoticeContentFour, with the same text, style and click target.
 */
@Composable
fun feeNoticeContentOne() {
    JkClickableText(
        text = "-> 手續費 %s",
        textStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

/**
 * Identical to feeNoticeContentFour, with the same text, style and click target.
 */
@Composable
fun feeNoticeContentFive() {
    JkClickableText(
        text = "-> 手續費 %s",
        textStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

/**
 * Identical to feeNoticeContentFour, with the same text, style and click target.
 */
@Composable
fun feeNoticeContentSix() {
    JkClickableText(
        text = "-> 手續費 %s",
        textStyle = JKTextStyle.subheadRegular.copy(
            color = colorResource(R.color.foreground_secondary_default)
        ),
        clickTargetConfig = ClickTargetConfig(" 10 元", R.color.red, false) {},
    )
}

@Preview(
    name = "尚未輸入金額",
    showBackground = true,
)
@Composable
private fun Preview1() {
    // Empty-field case: only a placeholder of "0" is given and no inputText, plus a custom error
    // composable whose flag is false.
    TransactionInput(
        modifier = Modifier.fillMaxWidth(1f),
        state = TransactionInputState(
            title = "請確認付款金額",
            amountInputState = CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState("0"),
                errorMessage = CommonInputErrorMessage.Custom({
                    Text(text = "尚未輸入金額")
                }, false)
            )
        )
    )
}

@Preview(
    name = "輸入中 / 輸入完成",
    showBackground = true,
)
@Composable
private fun Preview2() {
    // Gives inputText "0" and no placeholder, so the field starts holding a value.
    TransactionInput(
        modifier = Modifier.fillMaxWidth(1f),
        state = TransactionInputState(
            title = "請確認付款金額",
            amountInputState = CommonAmountInputState(
                _prefixText = "TWD",
                inputText = "0",
                errorMessage = CommonInputErrorMessage.Custom({
                    Text(text = "尚未正確輸入金額")
                }, false)
            )
        )
    )

}

@Preview(
    name = "隱藏下方手續費說明",
    showBackground = true,
)
@Composable
private fun Preview3() {
    // Adds subtext, which Form passes to InputTitle. No errorMessage is passed, so
    // CommonAmountInputState's default applies.
    TransactionInput(
        modifier = Modifier.fillMaxWidth(1f),
        state = TransactionInputState(
            title = "請確認付款金額",
            subtext = "(儲值金額不得超過五萬元)",
            amountInputState = CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState("0"),
            )
        )
    )
}

@Preview(
    name = "自動儲值已啟用",
    showBackground = true
)
@Composable
private fun Preview4() {
    // Supplies a customRightAction composable next to the field and passes the placeholder with an
    // explicit null second argument.
    TransactionInput(
        modifier = Modifier.fillMaxWidth(1f),
        state = TransactionInputState(
            title = "請確認付款金額",
            subtext = "(儲值金額不得超過五萬元)",
            amountInputState = CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState("0", null),
                errorMessage = CommonInputErrorMessage.Custom({
                    Text(text = "尚未正確輸入金額是額 okay?")
                }, false),
                customRightAction = {
                    Text(text = "已啟動自動儲值(1000元)")
                },
                onFieldChangedListener = remember { { _: BigDecimal -> } },
            )
        )
    )
}

@Preview(
    name = "自動儲值未啟用",
    showBackground = true
)
@Composable
private fun Preview5() {
    // Same setup as Preview4 without subtext, with different right-action and error texts.
    TransactionInput(
        modifier = Modifier.fillMaxWidth(1f),
        state = TransactionInputState(
            title = "請確認付款金額",
            amountInputState = CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState("0", null),
                errorMessage = CommonInputErrorMessage.Custom({
                    Text(text = "尚未正確輸入金額")
                }, false),
                customRightAction = {
                    Text(text = "快來啟動 就再也不怕不小心忘了儲值了")
                },
                onFieldChangedListener = remember { { _: BigDecimal -> } },
            )
        )
    )
}

@Preview(
    name = "街利存存入",
    showBackground = true
)
@Composable
private fun Preview6() {
    // Same shape as Preview5 with a different title, error text and right-action text.
    TransactionInput(
        modifier = Modifier.fillMaxWidth(1f),
        state = TransactionInputState(
            title = "存入金額",
            amountInputState = CommonAmountInputState(
                _prefixText = "TWD",
                placeHolder = CommonInputPlaceHolderState("0", null),
                errorMessage = CommonInputErrorMessage.Custom({
                    Text(text = "您輸入的金額不正確，請重「存」")
                }, false),
                customRightAction = {
                    Text(text = "一定要存啦!快來街利存把你的錢放到薪起來")
                },
                onFieldChangedListener = remember { { _: BigDecimal -> } },
            )
        )
    )
}

@UIDesignComponent(
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    uiSpecName = "Transaction Input",
    uiSpecSection = "List",
    alias = "TransactionInput"
)
/**
 * Builds a new FormState from state on each recomposition. The slot lambda captures
 * state.amountInputState, so the amount field reflects whatever state the caller passed in this
 * composition.
 */
@Composable
fun TransactionInput(
    modifier: Modifier = Modifier,
    state: TransactionInputState,
) {
    // padding(spaceL()) is chained after the caller's modifier, so the padding sits inside any
    // size or background the caller set, and the whole form is inset by spaceL.
    Form(
        modifier = modifier
            .padding(spaceL()),
        state = FormState(
            title = state.title,
            subtext = state.subtext,
            slot = {
                CommonAmountInput(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    state = state.amountInputState,
                )
            }
        )
    )
}
