/*
 * Draws a clickable row that holds a radio item built from the state's title, icon and selection
 * flag, and can show a subtitle in the secondary foreground color indented under it. All data
 * comes from the state object. A click only calls its listener, so the selection shown changes
 * only when the caller passes a new state with a different isSelected value. The first preview
 * does this with remembered state, and the second renders each state from the parameter provider.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.list.shared.RadioSelectionItem
import com.altetor.jkoviews.list.shared.RadioSelectionItemState
import com.altetor.jkoviews.list.shared.RadioSelectionListStateProvider
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "RadioSelectionList",
    uiSpecName = "Radio Selection List",
    uiSpecSection = "Slot",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
@Composable
fun RadioSelectionList(
    modifier: Modifier = Modifier,
    state: RadioSelectionListState
) {
    // The click target is the whole row, subtitle included; when onClickedListener is null a click
    // does nothing.
    Row(
        modifier = modifier.clickable { state.onClickedListener?.invoke() }
    ) {
        // Content area
        Column {
            // Title, icon and selection are repacked into a new RadioSelectionItemState on every
            // recomposition.
            RadioSelectionItem(
                Modifier.fillMaxWidth(),
                state = RadioSelectionItemState(
                    state.title,
                    state.iconType,
                    state.isSelected,
                )
            )
            // The spacer and subtitle row appear only for a non-null subTitle; an empty string
            // still adds both.
            state.subTitle?.let {
                Spacer(modifier = Modifier.height(spaceXS()))

                Row {
                    // Indents the subtitle past the radio icon
                    Spacer(modifier = Modifier.width(spaceM() + 20.dp))
                    // The text fills the width left after the indent, so a long subtitle wraps
                    // inside the indented column.
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        style = JKTextStyle.subheadRegular.copy(
                            color = colorResource(R.color.foreground_secondary_default)
                        ),
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RadioSelectionListForStateChangePreview() {
    // The flag survives recomposition; the listener flips it, and the next recomposition builds a
    // state with the new value.
    val isSelected = remember {
        mutableStateOf(false)
    }
    RadioSelectionList(
        modifier = Modifier.fillMaxWidth(),
        state = RadioSelectionListState(
            title = "內容",
            iconType = IconType.None,
            subTitle = "子內容",
            isSelected = isSelected.value,
            onClickedListener = {
                isSelected.value = !isSelected.value
            }
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun RadioSelectionListPreview(
    @PreviewParameter(RadioSelectionListStateProvider::class) state: RadioSelectionListState
) {
    // Runs once for each state the provider yields.
    RadioSelectionList(
        modifier = Modifier
            .fillMaxWidth(),
        state = state
    )
}
