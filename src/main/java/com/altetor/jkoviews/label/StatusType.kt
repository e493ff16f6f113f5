/*
 * Three status values, with Default first in ordinal order.
 */
package com.altetor.jkoviews.label

enum class StatusType {
    Default,
    Success,
    Warning
}
