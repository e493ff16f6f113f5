package com.altetor.jkoviews.input.combobox

import com.altetor.jkoviews.input.selection.shared.CommonSelectionState
import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputTitleState
import com.altetor.jkoviews.input.text.shared.CommonTextInputState

/**
 * 下拉式選單 + 標題 狀態資料類別
 *
 * @property inputTitleState 輸入標題狀態
 * @property commonSelectionState 選擇器狀態
 * @property commonTextInputState 文字輸入狀態
 * @property hint 提示訊息
 */
data class ComboBoxWithTitleState(
    val inputTitleState: InputTitleState,
    val commonSelectionState: CommonSelectionState,
    val commonTextInputState: CommonTextInputState,
    val hint: CommonHintMessage? = CommonHintMessage.OnlyHighlights(isHighlights = false)
)
