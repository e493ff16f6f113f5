/*
 * Draws a checkbox beside a text block, with the checked flag held inside the composable and
 * seeded from CheckAgreementState.defaultChecked. A tap anywhere on the row, or on the non-link
 * part of the text, flips the flag and passes the new value to the state's listener. The Checkbox
 * has no handler of its own, so it only shows the flag.
 */
package com.altetor.jkoviews.check

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.TextFactory
import com.altetor.jkoviews.compose.shared.TextState
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.util.UIDesignComponent

@[UIDesignComponent(
    alias = "CheckAgreement",
    uiSpecName = "Info Block",
    uiSpecSection = "Info Block",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    uiType = "Check Agreement - Secondary"
)]
@Composable
fun CheckAgreement(modifier: Modifier = Modifier, state: CheckAgreementState) {
    // rememberSaveable keeps the flag across recomposition and saved-state restore, so
    // defaultChecked is read only when the entry is first created. Passing a new state with a
    // different defaultChecked later does not reset the box.
    val checked = rememberSaveable { createCheckedState(state) }
    val interaction = remember { MutableInteractionSource() }
    // The row-wide clickable takes taps for the whole line, including the checkbox area.
    // indication = null turns off the press ripple, so a tap gives no visual feedback beyond the
    // checkbox change.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interaction,
                indication = null,
                onClick = { toggleCheckedValue(state, checked) }
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = spaceXS()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange = null leaves the checkbox without its own click handling, so all
        // toggling goes through the row and the text listener.
        Checkbox(
            checked = checked.value,
            onCheckedChange = null,
            modifier = Modifier.size(24.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.foreground_highlight_default),
                uncheckedColor = colorResource(R.color.foreground_primary_disabled),
                checkmarkColor = colorResource(R.color.background_normal_default),
            )
        )
        // The caller's TextState is copied with onClickedNonLinkListener replaced, so any listener
        // already set there for non-link taps is dropped in favour of toggling.
        state.textState.copy(
            onClickedNonLinkListener = {
                toggleChecked(state, checked)
            }
        ).TextFactory()
    }
}

private fun createCheckedState(state: CheckAgreementState): MutableState<Boolean> =
    mutableStateOf(state.defaultChecked)

/**
 * Flips the flag before calling the listener, so the listener gets the new value: false becomes
 * true and the listener receives true.
 */
private fun toggleCheckedValue(state: CheckAgreementState, checked: MutableState<Boolean>) {
    checked.value = !checked.value
    state.onCheckChangedListener(checked.value)
}

/**
 * Same flip-then-notify order as toggleCheckedValue, used for taps on the non-link text.
 */
private fun toggleChecked(state: CheckAgreementState, checked: MutableState<Boolean>) {
    checked.value = !checked.value
    state.onCheckChangedListener.invoke(checked.value)
}

@Preview(showBackground = true)
@Composable
private fun CheckAgreementPreview() {
    CheckAgreement(
        state = CheckAgreementState(
            textState = TextState(
                text = "本人已確認本次匯兌資金來源為工資，如申報不實將自行承擔相關法律責任",
                textStyle = JKTextStyle.captionRegular.copy(
                    color = colorResource(R.color.foreground_tertiary_default)
                ),
                linkText = "本人已確認",
                linkTextStyle = JKTextStyle.bodyRegular.copy(
                    color = colorResource(R.color.foreground_link_default)
                ),
                true
            ),
            defaultChecked = false,
            onCheckChangedListener = { checked ->
                // do nothing
            }
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun CheckAgreementListPreview() {
    // Eleven copies of the single preview are stacked, each with its own remembered flag, to check
    // spacing and independent toggling in a scrolling list.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(space = spaceL()),
    ) {
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
        item { CheckAgreementPreview() }
    }
}
