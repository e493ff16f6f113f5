package com.altetor.jkoviews.input.checkmenu

import com.altetor.jkoviews.input.shared.CommonHintMessage
import com.altetor.jkoviews.input.shared.InputTitleState

/**
 * CheckMenuWithTitle 狀態
 *
 * @property inputTitleState 輸入標題狀態
 * @property options 選項狀態
 * @property orientation 選項排列方向
 * @property hint 提示訊息
 */
data class CheckMenuWithTitleState(
    val inputTitleState: InputTitleState,
    val options: List<CheckMenuOptionState>,
    val orientation: CheckMenuOrientation = CheckMenuOrientation.HORIZONTAL,
    val hint: CommonHintMessage? = null
)
