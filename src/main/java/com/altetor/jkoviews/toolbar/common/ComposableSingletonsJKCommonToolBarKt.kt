/*
 * Holds one shared composable lambda whose body emits no UI when invoked.
 */
package com.altetor.jkoviews.toolbar.common

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsJKCommonToolBarKt {
    internal val `lambda-715731486`: @Composable () -> Unit = {
    }
}
