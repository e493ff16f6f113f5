/*
 * Holds the display settings for a form input's title. The icon defaults to IconType.None, the
 * field is not required by default, and the title uses the regular title style.
 */
package com.altetor.jkoviews.input.shared

import androidx.compose.ui.text.TextStyle
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.JKTextStyle

data class InputTitleState(
    val title: String,
    val subtitle: String? = null,
    val iconType: IconType? = IconType.None,
    val isRequired: Boolean = false,
    val titleTextStyle: TextStyle = JKTextStyle.titleRegular,
)
