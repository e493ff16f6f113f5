/*
 * Supplies sample ActionCardUIState values so ActionCard's preview renders one card per sample.
 */
package com.altetor.jkoviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.altetor.jkoviews.compose.shared.IconType

import kotlin.sequences.Sequence

public class ActionCardParameterProvider : PreviewParameterProvider<ActionCardUIState> {
  /**
   * The getter builds a new array on each read. The six samples cover Icon with one and two
   * arguments, Image, None, one-line and four-line text, and a card without content.
   */
  override val values: Sequence<ActionCardUIState>
    get() = arrayOf(
      ActionCardUIState(
        title = "Action Card Title",
        content = "Content!",
        iconType = IconType.Icon(R.drawable.home_fill),
        onClick = {},
      ),
      ActionCardUIState(
        title = "Action Card\nTwo Lines Title",
        content = "4 lines Content!\n" +
          "Content!\n" +
          "Content!\n" +
          "Content!",
        iconType = IconType.Icon(R.drawable.home_fill, R.color.red),
        onClick = {},
      ),
      ActionCardUIState(
        title = "Action Card Title",
        content = "Content!",
        iconType = IconType.Image(R.drawable.home_fill),
        onClick = {},
      ),
      ActionCardUIState(
        title = "Action Card\nTwo Lines Title",
        content = "4 lines Content!\n" +
          "Content!\n" +
          "Content!\n" +
          "Content!",
        iconType = IconType.Image(R.drawable.home_fill),
        onClick = {},
      ),
      ActionCardUIState(
        title = "Action Card",
        content = "2 lines Content!",
        onClick = {},
      ),
      ActionCardUIState(
        title = "Action Card Title",
        iconType = IconType.Icon(R.drawable.home_fill),
        onClick = {},
      ),
    )
    .asSequence()
}
