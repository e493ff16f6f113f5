/*
 * Supplies a fixed set of radio card states to Compose previews, which render one preview per
 * value. The states pair unselected and selected forms of the same card so both looks can be
 * compared side by side. They cover no extra content, an info row and a pill button. A last group
 * pushes very long titles, subtitles, badge text and amounts through the card to show wrapping and
 * overflow. Every entry uses the same image icon, and the click callbacks are empty lambdas, so
 * tapping in a preview does nothing.
 */
package com.altetor.jkoviews.card.radio

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.R
import com.altetor.jkoviews.badge.BadgeTextSize
import com.altetor.jkoviews.badge.CornerPosition
import com.altetor.jkoviews.badge.HighlightBadgeState
import com.altetor.jkoviews.compose.shared.IconType

/**
 * Passed to a preview parameter annotation, so a preview function taking a RadioCardState is drawn
 * once per value, here nine times.
 */
class RadioCardStateProvider : PreviewParameterProvider<RadioCardState> {
    /**
     * A getter rather than a stored list, so each read builds fresh states and wraps them with
     * asSequence. Entries one to six are three unselected and selected pairs: plain, info and pill
     * button. Only entries seven and eight carry a badge, both small and placed at the bottom
     * start corner. Entry nine sets no badge and no selection, so isSelected stays false. It
     * stresses the info row with an over-long label and amount.
     */
    override val values: Sequence<RadioCardState>
        get() = listOf(
            RadioCardState(
                title = "全家便利商店",
                subTitle = "前往超商櫃檯持付款條碼付款",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                )
            ),
            RadioCardState(
                title = "全家便利商店",
                subTitle = "前往超商櫃檯持付款條碼付款",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                isSelected = true
            ),
            RadioCardState(
                title = "範例錢包",
                subTitle = "直接從範例錢包扣款，免出門排隊",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                contentType = ContentType.Info(
                    InfoItemState(title = "範例錢包", description = "TWD 450")
                )
            ),
            RadioCardState(
                title = "範例錢包",
                subTitle = "直接從範例錢包扣款，免出門排隊",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                contentType = ContentType.Info(
                    InfoItemState(title = "範例錢包", description = "TWD 450")
                ),
                isSelected = true
            ),
            RadioCardState(
                title = "銀行帳戶/電子錢包",
                subTitle = "交易完成後，款項直接進入受款人帳戶",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                contentType = ContentType.DefaultPillButton("查看支援的銀行帳戶/電子錢包") {}
            ),
            RadioCardState(
                title = "銀行帳戶/電子錢包",
                subTitle = "交易完成後，款項直接進入受款人帳戶",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                contentType = ContentType.DefaultPillButton("查看支援的銀行帳戶/電子錢包") {},
                isSelected = true
            ),
            RadioCardState(
                title = "全家便利商店全家便利商店全家便利商店全家便利商店全家便利商店全家便利商店全家便利商店全家便利商店全家便利商店全家便利商店",
                subTitle = "前往超商櫃檯持付款條碼付款前往超商櫃檯持付款條碼付款前往超商櫃檯持付款條碼付款",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                highlightBadgeState = HighlightBadgeState(
                    text="文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案文案",
                    position = CornerPosition.BottomStart,
                    textSize = BadgeTextSize.Small
                )
            ),
            RadioCardState(
                title = "銀行帳戶/電子錢包",
                subTitle = "交易完成後，款項直接進入受款人帳戶",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                contentType = ContentType.DefaultPillButton("查看支援的銀行帳戶/電子錢包") {},
                highlightBadgeState = HighlightBadgeState(
                    text="到帳最快",
                    position = CornerPosition.BottomStart,
                    textSize = BadgeTextSize.Small
                )
            ),
            RadioCardState(
                title = "標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題標題",
                subTitle = "子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案子文案",
                iconType = IconType.Image(
                    R.drawable.info_circle_outline
                ),
                contentType = ContentType.Info(
                    InfoItemState(title = "帳戶餘額帳戶餘額帳戶餘額帳戶餘額帳戶", description = "TWD 99,999,999,999,999,999,999")
                )
            )
        ).asSequence()
}
