/*
 * Lists five tier levels, whose ordinals run from 0 for BRONZE to 4 for DIAMOND.
 */
package com.altetor.jkoviews.compose.card.tier

enum class Tier {
    BRONZE, SILVER, GOLD, PLATINUM, DIAMOND
}
