package com.altetor.jkoviews.dialog

import androidx.annotation.DrawableRes

/**
 * 基础提示框对应的状态类。
 *
 * @param title 弹窗标题
 * @param text 弹窗正文内容
 * @param confirmButton 确定按钮的文本内容
 * @param iconResId 弹窗 icon 的资源 id, 默认为 null
 * @param dismissButton 取消按钮的文本内容, 默认为 null
 */
data class JkoBaseDialogState(
	val title: String?,
	val text: String?,					// 允许为 null
	val confirmButton: String,
	@DrawableRes val iconResId: Int? = null,
	val dismissButton: String? = null,	// 允许为 null, 默认为 null
)
