/*
 * Holds eight stored composable lambdas, each with a ColumnScope receiver, that can be passed as
 * content for the info block. Each lambda only forwards to one private extension function below.
 * Seven of those functions draw a single Text in JKTextStyle.captionRegular, recoloured with the
 * foreground_tertiary_default colour resource. Five of them, the phone-change notices, draw the
 * same sentence word for word. The eighth builds a four-item OrderedListNote of transfer
 * declarations. Because the lambdas are vals on an object, each is created once and the same
 * instance is returned on every read.
 */
package com.altetor.jkoviews.infoBlock.block

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.altetor.jkoviews.ClickTargetConfig
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.infoBlock.slot.OrderedListNote
import com.altetor.jkoviews.infoBlock.slot.OrderedNoteState


// Shared composable content lambdas for the info block.
object ComposableSingletonsInfoBlockKt {
/**
 * This field calls phoneChangeNoticeDefault, and the next four fields call the other phone-change
 * variants, so all five render identical text. Changing the wording means editing every one of
 * those functions separately.
 */
internal val `lambda$_293247117`: @Composable (ColumnScope.() -> Unit) = {
    phoneChangeNoticeDefault()
}

internal val `lambda$_2101094638`: @Composable (ColumnScope.() -> Unit) = {
    phoneChangeNoticeSecond()
}

internal val `lambda$386025137`: @Composable (ColumnScope.() -> Unit) = {
    phoneChangeNotice()
}

internal val `lambda$_1421822384`: @Composable (ColumnScope.() -> Unit) = {
    phoneChangeNoticeBody()
}

internal val `lambda$1065297391`: @Composable (ColumnScope.() -> Unit) = {
    phoneChangeNoticeThird()
}

/**
 * This is the only lambda whose content is a list rather than a single Text.
 */
internal val `lambda$_742550130`: @Composable (ColumnScope.() -> Unit) = {
    transferNoticeList()
}

internal val `lambda$1744569645`: @Composable (ColumnScope.() -> Unit) = {
    expandedContent()
}

internal val `lambda$_63277876`: @Composable (ColumnScope.() -> Unit) = {
    plainContent()
}

@Composable
private fun ColumnScope.phoneChangeNotice() {
    // copy keeps every other attribute of captionRegular and replaces only the colour.
    // colorResource reads the colour from the current resources during composition.
    Text(
        "您正在申請辦理【變更手機號碼】，範例金流服務企業（下稱範例）為維護您（下或稱「申請人」）的權益，謹告知您相關權利義務，當您點選「下一步」後，即視為您已詳閱並同意以下內容。",
        style = JKTextStyle.captionRegular.copy(
            color = colorResource(com.altetor.jkoviews.R.color.foreground_tertiary_default)
        )
    )
}

@Composable
private fun ColumnScope.phoneChangeNoticeBody() {
    Text(
        "您正在申請辦理【變更手機號碼】，範例金流服務企業（下稱範例）為維護您（下或稱「申請人」）的權益，謹告知您相關權利義務，當您點選「下一步」後，即視為您已詳閱並同意以下內容。",
        style = JKTextStyle.captionRegular.copy(
            color = colorResource(com.altetor.jkoviews.R.color.foreground_tertiary_default)
        )
    )
}

@Composable
private fun ColumnScope.phoneChangeNoticeDefault() {
    Text(
        "您正在申請辦理【變更手機號碼】，範例金流服務企業（下稱範例）為維護您（下或稱「申請人」）的權益，謹告知您相關權利義務，當您點選「下一步」後，即視為您已詳閱並同意以下內容。",
        style = JKTextStyle.captionRegular.copy(
            color = colorResource(com.altetor.jkoviews.R.color.foreground_tertiary_default)
        )
    )
}

@Composable
private fun ColumnScope.phoneChangeNoticeSecond() {
    Text(
        "您正在申請辦理【變更手機號碼】，範例金流服務企業（下稱範例）為維護您（下或稱「申請人」）的權益，謹告知您相關權利義務，當您點選「下一步」後，即視為您已詳閱並同意以下內容。",
        style = JKTextStyle.captionRegular.copy(
            color = colorResource(com.altetor.jkoviews.R.color.foreground_tertiary_default)
        )
    )
}

@Composable
private fun ColumnScope.phoneChangeNoticeThird() {
    Text(
        "您正在申請辦理【變更手機號碼】，範例金流服務企業（下稱範例）為維護您（下或稱「申請人」）的權益，謹告知您相關權利義務，當您點選「下一步」後，即視為您已詳閱並同意以下內容。",
        style = JKTextStyle.captionRegular.copy(
            color = colorResource(com.altetor.jkoviews.R.color.foreground_tertiary_default)
        )
    )
}

/**
 * This uses the same style as the notices. Only the string differs from plainContent.
 */
@Composable
private fun ColumnScope.expandedContent() {
    Text(
        "展開後內容",
        style = JKTextStyle.captionRegular.copy(
            color = colorResource(com.altetor.jkoviews.R.color.foreground_tertiary_default)
        )
    )
}

@Composable
private fun ColumnScope.plainContent() {
    Text(
        "內容",
        style = JKTextStyle.captionRegular.copy(
            color = colorResource(com.altetor.jkoviews.R.color.foreground_tertiary_default)
        )
    )
}

@Composable
private fun ColumnScope.transferNoticeList() {
    // Items are passed in the order they are written here, with one OrderedNoteState per
    // declaration. fillMaxWidth(1.0f) makes the list span the full width the column allows.
    OrderedListNote(modifier = Modifier.fillMaxWidth(1.0f), list = kotlin.collections.listOf(
        OrderedNoteState(
            "我是以本人真實身分資料進行註冊及交易，並同意移工匯兌使用條款",
            ClickTargetConfig("移工匯兌使用條款", com.altetor.jkoviews.R.color.foreground_link_default, false) {
                Unit
            }),
        OrderedNoteState(
            "本人確認本次匯兌資金來源為工資，若申報不實，將自行承擔相關法律責任。",
            ClickTargetConfig("", com.altetor.jkoviews.R.color.foreground_link_default, false) {
                Unit
            }),
        OrderedNoteState(
            "本次匯兌交易絕無涉及洗錢、資恐、詐騙活動。",
            ClickTargetConfig("", com.altetor.jkoviews.R.color.foreground_link_default, false) {
                Unit
            }),
        OrderedNoteState(
            "我願意遵守範例使用者條款及與本次匯兌行為有關之中華民國法律。",
            ClickTargetConfig("", com.altetor.jkoviews.R.color.foreground_link_default, false) {
                Unit
            })
    ))
}
}
