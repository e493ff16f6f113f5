/*
 * Previews CalculatorKeyboard below a button that toggles it. Hiding the keyboard removes it from
 * composition, so any state it keeps starts fresh when it is shown again.
 */
package com.altetor.jkoviews.calculator

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

/** The keyboard under a toggle that shows or hides it; keys do nothing in the preview. */
@Preview(showBackground = true)
@Composable
private fun CalculatorKeyboardPreview() {
    // The keyboard starts shown, and the button label always names the opposite action.
    var isShown by remember { mutableStateOf(true) }
    Column {
        TextButton(onClick = { isShown = !isShown }) { Text(if (isShown) "Hide keyboard" else "Show keyboard") }
        if (isShown) CalculatorKeyboard(onAction = {})
    }
}
