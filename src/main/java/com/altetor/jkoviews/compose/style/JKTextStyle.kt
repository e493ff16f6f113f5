/*
 * Holds a fixed catalogue of Compose text styles, each set only by a font size and a weight, on a
 * size ladder of 40, 32, 20, 16, 15, 14, 13, 12 and 11. Every entry comes in three forms. The
 * first is an immutable sp val built once when the object loads. The second is a composable get
 * function whose flag picks either that sp size or a dp size turned into sp through the current
 * LocalDensity. The third is a composable Dp function that always takes the dp path. The sp form
 * grows with the system font scale, while the dp path cancels it so the text keeps its dp pixel
 * size. The lowercase properties at the end forward to these forms under renamed JVM getters, and
 * every capitalised val and get function is deprecated in favour of the theme typography.
 */
package com.altetor.jkoviews.compose.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.ReplaceWith

/**
 * Compose 版本的 [JKTextStyle]。
 *
 * 屬性的尺寸跟隨系統字體放大（sp）。
 * 用法：`Text(..., style = JKTextStyle.BodyRegular)`。
 */
public object JKTextStyle {
    // ── Header Styles ────────────────────────────────────────────────────────

    @Deprecated(
        "請改用 JkoTheme.typography.displayEmphasized",
        ReplaceWith(
            "JkoTheme.typography.displayEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * This val is built once, when the object is first touched, and TextStyle is immutable, so
     * every reader shares this single instance. Its 40 sp Bold is the heaviest weight in the
     * object, used only here and by FigureDisplayEmphasized. Under a linear font scale of 1.3 it
     * draws at 52 dp worth of pixels, because sp follows the user's font setting.
     */
    public val DisplayEmphasized: TextStyle = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold)

    /**
     * This is the only Regular entry that drops to FontWeight.Light instead of Normal. Copying the
     * weight pattern of the other pairs onto the Display pair would change how it looks.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.displayRegular",
        ReplaceWith(
            "JkoTheme.typography.displayRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val DisplayRegular: TextStyle = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Light)

    /**
     * ReplaceWith carries both the replacement expression and the import to add. The IDE quick fix
     * therefore rewrites a use of this val into the theme call and imports JkoTheme in one step,
     * as it does for every capitalised val in this object.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.headlineLargeEmphasized",
        ReplaceWith(
            "JkoTheme.typography.headlineLargeEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * Below Display, every Emphasized entry uses FontWeight.Medium and its Regular twin uses
     * Normal, and the two share one size. Here that size is 32 sp.
     */
    public val HeadlineLargeEmphasized: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.headlineLargeRegular",
        ReplaceWith(
            "JkoTheme.typography.headlineLargeRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val HeadlineLargeRegular: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Normal)

    /**
     * The step from 32 to 20 sp is the widest gap on the ladder. Below it the sizes tighten to 16
     * and then fall by 1 sp at a time.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.headlineSmallEmphasized",
        ReplaceWith(
            "JkoTheme.typography.headlineSmallEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val HeadlineSmallEmphasized: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)

    /**
     * This is the Regular twin of HeadlineSmallEmphasized. The lowercase headlineSmallRegular
     * property near the end returns this very instance under a renamed JVM getter.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.headlineSmallRegular",
        ReplaceWith(
            "JkoTheme.typography.headlineSmallRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val HeadlineSmallRegular: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal)

    // ── Content Styles ───────────────────────────────────────────────────────

    @Deprecated(
        "請改用 JkoTheme.typography.bodyEmphasized",
        ReplaceWith(
            "JkoTheme.typography.bodyEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * 16 sp is the body size. At the default font scale of 1.0 it equals 16.dp.toSp() from
     * getBodyEmphasizedDp. The two results drift apart only when the user changes the system font
     * scale.
     */
    public val BodyEmphasized: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.bodyRegular",
        ReplaceWith(
            "JkoTheme.typography.bodyRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val BodyRegular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

    /**
     * 15 sp sits one step below Body. From here Title, Subhead, Caption, Label and Tiny each step
     * down by 1 sp, from 15 to 11.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.titleEmphasized",
        ReplaceWith(
            "JkoTheme.typography.titleEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val TitleEmphasized: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.titleRegular",
        ReplaceWith(
            "JkoTheme.typography.titleRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val TitleRegular: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)

    /**
     * subheadEmphasized at the end forwards to this val. figureSubheadEmphasized forwards to the
     * figure twin, which is a separate instance.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.subheadEmphasized",
        ReplaceWith(
            "JkoTheme.typography.subheadEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val SubheadEmphasized: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.subheadRegular",
        ReplaceWith(
            "JkoTheme.typography.subheadRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val SubheadRegular: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * Under a linear font scale of 1.3 this 13 sp val draws at about 16.9 dp worth of pixels.
     * getCaptionEmphasizedDp stays at 13 dp.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.captionEmphasized",
        ReplaceWith(
            "JkoTheme.typography.captionEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val CaptionEmphasized: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)

    /**
     * captionRegular, the first of the forwarding properties at the end, returns this instance
     * unchanged. Editing the size here therefore also changes what that property returns.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.captionRegular",
        ReplaceWith(
            "JkoTheme.typography.captionRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val CaptionRegular: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    /**
     * 12 sp Medium. labelEmphasized at the end is the only forwarding property for this val.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.labelEmphasized",
        ReplaceWith(
            "JkoTheme.typography.labelEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val LabelEmphasized: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.labelRegular",
        ReplaceWith(
            "JkoTheme.typography.labelRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val LabelRegular: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    /**
     * 11 sp is the smallest size in the object. At a font scale of 0.85 it shrinks to about 9.35
     * dp worth of pixels, while the Tiny Dp functions hold it at 11 dp.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.tinyEmphasized",
        ReplaceWith(
            "JkoTheme.typography.tinyEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val TinyEmphasized: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)

    /**
     * This pair is the only one reachable through both a plain forwarding property and a dp-fixed
     * one. tinyRegular returns this val, and tinyRegularDp calls getTinyRegularDp.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.tinyRegular",
        ReplaceWith(
            "JkoTheme.typography.tinyRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val TinyRegular: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal)

    // ── FigureHeader Styles ──────────────────────────────────────────────────

    @Deprecated(
        "請改用 JkoTheme.typography.figureDisplayEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureDisplayEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * The figure block repeats the block above entry by entry, with the same sizes and weights,
     * but as separate instances. TextStyle compares by value, so each figure style equals its
     * plain counterpart. Changing a value here does not change the counterpart, and the reverse
     * also holds.
     */
    public val FigureDisplayEmphasized: TextStyle = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Bold)

    @Deprecated(
        "請改用 JkoTheme.typography.figureDisplayRegular",
        ReplaceWith(
            "JkoTheme.typography.figureDisplayRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * Like DisplayRegular, this uses FontWeight.Light and not Normal.
     */
    public val FigureDisplayRegular: TextStyle = TextStyle(fontSize = 40.sp, fontWeight = FontWeight.Light)

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineLargeEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureHeadlineLargeEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * Of this 32 sp pair, only the Regular one has a lowercase forwarding property at the end.
     */
    public val FigureHeadlineLargeEmphasized: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineLargeRegular",
        ReplaceWith(
            "JkoTheme.typography.figureHeadlineLargeRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureHeadlineLargeRegular: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Normal)

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineSmallEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureHeadlineSmallEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * Of this 20 sp pair, only the Emphasized one has a lowercase forwarding property,
     * figureHeadlineSmallEmphasized.
     */
    public val FigureHeadlineSmallEmphasized: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineSmallRegular",
        ReplaceWith(
            "JkoTheme.typography.figureHeadlineSmallRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureHeadlineSmallRegular: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal)

    @Deprecated(
        "請改用 JkoTheme.typography.figureBodyEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureBodyEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * figureBodyEmphasized at the end returns this instance, not BodyEmphasized, even though the
     * two are equal by value.
     */
    public val FigureBodyEmphasized: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureBodyRegular",
        ReplaceWith(
            "JkoTheme.typography.figureBodyRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureBodyRegular: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)

    @Deprecated(
        "請改用 JkoTheme.typography.figureTitleEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureTitleEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureTitleEmphasized: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureTitleRegular",
        ReplaceWith(
            "JkoTheme.typography.figureTitleRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureTitleRegular: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal)

    @Deprecated(
        "請改用 JkoTheme.typography.figureSubheadEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureSubheadEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureSubheadEmphasized: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureSubheadRegular",
        ReplaceWith(
            "JkoTheme.typography.figureSubheadRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureSubheadRegular: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    @Deprecated(
        "請改用 JkoTheme.typography.figureCaptionEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureCaptionEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * figureCaptionEmphasized and figureCaptionRegular at the end forward to this pair, so
     * changing either val changes what Java sees through figureCaptionEmphasizedStyle and
     * figureCaptionRegularStyle.
     */
    public val FigureCaptionEmphasized: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureCaptionRegular",
        ReplaceWith(
            "JkoTheme.typography.figureCaptionRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureCaptionRegular: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    @Deprecated(
        "請改用 JkoTheme.typography.figureLabelEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureLabelEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureLabelEmphasized: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureLabelRegular",
        ReplaceWith(
            "JkoTheme.typography.figureLabelRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureLabelRegular: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    @Deprecated(
        "請改用 JkoTheme.typography.figureTinyEmphasized",
        ReplaceWith(
            "JkoTheme.typography.figureTinyEmphasized",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    /**
     * With its twin below, this closes the figure ladder at the same 11 sp floor as TinyEmphasized
     * and TinyRegular.
     */
    public val FigureTinyEmphasized: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)

    @Deprecated(
        "請改用 JkoTheme.typography.figureTinyRegular",
        ReplaceWith(
            "JkoTheme.typography.figureTinyRegular",
            "com.altetor.jkoviews.compose.theme.JkoTheme",
        ),
    )
    public val FigureTinyRegular: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal)

    // unScale = true: plain sp; otherwise the size is fixed in dp and converted with the current density,
    // so it ignores the system font scale.
    @Deprecated(
        "請改用 JkoTheme.typography.bodyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getBodyEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    // With a linear font scale of 1.3, this plain 16 sp draws at about 20.8 dp
                    // worth of pixels, exactly like the BodyEmphasized val.
                    16.sp
                } else {
                    // With a linear font scale, Density.toSp divides the dp value by the font
                    // scale. At 1.3, 16.dp becomes about 12.31 sp, which text layout multiplies
                    // back by 1.3 to 16 dp of pixels. At 1.0 both branches give 16 sp.
                    with(LocalDensity.current) { 16.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    // Size fixed in dp, converted to sp with the current density.
    @Deprecated(
        "請改用 JkoTheme.typography.bodyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    /**
     * This returns the same style as getBodyEmphasized() called with its default argument, for the
     * same density.
     */
    @Composable
    public fun getBodyEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 16.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    /**
     * Like every get function here, this annotation has a message but no ReplaceWith. The IDE
     * flags uses but offers no automatic rewrite. The explicit WARNING level matches Kotlin's
     * default.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.bodyRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getBodyRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    // This branch gives a value equal to the BodyRegular val, but as a new
                    // instance on each call.
                    16.sp
                } else {
                    // Reading LocalDensity.current ties the caller to density changes. A new font
                    // scale recomposes it, and this branch then yields a new sp value, while the
                    // true branch keeps returning 16 sp.
                    with(LocalDensity.current) { 16.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.bodyRegular",
        level = DeprecationLevel.WARNING,
    )
    /**
     * This is equivalent to getBodyRegular(unScale = false).
     */
    @Composable
    public fun getBodyRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 16.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    /**
     * The caption pair steps down to 13. The flag changes only the font size, never the weight.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.captionEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getCaptionEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    // At a linear font scale of 1.3, this 13 sp draws at about 16.9 dp of pixels.
                    13.sp
                } else {
                    // At a font scale of 0.85, 13.dp.toSp() gives about 15.29 sp, which layout
                    // scales back by 0.85 to 13 dp of pixels. So the dp path raises the sp value
                    // when the user shrinks text.
                    with(LocalDensity.current) { 13.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.captionEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getCaptionEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 13.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.captionRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getCaptionRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    13.sp
                } else {
                    with(LocalDensity.current) { 13.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.captionRegular",
        level = DeprecationLevel.WARNING,
    )
    /**
     * captionRegularDp at the end of the object forwards here. Editing this body changes that
     * property too.
     */
    @Composable
    public fun getCaptionRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 13.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.displayEmphasized",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Display is the only pair whose weights are Bold and Light and not Medium and Normal. Both
     * branches keep Bold.
     */
    @Composable
    public fun getDisplayEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    40.sp
                } else {
                    // With a linear font scale of 2.0, 40.dp.toSp() gives 20 sp, drawn at 40 dp of
                    // pixels. The true branch would draw at 80 dp.
                    with(LocalDensity.current) { 40.dp.toSp() }
                },
            fontWeight = FontWeight.Bold,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.displayEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getDisplayEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 40.dp.toSp() },
            fontWeight = FontWeight.Bold,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.displayRegular",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Only fontSize depends on unScale. FontWeight.Light applies to both branches.
     */
    @Composable
    public fun getDisplayRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    40.sp
                } else {
                    with(LocalDensity.current) { 40.dp.toSp() }
                },
            fontWeight = FontWeight.Light,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.displayRegular",
        level = DeprecationLevel.WARNING,
    )
    /**
     * This is the dp-only form of DisplayRegular's size and weight. Unlike the val, it must be
     * called from composition.
     */
    @Composable
    public fun getDisplayRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 40.dp.toSp() },
            fontWeight = FontWeight.Light,
        )

    /**
     * Each figure function mirrors its plain counterpart value for value. For the same flag and
     * density, getFigureBodyEmphasized and getBodyEmphasized return equal styles.
     */
    @Deprecated(
        "請改用 JkoTheme.typography.figureBodyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureBodyEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    16.sp
                } else {
                    with(LocalDensity.current) { 16.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureBodyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureBodyEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 16.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureBodyRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureBodyRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    16.sp
                } else {
                    // Screen density cancels out of toSp. 16.dp at density 3.0 is 48 px, and
                    // dividing by 3.0 times the font scale leaves 16 divided by the font scale.
                    // Only the user's font scale changes the result.
                    with(LocalDensity.current) { 16.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureBodyRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureBodyRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 16.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureCaptionEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureCaptionEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    13.sp
                } else {
                    // At a font scale of 1.15, 13.dp.toSp() gives about 11.3 sp. The true branch
                    // stays at 13 sp and draws about 14.95 dp of pixels.
                    with(LocalDensity.current) { 13.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureCaptionEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureCaptionEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 13.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureCaptionRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureCaptionRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    13.sp
                } else {
                    with(LocalDensity.current) { 13.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureCaptionRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureCaptionRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 13.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureDisplayEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureDisplayEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    40.sp
                } else {
                    // This mirrors getDisplayEmphasized: 40 Bold whichever branch is taken.
                    with(LocalDensity.current) { 40.dp.toSp() }
                },
            fontWeight = FontWeight.Bold,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureDisplayEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureDisplayEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 40.dp.toSp() },
            fontWeight = FontWeight.Bold,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureDisplayRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureDisplayRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    40.sp
                } else {
                    with(LocalDensity.current) { 40.dp.toSp() }
                },
            fontWeight = FontWeight.Light,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureDisplayRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureDisplayRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 40.dp.toSp() },
            fontWeight = FontWeight.Light,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineLargeEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineLargeEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    32.sp
                } else {
                    // At a linear font scale of 1.3, 32.dp.toSp() gives about 24.62 sp, which
                    // draws back at 32 dp of pixels.
                    with(LocalDensity.current) { 32.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineLargeEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineLargeEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 32.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineLargeRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineLargeRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    32.sp
                } else {
                    with(LocalDensity.current) { 32.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineLargeRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineLargeRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 32.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineSmallEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineSmallEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    20.sp
                } else {
                    // At a font scale of 1.5, 20.dp.toSp() gives about 13.33 sp. The true branch
                    // would draw the text at 30 dp of pixels.
                    with(LocalDensity.current) { 20.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineSmallEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineSmallEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 20.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineSmallRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineSmallRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    20.sp
                } else {
                    with(LocalDensity.current) { 20.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureHeadlineSmallRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureHeadlineSmallRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 20.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureLabelEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureLabelEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    12.sp
                } else {
                    // At a font scale of 0.85, 12.dp.toSp() gives about 14.12 sp, so the dp path
                    // holds small labels at 12 dp of pixels when the user shrinks text.
                    with(LocalDensity.current) { 12.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureLabelEmphasized",
        level = DeprecationLevel.WARNING,
    )
    /**
     * figureLabelRegular at the end forwards to the sp val, but no lowercase property reaches this
     * dp form. Callers call the function directly.
     */
    @Composable
    public fun getFigureLabelEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureLabelRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureLabelRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    12.sp
                } else {
                    with(LocalDensity.current) { 12.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureLabelRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureLabelRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureSubheadEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureSubheadEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    14.sp
                } else {
                    // At a font scale of 1.15, 14.dp.toSp() gives about 12.17 sp.
                    with(LocalDensity.current) { 14.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureSubheadEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureSubheadEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureSubheadRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureSubheadRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    14.sp
                } else {
                    with(LocalDensity.current) { 14.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureSubheadRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureSubheadRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTinyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTinyEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    11.sp
                } else {
                    // At a linear font scale of 1.3, 11.dp.toSp() gives about 8.46 sp, still drawn
                    // at 11 dp of pixels.
                    with(LocalDensity.current) { 11.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTinyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTinyEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 11.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTinyRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTinyRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    11.sp
                } else {
                    with(LocalDensity.current) { 11.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTinyRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTinyRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 11.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTitleEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTitleEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    15.sp
                } else {
                    // At a font scale of 1.5, 15.dp.toSp() gives exactly 10 sp.
                    with(LocalDensity.current) { 15.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTitleEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTitleEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTitleRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTitleRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    15.sp
                } else {
                    with(LocalDensity.current) { 15.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.figureTitleRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getFigureTitleRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineLargeEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineLargeEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    32.sp
                } else {
                    // This is the same 32 Medium style as getFigureHeadlineLargeEmphasized, built
                    // by a separate function, so changing one body does not change the other.
                    with(LocalDensity.current) { 32.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineLargeEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineLargeEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 32.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineLargeRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineLargeRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    32.sp
                } else {
                    with(LocalDensity.current) { 32.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineLargeRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineLargeRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 32.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineSmallEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineSmallEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    20.sp
                } else {
                    // With the default false flag this reads LocalDensity; passing true skips the
                    // density read and returns 20 sp.
                    with(LocalDensity.current) { 20.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineSmallEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineSmallEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 20.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineSmallRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineSmallRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    20.sp
                } else {
                    with(LocalDensity.current) { 20.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.headlineSmallRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getHeadlineSmallRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 20.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.labelEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getLabelEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    12.sp
                } else {
                    // At a font scale of 1.0 this branch returns 12 sp, equal to the true branch
                    // and to the LabelEmphasized val.
                    with(LocalDensity.current) { 12.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.labelEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getLabelEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.labelRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getLabelRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    12.sp
                } else {
                    with(LocalDensity.current) { 12.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.labelRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getLabelRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.subheadEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getSubheadEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    14.sp
                } else {
                    // At a font scale of 1.2, 14.dp.toSp() gives about 11.67 sp, which draws at 14
                    // dp of pixels.
                    with(LocalDensity.current) { 14.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.subheadEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getSubheadEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.subheadRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getSubheadRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    14.sp
                } else {
                    with(LocalDensity.current) { 14.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.subheadRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getSubheadRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.tinyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getTinyEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    11.sp
                } else {
                    // At a font scale of 1.15, 11.dp.toSp() gives about 9.57 sp, the same value
                    // tinyEmphasizedDp at the end yields.
                    with(LocalDensity.current) { 11.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.tinyEmphasized",
        level = DeprecationLevel.WARNING,
    )
    /**
     * tinyEmphasizedDp at the end of the object calls this function. Its size and weight set what
     * that property returns.
     */
    @Composable
    public fun getTinyEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 11.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.tinyRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getTinyRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    11.sp
                } else {
                    with(LocalDensity.current) { 11.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.tinyRegular",
        level = DeprecationLevel.WARNING,
    )
    /**
     * tinyRegularDp at the end calls this function, which gives the same result as
     * getTinyRegular() with its default argument.
     */
    @Composable
    public fun getTinyRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 11.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.titleEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getTitleEmphasized(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    15.sp
                } else {
                    // At a linear font scale of 1.3, 15.dp.toSp() gives about 11.54 sp. The true
                    // branch draws at 19.5 dp of pixels.
                    with(LocalDensity.current) { 15.dp.toSp() }
                },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.titleEmphasized",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getTitleEmphasizedDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            fontWeight = FontWeight.Medium,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.titleRegular",
        level = DeprecationLevel.WARNING,
    )
    @Composable
    public fun getTitleRegular(unScale: Boolean = false): TextStyle =
        TextStyle(
            fontSize =
                if (unScale) {
                    15.sp
                } else {
                    with(LocalDensity.current) { 15.dp.toSp() }
                },
            fontWeight = FontWeight.Normal,
        )

    @Deprecated(
        "請改用 JkoTheme.typography.titleRegular",
        level = DeprecationLevel.WARNING,
    )
    /**
     * This is the last of the dp-only functions. Like the rest, it creates a new TextStyle on
     * every call.
     */
    @Composable
    public fun getTitleRegularDp(): TextStyle =
        TextStyle(
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            fontWeight = FontWeight.Normal,
        )

    // Property forms read by the Kotlin callers: the sp styles above (scale with the system font),
    // and the dp-fixed ones through the getters (composition only).
    @get:JvmName("captionRegularStyle")
    public val captionRegular: TextStyle get() = CaptionRegular
    /**
     * Each forwarding getter runs on every read but only returns the stored val. No new TextStyle
     * is created, no warning is raised at the caller, and reads work outside composition.
     */
    @get:JvmName("subheadRegularStyle")
    public val subheadRegular: TextStyle get() = SubheadRegular
    /**
     * Without this JvmName, this getter and the one for BodyEmphasized would both compile to
     * getBodyEmphasized and clash on the JVM. Kotlin callers still use the property name; only
     * Java sees bodyEmphasizedStyle.
     */
    @get:JvmName("bodyEmphasizedStyle")
    public val bodyEmphasized: TextStyle get() = BodyEmphasized
    @get:JvmName("titleRegularStyle")
    public val titleRegular: TextStyle get() = TitleRegular
    @get:JvmName("labelRegularStyle")
    public val labelRegular: TextStyle get() = LabelRegular
    /**
     * This forwards to the figure style, not to CaptionRegular, although the two are equal by
     * value.
     */
    @get:JvmName("figureCaptionRegularStyle")
    public val figureCaptionRegular: TextStyle get() = FigureCaptionRegular
    @get:JvmName("bodyRegularStyle")
    public val bodyRegular: TextStyle get() = BodyRegular
    @get:JvmName("titleEmphasizedStyle")
    public val titleEmphasized: TextStyle get() = TitleEmphasized
    @get:JvmName("figureCaptionEmphasizedStyle")
    public val figureCaptionEmphasized: TextStyle get() = FigureCaptionEmphasized
    @get:JvmName("captionEmphasizedStyle")
    public val captionEmphasized: TextStyle get() = CaptionEmphasized
    @get:JvmName("subheadEmphasizedStyle")
    public val subheadEmphasized: TextStyle get() = SubheadEmphasized
    @get:JvmName("labelEmphasizedStyle")
    public val labelEmphasized: TextStyle get() = LabelEmphasized
    @get:JvmName("tinyRegularStyle")
    public val tinyRegular: TextStyle get() = TinyRegular
    /**
     * Of the figure headline styles, only this one and figureHeadlineLargeRegular have lowercase
     * forwarding properties.
     */
    @get:JvmName("figureHeadlineSmallEmphasizedStyle")
    public val figureHeadlineSmallEmphasized: TextStyle get() = FigureHeadlineSmallEmphasized
    @get:JvmName("figureLabelRegularStyle")
    public val figureLabelRegular: TextStyle get() = FigureLabelRegular
    @get:JvmName("headlineSmallEmphasizedStyle")
    public val headlineSmallEmphasized: TextStyle get() = HeadlineSmallEmphasized
    @get:JvmName("headlineSmallRegularStyle")
    public val headlineSmallRegular: TextStyle get() = HeadlineSmallRegular
    @get:JvmName("figureTitleRegularStyle")
    public val figureTitleRegular: TextStyle get() = FigureTitleRegular
    @get:JvmName("figureSubheadRegularStyle")
    public val figureSubheadRegular: TextStyle get() = FigureSubheadRegular
    @get:JvmName("figureHeadlineLargeRegularStyle")
    public val figureHeadlineLargeRegular: TextStyle get() = FigureHeadlineLargeRegular
    @get:JvmName("figureBodyEmphasizedStyle")
    public val figureBodyEmphasized: TextStyle get() = FigureBodyEmphasized
    @get:JvmName("tinyEmphasizedStyle")
    public val tinyEmphasized: TextStyle get() = TinyEmphasized
    @get:JvmName("figureTitleEmphasizedStyle")
    public val figureTitleEmphasized: TextStyle get() = FigureTitleEmphasized
    @get:JvmName("figureSubheadEmphasizedStyle")
    public val figureSubheadEmphasized: TextStyle get() = FigureSubheadEmphasized
    /**
     * Unlike the sp properties above, each read of these three runs the dp-fixed function and
     * builds a new instance sized for the current font scale.
     */
    public val captionRegularDp: TextStyle
        /**
         * The JvmName is needed here too. Otherwise the getter would share the JVM name and
         * signature of getCaptionRegularDp, the function it calls.
         */
        @JvmName("captionRegularDpStyle") @Composable get() = getCaptionRegularDp()
    public val tinyRegularDp: TextStyle
        /**
         * This returns the same style as getTinyRegular() with its default argument.
         */
        @JvmName("tinyRegularDpStyle") @Composable get() = getTinyRegularDp()
    public val tinyEmphasizedDp: TextStyle
        /**
         * At a font scale of 1.15 this property yields about 9.57 sp Medium, which draws at 11 dp
         * of pixels.
         */
        @JvmName("tinyEmphasizedDpStyle") @Composable get() = getTinyEmphasizedDp()
}
