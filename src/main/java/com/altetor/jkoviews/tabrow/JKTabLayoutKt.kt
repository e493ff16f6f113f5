/*
 * Declares an empty composable, content, which emits no UI when called.
 */
package com.altetor.jkoviews.tabrow

import androidx.compose.runtime.Composable

@Composable
fun content() {
}
