/*
 * Callback contract a host implements to receive ad events for item clicks, CTA button clicks,
 * full impressions and closed banners.
 */
package com.altetor.jkoad.event

interface JkoAdEventListener {
    /**
     * 廣告的item點擊或點了廣告中圖片
     */
    fun onAdClick(adEvent: AdEvent)

    /**
     * 廣告版位按鈕，目前只有feed有按鈕，或點了按鈕
     * 舊廣告沒有按鈕也沒有這的呼叫
     */
    fun onCtaBtnClick(adEvent: AdEvent)

    /**
     * 廣告完全Impress的呼叫
     */
    fun onAdImpression(adEvent: AdEvent)

    /**
     * 廣告牆的banner被手動關閉
     */
    fun onAdBannerClosed(adEvent: AdEvent)
}
