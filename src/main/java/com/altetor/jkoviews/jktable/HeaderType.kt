/*
 * Data holder for a title, an optional subtitle, and an optional text link with its click
 * callback.
 */
package com.altetor.jkoviews.jktable

data class HeaderType(
    val title: String,
    val subTitle: String? = null,
    val textLink: String? = null,
    val onTextLinkClickListener: (() -> Unit)? = null
) : JKTableInfo()
