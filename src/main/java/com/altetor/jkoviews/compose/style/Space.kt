/*
 * Deprecated spacing getters that forward to JkoTheme.spacing, one per size step, so existing
 * layouts keep their values while call sites move to the theme. Like the radius getters, they are
 * read-only composables, callable only inside composition.
 */
package com.altetor.jkoviews.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.compose.theme.JkoTheme

/**
 * well 3XL
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.xl3",
    replaceWith = ReplaceWith(
        expression = "JkoTheme.spacing.xl3",
        "com.altetor.jkoviews.compose.theme.JkoTheme"
    )
)
/**
 * The suffix order flips on replacement: space3XL becomes spacing.xl3, since a plain Kotlin
 * identifier cannot begin with a digit, so a manual rename must not look for spacing.3XL.
 */
@Composable
@ReadOnlyComposable
fun space3XL(): Dp = JkoTheme.spacing.xl3

/**
 * well 4XL
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.xl4",
    replaceWith = ReplaceWith(
        expression = "JkoTheme.spacing.xl4",
        "com.altetor.jkoviews.compose.theme.JkoTheme"
    )
)
/**
 * Same flip here: 4XL maps to xl4.
 */
@Composable
@ReadOnlyComposable
fun space4XL(): Dp = JkoTheme.spacing.xl4

/**
 * well L
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.l",
    replaceWith = ReplaceWith(expression = "JkoTheme.spacing.l", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
/**
 * From this getter on, the suffix maps straight to the lowercase property, L to l.
 */
@Composable
@ReadOnlyComposable
fun spaceL(): Dp = JkoTheme.spacing.l

/**
 * well M
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.m",
    replaceWith = ReplaceWith(expression = "JkoTheme.spacing.m", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun spaceM(): Dp = JkoTheme.spacing.m

/**
 * well S
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.s",
    replaceWith = ReplaceWith(expression = "JkoTheme.spacing.s", "com.altetor.jkoviews.compose.theme.JkoTheme")
)
@Composable
@ReadOnlyComposable
fun spaceS(): Dp = JkoTheme.spacing.s

/**
 * well XL
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.xl",
    replaceWith = ReplaceWith(
        expression = "JkoTheme.spacing.xl",
        "com.altetor.jkoviews.compose.theme.JkoTheme"
    )
)
/**
 * XL and 3XL are separate steps: spaceXL reads spacing.xl, not xl3.
 */
@Composable
@ReadOnlyComposable
fun spaceXL(): Dp = JkoTheme.spacing.xl

/**
 * well XS
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.xs",
    replaceWith = ReplaceWith(
        expression = "JkoTheme.spacing.xs",
        "com.altetor.jkoviews.compose.theme.JkoTheme"
    )
)
@Composable
@ReadOnlyComposable
fun spaceXS(): Dp = JkoTheme.spacing.xs

/**
 * well XXL
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.xxl",
    replaceWith = ReplaceWith(
        expression = "JkoTheme.spacing.xxl",
        "com.altetor.jkoviews.compose.theme.JkoTheme"
    )
)
@Composable
@ReadOnlyComposable
fun spaceXXL(): Dp = JkoTheme.spacing.xxl

/**
 * well XXS
 */
@Deprecated(
    message = "請改用 JkoTheme.spacing.xxs",
    replaceWith = ReplaceWith(
        expression = "JkoTheme.spacing.xxs",
        "com.altetor.jkoviews.compose.theme.JkoTheme"
    )
)
/**
 * The ReplaceWith expression and import follow the same form as the rest, so an IDE bulk replace
 * handles every getter in this file.
 */
@Composable
@ReadOnlyComposable
fun spaceXXS(): Dp = JkoTheme.spacing.xxs
