package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * @param contentPadding
 * 內容的padding，預設為null。
 * */
data class BottomSheetContentScreenUiState(
    val grabberType: GrabberType,
    val contentPadding: PaddingValues? = null,
    val sheetContent: @Composable () -> Unit,
)
