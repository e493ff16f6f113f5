/*
 * Holds two ready-made composable callout bodies, each showing the heading "提醒您：" and a notice
 * asking the user to withdraw money credited while their account balance was at the regulatory
 * stored-value cap.
 */
package com.altetor.jkoviews.notice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS

/**
 * Being object fields, both lambdas are built once and the same instances are handed out on every
 * use.
 */
internal object ComposableSingletonsCalloutInfoNoticeKt {
    /**
     * spaceM() is read once for the horizontal padding, while the bottom padding calls spaceM()
     * again.
     */
    val `lambda$595074163`: @Composable ColumnScope.() -> Unit = {
        val spaceM = spaceM()
        CallOutInfoAnnotatedTextBody(
            modifier = Modifier
                .padding(horizontal = spaceM)
                .padding(top = spaceS(), bottom = spaceM()),
            AnnotatedTextBodyInfo(
                "提醒您：",
                "因您日前有退款、現金回饋或銀行帳戶系統異常補儲值等款項入帳，當時您的易付帳戶已達到電支法規之儲值餘額上限，易付會將其列為需提領金額，需要請您主動提領至銀行帳戶喔！"
            )
        )
    }

    /**
     * Same text and padding as the lambda above.
     */
    val `lambda$_2023160358`: @Composable ColumnScope.() -> Unit = {
        val spaceM = spaceM()
        CallOutInfoAnnotatedTextBody(
            modifier = Modifier
                .padding(horizontal = spaceM)
                .padding(top = spaceS(), bottom = spaceM()),
            AnnotatedTextBodyInfo(
                "提醒您：",
                "因您日前有退款、現金回饋或銀行帳戶系統異常補儲值等款項入帳，當時您的易付帳戶已達到電支法規之儲值餘額上限，易付會將其列為需提領金額，需要請您主動提領至銀行帳戶喔！"
            )
        )
    }
}
