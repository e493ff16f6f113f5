package com.altetor.jkoviews.compose.token.radius

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 모서리 둥글기 토큰.
 *
 * 사용 예: RoundedCornerShape(JkoTheme.radius.m)
 */
@Immutable
data class JkoRadius(
    val xs: Dp = 4.dp,
    val s: Dp = 8.dp,
    val m: Dp = 12.dp,
    val l: Dp = 16.dp,
    val xl: Dp = 20.dp,
    val xxl: Dp = 24.dp,
)
