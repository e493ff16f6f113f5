/*
 * Wraps preview content in a MaterialTheme whose light color scheme mixes the app's color
 * resources with fixed colors. The composable reads the current Context, builds the scheme through
 * getAppLightColors, and passes it to MaterialTheme, where each resource id is resolved through
 * ContextCompat.
 */
package com.altetor.jkoviews.list.shared

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.altetor.jkoviews.R

@Composable
fun FakeJkoPayThemeForPreview(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // remember has no keys, so the first scheme is kept and a new Context in the same composition
    // would not rebuild it.
    val colors = remember { getAppLightColors(context) }
    MaterialTheme(
        colorScheme = colors,
        content = content
    )
}

private fun getAppLightColors(context: Context): ColorScheme {
    // Resolves a color resource into a Compose color
    fun res(@ColorRes id: Int) = Color(ContextCompat.getColor(context, id))

    // Color roles not named here keep lightColorScheme's defaults.
    return lightColorScheme(
        primary = res(R.color.red),
        onPrimary = Color.White,
        primaryContainer = res(R.color.dark_red2),
        secondary = res(R.color.gray_800),
        onSecondary = Color.White,
        background = res(R.color.background_screen_default),
        onBackground = Color(0xFF5C5D65),
        surface = Color.White,
        onSurface = Color(0xFF5C5D65),
        surfaceVariant = res(R.color.background_normal_default),
        surfaceTint = res(R.color.background_normal_default),
        outline = Color(0x19000000)
    )
}
