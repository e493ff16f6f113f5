/*
 * Installs the default Jko tokens for a content tree and wraps that content in a MaterialTheme
 * with all its default values. Inside it, both JkoTheme property reads and MaterialTheme reads
 * resolve.
 */
package com.altetor.jkoviews.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.altetor.jkoviews.compose.token.JkoTokens
import com.altetor.jkoviews.compose.token.LocalJkoTokens
import com.altetor.jkoviews.compose.token.color.jkoColors
import com.altetor.jkoviews.compose.token.color.jkoPalette
import com.altetor.jkoviews.compose.token.radius.jkoRadius
import com.altetor.jkoviews.compose.token.shadow.jkoShadow
import com.altetor.jkoviews.compose.token.spacing.jkoSpacing
import com.altetor.jkoviews.compose.token.stroke.jkoStroke
import com.altetor.jkoviews.compose.token.typography.jkoTypography

/**
 * 提供全套默认 [JkoTokens], 并以默认 [MaterialTheme] 包裹 content.
 */
@Composable
fun JkoTheme(content: @Composable () -> Unit) {
    // Keyless remember builds the bundle once per call site and keeps the same instance across
    // recompositions. As a result, the static local is never re-provided with a new object.
    val tokens = remember {
        JkoTokens(
            spacing = jkoSpacing,
            radius = jkoRadius,
            stroke = jkoStroke,
            shadow = jkoShadow,
            typography = jkoTypography,
            colors = jkoColors,
            palette = jkoPalette,
        )
    }
    // Both the tokens and MaterialTheme must enclose content so that every theme read inside it
    // resolves here.
    CompositionLocalProvider(LocalJkoTokens provides tokens) {
        MaterialTheme(content = content)
    }
}
