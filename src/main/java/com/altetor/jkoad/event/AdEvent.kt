/*
 * Common base for ad events: every event carries a placement name and an optional click action and
 * link.
 */
package com.altetor.jkoad.event

sealed class AdEvent(
    open val adPlacementName: String, //廣告版位
    open val clickAction: String?,//廣告的連結方式
    open val clickLink: String?,//廣告連結
)
