/*
 * Holds the text, starting checked value and change callback for CheckAgreement.
 */
package com.altetor.jkoviews.check

import com.altetor.jkoviews.compose.shared.TextState

data class CheckAgreementState(
    val textState: TextState,
    val defaultChecked: Boolean = false,
    val onCheckChangedListener: (Boolean) -> Unit = {}
)
