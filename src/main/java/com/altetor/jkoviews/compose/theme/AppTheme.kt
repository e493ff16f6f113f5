/*
 * Builds the app's root theme: JkoTheme supplies the Jko tokens and a default MaterialTheme, and
 * an inner MaterialTheme then swaps in the given color scheme. The default scheme is the light
 * Material3 scheme with background and surface roles taken from color resources.
 */
package com.altetor.jkoviews.compose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.altetor.jkoviews.R

/**
 * Material3 主题 + [JkoTheme] 令牌.
 *
 * 在 [JkoTheme] 内部再套一层使用 [opacity] 配色的 [MaterialTheme].
 */
@Composable
fun AppTheme(
    opacity: ColorScheme = defaultAppColorScheme(),
    content: @Composable () -> Unit
) {
    JkoTheme {
        // Being innermost, this colorScheme is what content sees, while other MaterialTheme values
        // come from the outer one.
        MaterialTheme(
            colorScheme = opacity,
            content = content,
        )
    }
}

/** 以浅色默认配色为底, 背景 / 表面色取自颜色资源. */
@Composable
fun defaultAppColorScheme(): ColorScheme {
    val foreground = colorResource(R.color.foreground_primary_default)
    val backgroundNormal = colorResource(R.color.background_normal_default)
    val backgroundScreen = colorResource(R.color.background_screen_default)

    // surfaceTint matches surface, so tonal elevation adds no tint.
    return lightColorScheme().copy(
        background = backgroundScreen,
        onBackground = foreground,
        surface = backgroundNormal,
        onSurface = foreground,
        surfaceTint = backgroundNormal,
    )
}
