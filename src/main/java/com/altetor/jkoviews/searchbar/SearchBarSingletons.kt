/*
 * Holds three fixed composable lambdas, each building a SearchBar from a literal SearchBarUiState
 * with no-op callbacks, so they show static states and never react to input.
 */
package com.altetor.jkoviews.searchbar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// List items that show SearchBar in several states.
internal object SearchBarSingletons {
  /**
   * Empty value with ChevronLeft, whose click does nothing.
   */
  val chevronLeftItem: @Composable LazyItemScope.() -> Unit = {
      SearchBar(
          state = SearchBarUiState(
              value = "",
              onValueChange = {},
              hint = "搜尋",
              typeIcon = LeftTypeIcon.ChevronLeft {},
              onClearClick = {}
          )
      )
  }

  /**
   * typeIcon is not given here, so SearchBarUiState's default applies.
   */
  val contentItem: @Composable LazyItemScope.() -> Unit = { SearchBar(
      state = SearchBarUiState(
          value = "內容",
          onValueChange = {},
          hint = "搜尋",
          onClearClick = {}
      )
  )}

  /**
   * Empty value with isDisabled set.
   */
  val disabledItem: @Composable LazyItemScope.() -> Unit = { SearchBar(
      state = SearchBarUiState(
          value = "",
          onValueChange = {},
          hint = "搜尋",
          isDisabled = true,
          onClearClick = {}
      )
  )}
}
