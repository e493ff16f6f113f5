/*
 * Composable unit conversions that read LocalDensity: spToDp gives the dp value of a text size,
 * and textDp treats a number as dp and expresses it in sp.
 */
package com.altetor.jkoviews.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Stable
val TextUnit.spToDp: Float
    @Composable
    @JvmName("getSpToDp")
    get() {
        val density = LocalDensity.current
        return with(density) {
            this@spToDp.toDp().value
        }
    }

/**
 * Converts a number to a [TextUnit] for text sizes in the design doc
 */
@Stable
val Double.textDp: TextUnit @Composable @JvmName("getTextDp") get() = LocalDensity.current.run { this@textDp.dp.toSp() }


/**
 * dp.toSp divides by font scale, so with fontScale 1.5, 12.textDp is 8.sp and still renders 12 dp
 * tall.
 */
@Stable
val Float.textDp: TextUnit @Composable @JvmName("getTextDp") get() = LocalDensity.current.run { this@textDp.dp.toSp() }

@Stable
val Int.textDp: TextUnit @Composable @JvmName("getTextDp") get() = LocalDensity.current.run { this@textDp.dp.toSp() }
