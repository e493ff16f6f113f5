package com.altetor.jkoviews.compose.style

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Button colours of the kit. */
object JKButtonDefaults {
    /** A text button: transparent container, [onContainerColor] for the label. */
    @Composable
    fun textButtonColors(onContainerColor: Color): ButtonColors =
        ButtonDefaults.textButtonColors(contentColor = onContainerColor)
}
