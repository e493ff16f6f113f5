/*
 * Describes a group header. It carries a title and an optional subtitle, each with its own
 * color-only style, plus an optional right button, a Boolean disableTextSp flag and a layout
 * weight that defaults to LayoutWeight.Left.
 */
package com.altetor.jkoviews

import androidx.annotation.ColorRes
import com.altetor.jkoviews.compose.shared.LayoutWeight

data class GroupHeaderUIState(
    val title: String,
    val titleStyle: TextStyle? = null,
    val subtitle: String? = null,
    val subtitleStyle: TextStyle? = null,
    val rightButton: RightButtonUIState? = null,
    val disableTextSp: Boolean = false,
    val weight: LayoutWeight = LayoutWeight.Left(),
) {
    /**
     * This nested style holds only a color resource id, unlike the Compose TextStyle used by
     * GroupHeaderType2UIState.
     */
    data class TextStyle(
        @ColorRes val textColor: Int,
    )
}
