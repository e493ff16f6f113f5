package com.altetor.jkoviews.list.detail.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.list.ListWeight

/**
 * This is the width cap for whichever side is not weighted. Changing it changes both branches of
 * getModifiers at once.
 */
private val DefaultDetailListWidth = 130.dp

/** Retrieves the modifiers for a combined list detail from the given weight. */
internal fun getModifiers(weight: ListWeight) = when (weight) {
    // With the Left weight, the list modifier is unconstrained and the detail can be at most
    // 130.dp wide, so the list gets the remaining space. Only a maximum is set, so narrower detail
    // content keeps its own width.
    ListWeight.Left -> DetailListModifiers(
        left = Modifier,
        right = Modifier.widthIn(
            max = DefaultDetailListWidth,
        ),
    )

    // The Right weight mirrors the Left one: now the list is capped at 130.dp and the detail is
    // unconstrained. The when is exhaustive, so a new ListWeight value must add a branch here.
    ListWeight.Right -> DetailListModifiers(
        left = Modifier.widthIn(
            max = DefaultDetailListWidth,
        ),
        right = Modifier,
    )
}

/**
 * Converts list detail padding style to paddingValues
 *
 * @receiver The list detail padding style
 * @return [PaddingValues] The paddingValues associated with the given style
 */
@Composable
internal fun ListDetailPaddingStyle.toPaddingValues(): PaddingValues = when (this) {
    is ListDetailPaddingStyle.NoPadding -> PaddingValues(0.dp)

    is ListDetailPaddingStyle.DefaultHorizontalLAndVerticalMSpacePadding ->
        PaddingValues(start = spaceL(), top = spaceM(), end = spaceL(), bottom = spaceM())

    is ListDetailPaddingStyle.DefaultAllMSpacePadding ->
        PaddingValues(spaceM())

    is ListDetailPaddingStyle.WithCustomPadding -> PaddingValues(
        start = this.start,
        top = this.top,
        end = this.end,
        bottom = this.bottom,
    )
}
