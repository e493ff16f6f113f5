/*
 * Maps any index of items to null; an out-of-range index throws instead.
 */
package com.altetor.jkoviews.card.membershipcard

class MemberShipCardContentTypeFunction(
    private val items: List<MemberShipCardUiState>,
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
