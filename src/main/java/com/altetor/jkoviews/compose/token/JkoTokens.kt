package com.altetor.jkoviews.compose.token

import androidx.compose.runtime.Immutable
import com.altetor.jkoviews.compose.token.color.JkoBaseColors
import com.altetor.jkoviews.compose.token.color.JkoSemanticColors
import com.altetor.jkoviews.compose.token.color.jkoColors
import com.altetor.jkoviews.compose.token.color.jkoPalette
import com.altetor.jkoviews.compose.token.radius.JkoRadius
import com.altetor.jkoviews.compose.token.radius.jkoRadius
import com.altetor.jkoviews.compose.token.shadow.JkoShadow
import com.altetor.jkoviews.compose.token.shadow.jkoShadow
import com.altetor.jkoviews.compose.token.spacing.JkoSpacing
import com.altetor.jkoviews.compose.token.spacing.jkoSpacing
import com.altetor.jkoviews.compose.token.stroke.JkoStroke
import com.altetor.jkoviews.compose.token.stroke.jkoStroke
import com.altetor.jkoviews.compose.token.typography.JkoTypography
import com.altetor.jkoviews.compose.token.typography.jkoTypography

/** 全套令牌包 - 尺寸 / 形状 / 字体令牌 + 语义颜色与基础调色板. */
@Immutable
data class JkoTokens(
    val spacing: JkoSpacing = jkoSpacing,
    val radius: JkoRadius = jkoRadius,
    val stroke: JkoStroke = jkoStroke,
    val shadow: JkoShadow = jkoShadow,
    val typography: JkoTypography = jkoTypography,
    val colors: JkoSemanticColors = jkoColors,
    val palette: JkoBaseColors = jkoPalette,
)
