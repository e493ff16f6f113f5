/*
 * Holds one reusable composable that shows "TWD 100" struck through beside "TWD 50".
 */
package com.altetor.jkoviews.detailTable

import androidx.compose.runtime.Composable

internal val content: @Composable () -> Unit = {
    DetailTableCustomItemWithLineThrough("TWD 100", "TWD 50")
}
