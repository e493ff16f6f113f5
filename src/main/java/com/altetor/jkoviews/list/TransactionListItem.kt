/*
 * Builds one row of a transaction list in Compose from a TransactionItem. TransactionListItem
 * makes the leading and trailing states and hands two slot lambdas to ActionListCustomAll, which
 * places them. TransactionContentSlotContent turns the content slot into a date caption, a pill
 * label or coin details, and TransactionTrailingSlotContent turns the trailing slot into
 * TransactionAmount or TransactionCoin. Every piece takes strings that are already formatted and
 * only picks colors, icons and spacing from them; no number is parsed or computed here.
 * TransactionAmount and TransactionCoin are public and can be used alone, and the private previews
 * at the end show the combinations.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.compose.style.strokeS
import com.altetor.jkoviews.label.PillLabel
import com.altetor.jkoviews.label.PillLabelState
import com.altetor.jkoviews.label.StatusType
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Right-aligned amount column for the trailing side: the amount uses the emphasized figure style,
 * and an optional smaller second line shows the accumulated text. fillMaxWidth(1f) with
 * Alignment.End pushes both lines to the row's end, and the spaceM start padding keeps them off
 * the content beside them.
 */
@Composable
fun TransactionAmount(
    amountText: String, type: TransactionAmountType, accumulatedAmountText: String? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = spaceM()),
        verticalArrangement = Arrangement.spacedBy(spaceXXS()),
        horizontalAlignment = Alignment.End
    ) {
        val figureBodyEmphasized = JKTextStyle.figureBodyEmphasized
        // The color comes only from type, never from the text's sign: POSITIVE with "-150" still
        // renders in the success color, so type and text must agree for the color to match the
        // sign.
        val amountColor = when (type) {
            TransactionAmountType.POSITIVE -> R.color.foreground_status_success
            TransactionAmountType.NEGATIVE -> R.color.foreground_primary_default
        }
        Text(
            text = amountText,
            style = figureBodyEmphasized.copy(
                color = colorResource(amountColor)
            )
        )
        // The accumulated line exists only when the text is non-null; an empty string still adds a
        // line and its spacedBy gap.
        accumulatedAmountText?.let {
            Text(
                text = it, style = JKTextStyle.figureCaptionRegular.copy(
                    color = colorResource(R.color.foreground_tertiary_default)
                )
            )
        }
    }
}

/**
 * Trailing block for coin transactions, in two right-aligned lines: a bordered platform tag beside
 * a status caption, then the balance label, the coin icon and the balance figure. It takes no
 * type, so no color here depends on the data.
 */
@Composable
fun TransactionCoin(
    platform: String, status: String, balanceLabel: String, balance: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = spaceM()),
        verticalArrangement = Arrangement.spacedBy(spaceXXS()),
        horizontalAlignment = Alignment.End
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spaceXS()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The border comes before the padding, so the outline encloses the padded area and the
            // 3dp rounded corners frame both the text and its inner spacing.
            Text(
                text = platform,
                modifier = Modifier
                    .border(
                        strokeS(),
                        colorResource(R.color.foreground_tertiary_default),
                        RoundedCornerShape(3.dp)
                    )
                    .padding(horizontal = spaceXS(), vertical = spaceXXS()),
                style = JKTextStyle.tinyRegular.copy(
                    color = colorResource(R.color.foreground_tertiary_default)
                )
            )
            Text(
                text = status, style = JKTextStyle.labelRegular.copy(
                    color = colorResource(R.color.foreground_tertiary_default)
                )
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(spaceXS()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = balanceLabel, style = JKTextStyle.labelRegular.copy(
                    color = colorResource(R.color.foreground_primary_default)
                )
            )
            // The description is a fixed string whatever the balance, and with no size modifier
            // the icon's size comes from Icon's defaults for this painter.
            Icon(
                painter = painterResource(R.drawable.ic_jkos_currency_jcion_16_x_16),
                contentDescription = "Acme Coin Icon",
                tint = colorResource(R.color.foreground_highlight_default)
            )
            // The balance keeps the figure style's own color, while the label before it sets the
            // primary color explicitly.
            Text(
                text = balance, style = JKTextStyle.figureBodyEmphasized
            )
        }
    }
}


/**
 * Public entry point for one row: title and subtitle feed the leading area, contentSlot and
 * trailingSlot choose what is drawn under the title and at the end, and onClick is forwarded
 * unchanged.
 */
@UIDesignComponent(
    alias = "TransactionListItem",
    uiSpecName = "Transaction List",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun TransactionListItem(
    item: TransactionItem,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Remembered by title and subtitle only, so a new item with the same two strings reuses the
    // earlier state object; titleStyle is fixed and never comes from the item.
    val leadingState =
        remember(item.title, item.subtitle) {
            ActionListLeadingState(
                title = item.title,
                titleStyle = JKTextStyle.bodyEmphasized,
                subtitle = item.subtitle
            )
        }
    // Keyed on the trailing slot's alignment: Alignment.Top maps to Top, and any other value,
    // CenterVertically or not, maps to Center.
    val trailingState = remember(item.trailingSlot.verticalAlignment) {
        ActionListTrailingState(
            verticalPosition =
                if (item.trailingSlot.verticalAlignment == Alignment.Top) ActionListTrailingState.VerticalPosition.Top
                else if (item.trailingSlot.verticalAlignment == Alignment.CenterVertically) ActionListTrailingState.VerticalPosition.Center
                else ActionListTrailingState.VerticalPosition.Center
        )
    }
    // The combined state is rebuilt on each recomposition from the two remembered parts. The
    // spaceXS top padding is applied after the caller's modifier, so it sits inside any size or
    // background the caller set.
    ActionListCustomAll(
        state = ActionListCustomAllState(
            leadingState = leadingState, trailingState = trailingState
        ), modifier = modifier.padding(PaddingValues(top = spaceXS())), contentSlot = {
            TransactionContentSlotContent(slot = item.contentSlot)
        }, trailingSlot = {
            TransactionTrailingSlotContent(item.trailingSlot)
        }, onClick = onClick
    )
}

/**
 * Picks the content under the title from the slot's subtype: a tertiary caption for DateTime, a
 * status pill for PillLabel, and a two-line coin block for Coin.
 */
@Composable
private fun TransactionContentSlotContent(slot: TransactionContentSlot) {
    when (slot) {
        is TransactionContentSlot.DateTime -> Text(
            text = slot.dateTime,
            color = colorResource(R.color.foreground_tertiary_default),
            style = JKTextStyle.captionRegular
        )

        is TransactionContentSlot.PillLabel -> PillLabelInfo(slot.text, slot.type)
        is TransactionContentSlot.Coin -> CoinInfo(
            slot.label, slot.coinAmount, slot.showInfoIcon, slot.dateTime
        )
    }
}

/**
 * Coin details under the title: one row with the label, the amount and an optional info icon, then
 * the date on a line of its own.
 */
@Composable
private fun CoinInfo(
    label: String,
    coinAmount: String,
    showInfoIcon: Boolean,
    dateTime: String
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spaceXXS()),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spaceXS()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = label,
                color = colorResource(R.color.foreground_tertiary_default),
                style = JKTextStyle.captionRegular
            )
            // showInfoIcon drives both the color and the icon: true gives the success color and a
            // 14dp info icon, false gives the primary color and no icon.
            Text(
                text = coinAmount,
                color = if (showInfoIcon) colorResource(R.color.foreground_status_success)
                else colorResource(R.color.foreground_primary_default),
                style = JKTextStyle.captionRegular
            )
            if (showInfoIcon) {
                Icon(
                    painter = painterResource(R.drawable.info_circle_outline),
                    contentDescription = " Info Icon",
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(R.color.foreground_tertiary_default)
                )
            }
        }
        Text(
            text = dateTime,
            color = colorResource(R.color.foreground_tertiary_default),
            style = JKTextStyle.captionRegular
        )
    }
}

/**
 * Chooses the trailing block from the slot's subtype and forwards its fields in order: Amount goes
 * to TransactionAmount, Coin to TransactionCoin.
 */
@Composable
private fun TransactionTrailingSlotContent(slot: TransactionTrailingSlot) {
    when (slot) {
        is TransactionTrailingSlot.Amount -> TransactionAmount(
            slot.amountText, slot.type, slot.accumulatedAmountText
        )

        is TransactionTrailingSlot.Coin -> TransactionCoin(
            slot.platform, slot.status, slot.balanceLabel, slot.balance
        )
    }
}


/**
 * Maps the transaction status onto the pill's StatusType and draws it with top padding of spaceXXS
 * plus spaceXS, which the DateTime and Coin branches do not add.
 */
@Composable
private fun PillLabelInfo(text: String, type: TransactionStatusType) {
    val statusType = when(type){
        TransactionStatusType.SUCCESS -> StatusType.Success
        TransactionStatusType.DEFAULT -> StatusType.Default
    }
    PillLabel(state = PillLabelState(text = text, type = statusType),
        modifier = Modifier.padding(top = spaceXXS() + spaceXS()))
}

// 預覽不同類型的金額顯示
@Preview(
    name = "TransactionAmount - 負數無累積",
    showBackground = true
)
/**
 * Negative amount with no accumulated line: only the amount, in the primary color.
 */
@Composable
private fun PreviewTransactionAmountNegativeOnly() {
    TransactionAmount("-150", TransactionAmountType.NEGATIVE)
}

@Preview(
    name = "TransactionAmount - 負數含累積",
    showBackground = true
)
/**
 * Negative amount with the accumulated caption as a second line.
 */
@Composable
private fun PreviewTransactionAmountNegativeWithAccumulated() {
    TransactionAmount("-300", TransactionAmountType.NEGATIVE, "累積：7,100")
}

@Preview(
    name = "TransactionAmount - 正數無累積",
    showBackground = true
)
/**
 * Positive amount alone, rendered in the success color.
 */
@Composable
private fun PreviewTransactionAmountPositiveOnly() {
    TransactionAmount("+2,500", TransactionAmountType.POSITIVE)
}

@Preview(
    name = "TransactionAmount - 正數含累積",
    showBackground = true
)
/**
 * Positive amount with an accumulated caption under it.
 */
@Composable
private fun PreviewTransactionAmountPositiveWithAccumulated() {
    TransactionAmount("+1,520", TransactionAmountType.POSITIVE, "累積：8,620")
}

@Preview(
    name = "TransactionCoin - Acme Coin 餘額",
    showBackground = true
)
/**
 * The coin block on its own, with arguments in the order platform, status, balance label and
 * balance.
 */
@Composable
private fun PreviewTransactionCoinNegativeOnly() {
    TransactionCoin("範例", "支付", "餘額", "1000")
}

// 使用 ListItem 預覽完整列表項目
@Preview(
    name = "TransactionListItem - 負數金額",
    showBackground = true
)
/**
 * Full row with a date caption and a negative amount; no onClick is given, so the default null is
 * forwarded.
 */
@Composable
private fun PreviewTransactionListItemNegative() {
    TransactionListItem(
        TransactionItem(
            title = "退款",
            subtitle = "取消訂單",
            contentSlot = TransactionContentSlot.DateTime("2024/08/20 22:14"),
            trailingSlot = TransactionTrailingSlot.Amount("520", TransactionAmountType.NEGATIVE, "5,678")
        )
    )
}
@Preview(
    name = "TransactionListItem - 正數金額",
    showBackground = true
)
/**
 * Positive version of the same row; the trailing empty lambda becomes onClick, so
 * ActionListCustomAll gets a non-null handler.
 */
@Composable
private fun PreviewTransactionListItemPositive() {
    TransactionListItem(
        TransactionItem(
            title = "範例支付",
            subtitle = "消費",
            contentSlot = TransactionContentSlot.DateTime("2024/08/20 22:14"),
            trailingSlot = TransactionTrailingSlot.Amount("520", TransactionAmountType.POSITIVE, "6,198")
        )
    ) {}
}

@Preview(
    name = "TransactionListItem - 無子標題",
    showBackground = true
)
/**
 * Leaves out subtitle and relies on TransactionItem's default for it.
 */
@Composable
private fun PreviewTransactionListItemNoSubtitle() {
    TransactionListItem(
        TransactionItem(
            title = "範例支付",
            contentSlot = TransactionContentSlot.DateTime("2024/08/20 22:14"),
            trailingSlot = TransactionTrailingSlot.Amount("1,200", TransactionAmountType.POSITIVE, "7,398")
        )
    )
}

@Preview(
    name = "TransactionListItem - 無累積金額",
    showBackground = true
)
/**
 * The Amount slot gets no third argument, so the accumulated text takes the constructor's default.
 */
@Composable
private fun PreviewTransactionListItemNoAccumulated() {
    TransactionListItem(
        TransactionItem(
            title = "範例支付",
            subtitle = "消費",
            contentSlot = TransactionContentSlot.DateTime("2024/08/20 22:14"),
            trailingSlot = TransactionTrailingSlot.Amount("520", TransactionAmountType.POSITIVE)
        )
    )
}

@Preview(
    name = "TransactionListItem - Acme Coin 搭配正數",
    showBackground = true
)
/**
 * Coin content with showInfoIcon true, so the amount is in the success color with the info icon,
 * beside a Coin trailing block.
 */
@Composable
private fun PreviewTransactionListItemWithInfoPositive() {
    TransactionListItem(
        TransactionItem(
            title = "範例支付",
            contentSlot = TransactionContentSlot.Coin(
                label = "回饋點數",
                coinAmount = "+300",
                showInfoIcon = true,
                dateTime = "2024/08/20 22:14"
            ),
            trailingSlot = TransactionTrailingSlot.Coin("範例", "支付", "餘額", "1000")
        )
    )
}

@Preview(
    name = "TransactionListItem - Acme Coin 搭配負數",
    showBackground = true
)
/**
 * Coin content without showInfoIcon, which is left to the constructor's default.
 */
@Composable
private fun PreviewTransactionListItemWithInfoNegative() {
    TransactionListItem(
        TransactionItem(
            title = "退款",
            contentSlot = TransactionContentSlot.Coin(
                label = "交易點數",
                coinAmount = "-300",
                dateTime = "2024/08/20 22:14"
            ),
            trailingSlot = TransactionTrailingSlot.Coin("範例", "支付", "餘額", "1000")
        )
    )
}

@Preview(
    name = "TransactionListItem - DateTime + PillLabel - Default",
    showBackground = true
)
/**
 * Puts the date in the subtitle and a pill in the content slot; PillLabel and Amount both use
 * their constructors' default type.
 */
@Composable
private fun PreviewTransactionListItemWithPillLabelDefault() {
    TransactionListItem(
        TransactionItem(
            title = "範例支付",
            subtitle = "2024/08/20 22:14",
            contentSlot = TransactionContentSlot.PillLabel("處理中"),
            trailingSlot = TransactionTrailingSlot.Amount("520")
        )
    )
}

@Preview(
    name = "TransactionListItem - DateTime + PillLabel - Success",
    showBackground = true
)
/**
 * A SUCCESS pill, mapped by PillLabelInfo to StatusType.Success, beside a positive amount.
 */
@Composable
private fun PreviewTransactionListItemWithPillLabelSuccess() {
    TransactionListItem(
        TransactionItem(
            title = "範例支付",
            subtitle = "2024/08/20 22:14",
            contentSlot = TransactionContentSlot.PillLabel(
                text = "處理中",
                type = TransactionStatusType.SUCCESS
            ),
            trailingSlot = TransactionTrailingSlot.Amount("520", TransactionAmountType.POSITIVE)
        )
    )
}
