/*
 * Lists the two emphasis levels a caller can pick: high or medium.
 */
package com.altetor.jkoviews.notice

/**
 * 強調等級
 */
enum class EmphasisLevel {
    HIGH,
    MEDIUM,
}
