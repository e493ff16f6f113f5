/*
 * Holds the settings for one amount input field as an immutable data class: prefix text, starting
 * text, text colour, enabled flag, decimal rules, placeholder, an error message below, optional
 * right-side composable content, and a listener that takes a BigDecimal.
 */
package com.altetor.jkoviews.input.amount.shared

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import com.altetor.jkoviews.R
import java.math.BigDecimal

data class CommonAmountInputState(

    /**
     * 左邊的文字
     */
    private val _prefixText: String? = null,

    /**
     * 初始輸入的內容
     */
    val inputText: String? = null,

    /**
     * 內容的字體顏色
     */
    @ColorRes val inputTextColorRes: Int = R.color.foreground_primary_default,

    /**
     * TextField 是否可輸入
     */
    val enabled: Boolean = true,

    /**
     * 設定輸入小數點數字的配置
     */
    val decimalConfig: DecimalConfig = DecimalConfig.NoLimit,

    /**
     * placeHolder 的內容
     */
    val placeHolder: CommonInputPlaceHolderState? = null,

    /**
     * 底下的錯誤提示文字
     */
    val errorMessage: CommonInputErrorMessage? = null,

    /**
     * 右邊呈現的內容，比如說跑馬燈￼文字或是“自動歸類”按鈕。功能性重于介面性。
     */
    val customRightAction: (@Composable () -> Unit)? = null,

    /**
     * 數字改變時的監聽
     */
    val onFieldChangedListener: (BigDecimal) -> Unit = { },

) {

    // A null prefix becomes "", so callers always get a non-null string to show.
    val prefixText: String
        get() = _prefixText ?: ""

    // False for both null and "", so an empty prefix counts the same as no prefix even though
    // prefixText returns "" in both cases.
    val isValidPrefixText: Boolean
        get() = !_prefixText.isNullOrEmpty()

}
