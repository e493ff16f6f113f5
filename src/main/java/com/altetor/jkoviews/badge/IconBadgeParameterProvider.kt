/*
 * Supplies two person drawable IDs, so the icon badge preview renders one badge for each.
 */
package com.altetor.jkoviews.badge

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

class IconBadgeParameterProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = sequenceOf(
            R.drawable.ic_person_24,
            R.drawable.ic_person_add_alt_24
        )
}
