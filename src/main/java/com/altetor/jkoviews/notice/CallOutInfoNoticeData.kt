/*
 * Pairs a notice's content with the callout style that presents it.
 */
package com.altetor.jkoviews.notice

data class CallOutInfoNoticeData(
    val noticeData: NoticeData,
    val callOutInfoStyle: CallOutInfoStyle,
)
