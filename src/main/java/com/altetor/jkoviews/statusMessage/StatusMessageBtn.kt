/*
 * Carries the action button's type, label and click handler; the type defaults to PrimaryOutline.
 */
package com.altetor.jkoviews.statusMessage

import com.altetor.jkoviews.JkoButtonType

data class StatusMessageBtn(
    val type: JkoButtonType = JkoButtonType.PrimaryOutline,
    val text: String,
    val onClick: () -> Unit,
)
