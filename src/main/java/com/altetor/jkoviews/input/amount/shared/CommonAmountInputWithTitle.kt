/*
 * Supplies AmountInputWithTitleState values as a Compose preview parameter provider for previews
 * of the amount input with title.
 */
package com.altetor.jkoviews.input.amount.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.input.amount.AmountInputWithTitleState

class CommonAmountInputWithTitle : PreviewParameterProvider<AmountInputWithTitleState> {
    override val values: Sequence<AmountInputWithTitleState>
        get() = TODO("Not yet implemented")
}
