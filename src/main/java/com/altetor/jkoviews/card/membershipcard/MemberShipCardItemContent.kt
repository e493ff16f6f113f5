/*
 * Renders one lazy-list card by index. It draws MemberShipCard in a fixed-size box, with selection
 * and scale read from the shared centerIndex and scaleFactors states, so the card recomposes when
 * either changes. A click scrolls to the card and reports it to onCardClick.
 */
package com.altetor.jkoviews.card.membershipcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MemberShipCardItemContent(
    private val cardDimensionWidth: Dp,
    private val cardDimensionHeight: Dp,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onCardClick: (Int, MemberShipCardUiState) -> Unit,
    private val items: List<MemberShipCardUiState>,
    private val centerIndex: State<Int>,
    private val scaleFactors: State<Map<Int, Float>>,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val cardData = items[index]
        Box(
            modifier = Modifier.size(cardDimensionWidth, cardDimensionHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            val isCentered = index == centerIndex.value // 현재 카드가 중앙에 있는지
            // With no recorded factor for this index, index 0 gets 1.2 and every other index gets
            // 1.0.
            val actualScale = scaleFactors.value[index] ?: (if (index == 0) 1.2f else 1.0f)
            // Rebuilt whenever a key changes, so the lambda never captures a stale index or
            // cardData.
            val handleCardClick =
                remember(coroutineScope, listState, index, onCardClick, cardData) {
                    {
                        coroutineScope.launch {
                            listState.animateScrollToItem(index)
                            listState.centerItem(index)
                        }

                        // Runs right away, since launch does not wait for the scroll to finish.
                        onCardClick(index, cardData)
                    }
                }
            MemberShipCard(
                state =
                    cardData.copy(isSelected = isCentered),
                scale = actualScale,
                onClick = handleCardClick,
            )
        }
    }
}
