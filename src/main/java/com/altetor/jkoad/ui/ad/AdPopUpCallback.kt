package com.altetor.jkoad.ui.ad

/**
 * 廣告彈出窗口的回調接口
 */
interface AdPopUpCallback {
    /**
     * 當彈出窗口顯示時調用
     * @param adPopUpState 當前的廣告彈出狀態
     */
    fun onShow(adPopUpState: AdPopUpState)

    /**
     * 當點擊按鈕時調用
     * @param adPopUpState 當前的廣告彈出狀態
     * @param adPopUpClickBehavior 點擊行為
     */
    fun onBtnClick(
        adPopUpState: AdPopUpState,
        adPopUpClickBehavior: AdPopUpBtnClickBehavior
    )

    /**
     * 當取消彈出窗口時調用
     * @param adPopUpState 當前的廣告彈出狀態
     */
    fun onCancel(adPopUpState: AdPopUpState)
}
