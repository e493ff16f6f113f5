/*
 * Holds the update guide to display and reacts to taps on it. show stores the update only when its
 * status is not Normal, so shouldShowGuide tells whether a guide is pending. onStatusPageClick
 * then either emits on openStore or clears a suggested guide, and it does nothing when no guide is
 * held.
 */
package unnamed

import com.altetor.jkoviews.status.StatusPageClick
import com.soltafen.merchant.model.FeatureFlagElementUpdate
import com.soltafen.merchant.model.FeatureFlagElementUpdate.UpdateStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The update guide of a business function: shown for a forced or suggested update. */
class UpdateGuideController {
    val updateGuide = MutableStateFlow<FeatureFlagElementUpdate?>(null)
    /** Emitted when the user chose to update (the screen opens the store). */
    val openStore = MutableSharedFlow<kotlin.Unit>(extraBufferCapacity = 1)

    fun show(update: FeatureFlagElementUpdate) {
        updateGuide.value = update.takeIf { it.status != UpdateStatus.Normal }
    }

    fun shouldShowGuide(): Boolean = updateGuide.value != null

    /** Primary updates; anything else dismisses a suggested update (a forced one stays). */
    fun onStatusPageClick(click: StatusPageClick) {
        val update = updateGuide.value ?: return
        if (click == StatusPageClick.Primary) {
            // tryEmit never suspends, so this can run from a plain click callback.
            openStore.tryEmit(kotlin.Unit)
        } else if (update.status == UpdateStatus.SuggestUpdate) {
            updateGuide.value = null
        }
    }
}
