/*
 * Turns an (index, item) key function into an index-only one by looking items up.
 */
package com.altetor.jkoviews.card.membershipcard

class MemberShipCardKeyFunction(
    private val key: ((Int, MemberShipCardUiState) -> Any),
    private val items: List<MemberShipCardUiState>,
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
