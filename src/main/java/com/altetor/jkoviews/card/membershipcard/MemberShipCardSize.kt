/*
 * Gives the two fixed card sizes; both are 4:3, and LARGE is SMALL doubled on each side.
 */
package com.altetor.jkoviews.card.membershipcard

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Card sizes at scale 1. */
enum class MemberShipCardSize(val width: Dp, val height: Dp) {
    SMALL(80.dp, 60.dp),
    LARGE(160.dp, 120.dp),
}
