package unnamed

import com.altetor.jkoviews.list.shared.ActionListLeftState
import com.altetor.jkoviews.list.shared.ActionListRightState

/** One preview sample of the kit's action list: a left-part state and a right-part state. */
data class ActionListPreviewStates(
    val leftState: ActionListLeftState,
    val rightState: ActionListRightState,
)
