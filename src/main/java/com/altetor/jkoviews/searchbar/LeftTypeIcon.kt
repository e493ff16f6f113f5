/*
 * Sealed set of left icons with drawable ids; only ChevronLeft holds a click callback.
 */
package com.altetor.jkoviews.searchbar

import com.altetor.jkoviews.R

sealed class LeftTypeIcon(val icon: Int) {
  object Search: LeftTypeIcon(R.drawable.magnifyingglass_outline)
  data class ChevronLeft(val onClick: () -> Unit): LeftTypeIcon(R.drawable.chevron_left_outline)
}
