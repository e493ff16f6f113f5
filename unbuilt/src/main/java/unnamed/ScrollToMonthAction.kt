/*
 * Scrolls a month list to an index and offset, taking density from the list's current layout info.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density

suspend fun ScrollScope.scrollToMonth(state: MonthListState, index: Int, offset: Int) {
    val density: Density = state.layoutInfoState.value.density
    animateScrollTo(ListScrollTarget(this, state, 0), index, offset, 100, density)
}
