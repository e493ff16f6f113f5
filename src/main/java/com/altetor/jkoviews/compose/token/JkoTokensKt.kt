package com.altetor.jkoviews.compose.token

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * 默认值为全套默认令牌 - 即使调用方未装主题, 也能读取到令牌.
 */
val LocalJkoTokens: ProvidableCompositionLocal<JkoTokens> =
    staticCompositionLocalOf { JkoTokens() }
