/*
 * Contract for list items identified by a string key, with optional main and supporting text.
 */
package com.altetor.jkoviews.jkbottomsheet

interface ChooserItemInterface {
    /** 要在列表內被辨別的key */
    val key: String

    /** 主Text */
    val title: String?

    /** 副Text，主Text的補充說明文字 */
    val subtitle: String?
}
