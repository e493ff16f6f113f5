/*
 * Immutable input for ActionCard; only title and onClick are required, others have defaults.
 */
package com.altetor.jkoviews

import com.altetor.jkoviews.compose.shared.IconType

public data class ActionCardUIState(
  val title: String,
  val content: String? = null,
  val iconType: IconType = IconType.None,
  val onClick: () -> Unit,
)
