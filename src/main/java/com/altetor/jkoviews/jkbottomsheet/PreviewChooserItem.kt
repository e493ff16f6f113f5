/*
 * Minimal ChooserItemInterface implementation holding a key plus an optional title and subtitle.
 */
package com.altetor.jkoviews.jkbottomsheet

internal data class PreviewChooserItem(
    override val key: String,
    override val title: String?,
    override val subtitle: String?,
) : ChooserItemInterface
