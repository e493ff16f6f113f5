package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * 配置 Quota 相關色彩
 * @property transferOutDefault 顯示轉帳出款的顏色。
 * @property remittanceDefault 顯示匯款的顏色。
 */
@Immutable
data class JkoQuotaColors(
    val transferOutDefault: Color = Color(0xFF42ABDF),
    val remittanceDefault: Color = Color(0xFFFA8500)
)
