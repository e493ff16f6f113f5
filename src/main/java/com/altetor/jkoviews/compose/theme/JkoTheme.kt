/*
 * Gives composables one entry point for design tokens: each property reads the matching field of
 * LocalJkoTokens.current. Values come from the nearest provider, such as the JkoTheme function, or
 * else from the local's default JkoTokens(). The object shares its name with that function, so
 * JkoTheme.spacing reads here while JkoTheme { } calls the function.
 */
package com.altetor.jkoviews.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import com.altetor.jkoviews.compose.token.LocalJkoTokens
import com.altetor.jkoviews.compose.token.color.JkoBaseColors
import com.altetor.jkoviews.compose.token.color.JkoSemanticColors
import com.altetor.jkoviews.compose.token.radius.JkoRadius
import com.altetor.jkoviews.compose.token.shadow.JkoShadow
import com.altetor.jkoviews.compose.token.spacing.JkoSpacing
import com.altetor.jkoviews.compose.token.stroke.JkoStroke
import com.altetor.jkoviews.compose.token.typography.JkoTypography

/** 主题令牌门面. 读取当前 [LocalJkoTokens] 中的 spacing / colors / palette / typography / radius 等. */
@Stable
object JkoTheme {
    /**
     * These getters only read a composition local, so ReadOnlyComposable lets them skip a group of
     * their own. Because the local is static, providing a new token set recomposes the whole
     * provided subtree.
     */
    val spacing: JkoSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalJkoTokens.current.spacing
    val radius: JkoRadius
        @Composable
        @ReadOnlyComposable
        get() = LocalJkoTokens.current.radius
    val stroke: JkoStroke
        @Composable
        @ReadOnlyComposable
        get() = LocalJkoTokens.current.stroke
    val shadow: JkoShadow
        @Composable
        @ReadOnlyComposable
        get() = LocalJkoTokens.current.shadow
    val typography: JkoTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalJkoTokens.current.typography
    val colors: JkoSemanticColors
        @Composable
        @ReadOnlyComposable
        get() = LocalJkoTokens.current.colors
    val palette: JkoBaseColors
        @Composable
        @ReadOnlyComposable
        get() = LocalJkoTokens.current.palette
}
