/*
 * Holds optional content padding and a grabber style, defaulting to null and Drag.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.foundation.layout.PaddingValues

data class JKModalBottomSheetUiState(
    val contentPadding: PaddingValues? = null,
    val grabberType: GrabberType = GrabberType.Drag(),
)
