/*
 * Returns the receiver unchanged; although suspend, its body never suspends.
 */
package com.altetor.jkoviews.card.membershipcard

internal suspend fun Boolean.passFlag(): Boolean {
    return this
}
