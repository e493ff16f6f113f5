/*
 * Groups button type, loading flag and content variant, defaulting to ButtonType.Single(), not
 * loading, Default content.
 */
package com.altetor.jkoviews.fixedButtton

data class FixedButtonState(
    val buttonType: ButtonType = ButtonType.Single(),
    val isLoading: Boolean = false,
    val contentType: FixedButtonContentType = FixedButtonContentType.Default
)
