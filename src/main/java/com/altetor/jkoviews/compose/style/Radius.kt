/*
 * Deprecated top-level radius getters, each returning the matching JkoTheme.radius size unchanged.
 * Older call sites keep compiling while the IDE offers the ReplaceWith quick fix, which also adds
 * the JkoTheme import.
 */
package com.altetor.jkoviews.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.compose.theme.JkoTheme

@Deprecated(
    message = "請改用 JkoTheme.radius.l",
    replaceWith = ReplaceWith("JkoTheme.radius.l", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun radiusL(): Dp = JkoTheme.radius.l

@Deprecated(
    message = "請改用 JkoTheme.radius.m",
    replaceWith = ReplaceWith("JkoTheme.radius.m", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun radiusM(): Dp = JkoTheme.radius.m


@Deprecated(
    message = "請改用 JkoTheme.radius.s",
    replaceWith = ReplaceWith("JkoTheme.radius.s", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun radiusS(): Dp = JkoTheme.radius.s

@Deprecated(
    message = "請改用 JkoTheme.radius.xl",
    replaceWith = ReplaceWith("JkoTheme.radius.xl", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun radiusXL(): Dp = JkoTheme.radius.xl

@Deprecated(
    message = "請改用 JkoTheme.radius.xs",
    replaceWith = ReplaceWith("JkoTheme.radius.xs", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun radiusXS(): Dp = JkoTheme.radius.xs

@Deprecated(
    message = "請改用 JkoTheme.radius.xxl",
    replaceWith = ReplaceWith("JkoTheme.radius.xxl", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
/**
 * Same delegation as the others; the name suffix matches the replacement property letter for
 * letter.
 */
@Composable
@ReadOnlyComposable
fun radiusXXL(): Dp = JkoTheme.radius.xxl
