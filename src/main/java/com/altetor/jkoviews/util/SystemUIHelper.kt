/*
 * Composable that sets the hosting window's status bar colour, doing nothing in preview inspection
 * mode or when no window is found.
 */
package com.altetor.jkoviews.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode

object SystemUIHelper {
    @Composable
    fun SetStatusBarColor(color: Color) {
        if (LocalInspectionMode.current) {
            return // Skip this for layoutlib
        }
        val window = localComponentActivity?.window ?: return

        // Runs after each successful composition, converting the colour to an ARGB int.
        SideEffect {
            window.statusBarColor = color.toArgb()
        }
    }
}
