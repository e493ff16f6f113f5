/*
 * Draws one selectable row made of a 20dp radio indicator, an icon slot and a title, all read from
 * a RadioSelectionItemState. The row becomes clickable only when the state carries a listener.
 * Selection is not toggled here, so a caller must pass a new state with isSelected flipped. Two
 * previews exercise it: one toggles a local flag, the other draws the provider's fixed samples.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.card.radio.CustomRadioButton
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS

@Preview(showBackground = true)
@Composable
private fun RadioSelectionForStateChangePreview() {
    // The preview keeps selection in remembered state, so the listener's flip triggers
    // recomposition and the radio redraws checked or unchecked.
    var state by remember { mutableStateOf(false) }
    // The icon type, selection and listener are passed by position, with IconType.None, so this
    // preview shows a long wrapping title beside the radio.
    RadioSelectionItem(
        modifier = Modifier
            .fillMaxWidth(),
        state = RadioSelectionItemState(title = "內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon內容很長有Icon", IconType.None, state, { state = !state })
    )
}

@Composable
fun RadioSelectionItem(
    modifier: Modifier = Modifier,
    state: RadioSelectionItemState
) {
    // A null listener yields a bare Modifier, so no click handling is attached; a non-null one
    // makes the whole row the tap target, not only the radio.
    val clickModifier = if (state.onClickedListener != null) {
        // invoke() needs no safe call because the val property is smart-cast to non-null inside
        // this branch.
        Modifier.clickable { state.onClickedListener.invoke() }
    } else {
        Modifier
    }
    // The click modifier is chained after the caller's modifier, so any padding the caller sets
    // lies outside the clickable area.
    Row(
        modifier = modifier.then(clickModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the checked flag is passed, so the radio mirrors state.isSelected and has no click
        // handler of its own here.
        CustomRadioButton(
            modifier = Modifier.size(20.dp),
            checked = state.isSelected
        )
        Spacer(modifier = Modifier.width(spaceM()))
        // The 24dp size and end padding of spaceS are passed whatever the icon type is.
        IconTypeFactory(
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, bottom = 0.dp, end = spaceS())
                .size(24.dp),
            type = state.iconType,
        )
        // The emphasized body style is copied so only its colour is replaced, taken from the
        // foreground_primary_default colour resource.
        Text(
            text = state.title,
            style = JKTextStyle.bodyEmphasized.copy(
                color = colorResource(id = R.color.foreground_primary_default)
            )
        )
    }
}

/**
 * Runs once per sample from RadioSelectionItemStateProvider; those samples keep isSelected false
 * and have no-op listeners, so tapping never checks the radio.
 */
@Preview(showBackground = true)
@Composable
private fun RadioSelectionPreview(
    @PreviewParameter(RadioSelectionItemStateProvider::class)
    state: RadioSelectionItemState
) {
    FakeJkoPayThemeForPreview {
        RadioSelectionItem(
            modifier = Modifier.fillMaxWidth(),
            state = state
        )
    }
}
