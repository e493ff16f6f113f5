/*
 * Offers two modifiers that hide the soft keyboard when the user moves content upward. One listens
 * for raw vertical drags, the other for nested scrolls from scrollable children. Neither consumes
 * any movement, so scrolling and dragging go on as normal.
 */
package com.altetor.jkoviews.util

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

@Composable
fun Modifier.hideKeyboardOnDragGesture(): Modifier {
    // Null when no keyboard controller is present; the safe calls then make both modifiers do
    // nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    return this
        .pointerInput(Unit) {
            detectVerticalDragGestures { _, dragAmount ->
                if (dragAmount < -10) {
                    keyboardController?.hide()
                }
            }
        }
}

@Composable
fun Modifier.hideKeyboardOnNestedScroll(): Modifier {
    val keyboardController = LocalSoftwareKeyboardController.current
    return this
        .nestedScroll(
            remember {
                object : NestedScrollConnection {
                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset {
                        return Offset.Zero
                    }

                    /**
                     * Runs before children consume the scroll, so a negative available.y (upward)
                     * hides the keyboard first.
                     */
                    override fun onPreScroll(
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset {
                        if (available.y < -10f) {
                            keyboardController?.hide()
                        }
                        // Returning zero consumes nothing and leaves the whole scroll to the
                        // children.
                        return Offset.Zero
                    }
                }
            },
        )
}
