/*
 * Data holder with one plain-string title, built on a no-argument JKTableInfo.
 */
package com.altetor.jkoviews.jktable

data class FooterType(
    val title: String
) : JKTableInfo()
