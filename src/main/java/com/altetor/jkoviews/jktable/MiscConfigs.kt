/*
 * Holds optional display flags; suffix-title content wrapping defaults off.
 */
package com.altetor.jkoviews.jktable

data class MiscConfigs(
    val isWrapContentSuffixTitle: Boolean = false
)
