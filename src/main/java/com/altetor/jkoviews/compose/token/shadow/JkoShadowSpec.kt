package com.altetor.jkoviews.compose.token.shadow

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * JkoShadow 토큰 한 단계의 spec.
 *
 * Compose 의 [androidx.compose.ui.draw.shadow] 가 받는 인자 묶음.
 *
 * @property elevation 그림자 높이 (dp 단위).
 * @property ambientColor 전반 그림자 색.
 * @property spotColor 강조 그림자 색.
 */
@Immutable
data class JkoShadowSpec(
    val elevation: Dp,
    val ambientColor: Color,
    val spotColor: Color,
)
