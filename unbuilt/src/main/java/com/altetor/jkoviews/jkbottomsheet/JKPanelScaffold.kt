/*
 * Draws the header controls of a bottom sheet panel: a centered drag handle bar and a title row
 * ending in an up chevron. Neither function holds expansion state. Each reports the requested next
 * ExpandedType through onExpandedTypeChange, and the caller keeps the current type and passes it
 * back in. DragHandle moves between HALF and FULL. ExpandView only opens a COLLAPSED sheet to
 * HALF.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceXS

@Composable
internal fun DragHandle(
    type: ExpandedType,
    onExpandedTypeChange: (ExpandedType) -> Unit,
) {
    // Full width, so the whole strip receives taps and not just the bar image; the vertical medium
    // spacing also enlarges the touch area.
    val padding = Modifier.fillMaxWidth().padding(
        vertical = dimensionResource(
            id = R.dimen.space_m
        )
    )

    // Remembered so the same interaction source survives recomposition; with indication = null the
    // tap shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    Row(
        modifier = padding
            .clickable(
                interactionSource = interaction,
                indication = null,
            ) {
                // Collapsed and full both go to half; half goes to full.
                when (type) {
                    // Traced: a tap from COLLAPSED requests HALF, the next requests FULL, and the
                    // one after returns to HALF, so this handle never requests COLLAPSED.
                    ExpandedType.COLLAPSED -> onExpandedTypeChange(ExpandedType.HALF)
                    ExpandedType.HALF -> onExpandedTypeChange(ExpandedType.FULL)
                    ExpandedType.FULL -> onExpandedTypeChange(ExpandedType.HALF)
                }
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.image_handle_drag_bar_thin),
            contentDescription = "Handle Drag",
            colorFilter = ColorFilter.tint(colorResource(id = R.color.sheet_grabber_default))
        )
    }
}

@Composable
internal fun ExpandView(
    modifier: Modifier = Modifier,
    title: String,
    type: ExpandedType,
    onExpandedTypeChange: (ExpandedType) -> Unit,
) {
    val space = spaceXS()

    // Padding is added after the caller's modifier, so modifiers passed in apply outside it; the
    // top uses the small spacing and the other sides the large one.
    val padding = modifier.padding(
        start = spaceL(),
        top = space,
        end = spaceL(),
        bottom = spaceL()
    ).fillMaxWidth()
    val interaction = remember { MutableInteractionSource() }
    Row(
        modifier = padding.clickable(
            interactionSource = interaction,
            indication = null,
        ) {
            // In HALF or FULL a tap here requests nothing, which leaves further changes to the
            // drag handle.
            if (type == ExpandedType.COLLAPSED) {
                onExpandedTypeChange(ExpandedType.HALF)
            }
        },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the width left after the spacer and the 20 dp chevron, so a
        // long title is cut to one ellipsized line instead of pushing the icon out.
        Text(
            text = title,
            modifier = Modifier.wrapContentHeight().weight(1f),
            color = colorResource(id = R.color.foreground_secondary_default),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = JKTextStyle.subheadEmphasized
        )
        Spacer(modifier = Modifier.width(space))
        // A null contentDescription treats the chevron as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.chevron_up_outline),
            contentDescription = null,
            modifier = Modifier.size(20.dp).wrapContentHeight(),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.foreground_tertiary_default))
        )

    }
}
