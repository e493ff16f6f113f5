/*
 * Deprecated stroke-width getters that return JkoTheme.stroke.s and .xs unchanged, kept as
 * read-only composables until callers switch to the theme.
 */
package com.altetor.jkoviews.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.compose.theme.JkoTheme

/**
 * stroke S
 */
@Deprecated(
    message = "請改用 JkoTheme.stroke.s",
    replaceWith = ReplaceWith(expression = "JkoTheme.stroke.s", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun strokeS(): Dp = JkoTheme.stroke.s

/**
 * stroke XS
 */
@Deprecated(
    message = "請改用 JkoTheme.stroke.xs",
    replaceWith = ReplaceWith(
        expression = "JkoTheme.stroke.xs",
        "com.altetor.jkoviews.compose.theme.JkoTheme"
    )
)
@Composable
@ReadOnlyComposable
fun strokeXS(): Dp = JkoTheme.stroke.xs
