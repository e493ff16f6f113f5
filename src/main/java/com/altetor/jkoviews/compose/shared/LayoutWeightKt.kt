/*
 * Maps a layout weight to two row-scoped modifier builders, the first for the left slot and the
 * second for the right.
 */
package com.altetor.jkoviews.compose.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun LayoutWeight.toRowScopeModifierPair(): Pair<@Composable RowScope.() -> Modifier, @Composable RowScope.() -> Modifier> {
    // A weighted side fills the width the fixed side leaves over, and Divide splits the free width
    // by the ratio of its two weights.
    return when (this) {
        is LayoutWeight.Left -> Pair({ Modifier.weight(left, true) }, { Modifier.width(right) })
        is LayoutWeight.Right -> Pair({ Modifier.width(left) }, { Modifier.weight(right, true) })
        is LayoutWeight.Divide -> Pair({ Modifier.weight(left, true) }, { Modifier.weight(right, true) })
    }
}
