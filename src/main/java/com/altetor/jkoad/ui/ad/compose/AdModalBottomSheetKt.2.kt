package com.altetor.jkoad.ui.ad.compose

import androidx.compose.runtime.Composable

/**
 * 空白的 Composable 內容
 */
internal val content: @Composable () -> Unit = {}
