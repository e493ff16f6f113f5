/*
 * Holds shared tuning constants for the membership card list, visible only inside this module.
 */
package com.altetor.jkoviews.card.membershipcard

internal object CardListConstants {
    const val SCALE_RANGE = 0.2f
    const val DISTANCE_MULTIPLIER = 1.5f
    const val CARD_SCALE_FACTOR = 1.2f
    const val BORDER_SIZE_DP = 2f
}
