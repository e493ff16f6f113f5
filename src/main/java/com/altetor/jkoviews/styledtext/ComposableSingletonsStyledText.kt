/*
 * Renders a sample payment block with a small gray caption over an amount. The amount is built
 * from two styled text pieces passed to StyledText as a list. Each piece gives its text, a hex
 * color string, a size and optional style names.
 */
package com.altetor.jkoviews.styledtext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.models.StyledTextUiState

// Sample content: a caption label followed by a styled amount.
@Composable
fun renderContent(colScope: ColumnScope) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption style is read from the current theme typography.
        Text(
            text = "付款金額",
            color = Color(0xFF666666),
            style = MaterialTheme.typography.bodySmall
        )
        // Leaves 4 dp between the caption and the amount.
        Spacer(modifier = Modifier.height(4.dp))
        // The prefix uses size 16 and the figure uses size 32 with the bold style, so the number
        // stands out from the currency prefix.
        StyledText(
            listOf(
                StyledTextUiState(
                    "NT$ ",
                    "#333333",
                    16
                ),
                StyledTextUiState(
                    "2,580",
                    "#FF6B00",
                    32,
                    listOf("bold")
                ),
            )
        )
    }
}
