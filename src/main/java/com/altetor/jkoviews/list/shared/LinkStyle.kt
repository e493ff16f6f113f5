/*
 * Two link styles; deprecated, and the previews shown use only NORMAL.
 */
package com.altetor.jkoviews.list.shared

@Deprecated("Should use JkClickableText")
enum class LinkStyle {
    NORMAL,
    HIGH_LIGHT,
}
