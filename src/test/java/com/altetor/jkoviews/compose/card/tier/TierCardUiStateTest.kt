/*
 * Checks the derived progress values of a tier card state built by one helper, which varies only
 * the top progress and the loading flag.
 */
package com.altetor.jkoviews.compose.card.tier

import org.junit.Assert.assertEquals
import org.junit.Test

class TierCardUiStateTest {
    private fun state(top: TierCardProgress, loading: Boolean = false) = TierCardUiState(
        tier = Tier.GOLD, avatarUrl = "", avatarPlaceholder = 0, badgeImage = 0,
        progressTop = top, progressBottom = TierCardProgress("amount", 4000, 20000),
        tierTagText = "", upgradeHintText = "", loadingHintText = "", arrowIconRes = 0,
        isLoading = loading, onClickedTierCardListener = {},
    )

    @Test
    fun progressIsTheShareOfTheGoalAndBlankWhileLoading() {
        val card = state(TierCardProgress("count", 10, null))
        // The fixed bottom progress is 4000 of a goal of 20000, and 4000 / 20000 = 0.2.
        assertEquals(0.2f, card.bottomProgress, 1e-6f)
        assertEquals(1f, card.topProgress, 0f) // no goal: full bar
        assertEquals("-", card.progressTopMaxText)
        // A count of 0 against a goal of 20 gives an empty bar.
        assertEquals(0f, state(TierCardProgress("count", 0, 20)).topProgress, 0f)

        val loading = state(TierCardProgress("count", 10, 20), loading = true)
        assertEquals(0f, loading.bottomProgress, 0f)
        assertEquals("-", loading.progressBottomMinText)
    }
}
