/*
 * Lays out one list row: a leading info section, a fixed spaceS gap, then a boxed right-hand
 * action, all vertically centered. ListWeight decides which side stretches. getModifiers is a
 * RowScope extension because weight exists only there, and it returns one modifier that fills the
 * remaining width with weight 1f and one fixed at 130dp. The caller's modifier sizes the whole
 * Row, and an optional detailModifier replaces the leading icon's default modifier.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.list.shared.BottomContentType
import com.altetor.jkoviews.list.shared.FakeJkoPayThemeForPreview
import com.altetor.jkoviews.list.shared.LeadingInfoDetailSection
import com.altetor.jkoviews.list.shared.LeadingInfoDetailSectionState
import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSection
import com.altetor.jkoviews.list.shared.ListWithRightActionStateProvider
import com.altetor.jkoviews.list.shared.RightActionState
import com.altetor.jkoviews.util.UIDesignComponent
import com.altetor.jkoviews.util.asAmountPresent

@UIDesignComponent(
    alias = "ListWithRightAction",
    uiSpecName = "List",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/LIST_WITH_RIGHT_ACTION_SCREEN_ID"
)
@Composable
fun ListWithRightAction(
    state: ListWithRightActionState,
    modifier: Modifier = Modifier,
    detailModifier: Modifier? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Destructuring goes by position through SectionModifiers' component functions, so each
        // local gets the value at its declared position, not the named arguments left, right and
        // leftTextArea. Reordering that class's properties swaps the modifiers here without any
        // error.
        val (leftSectionModifier, middleSpaceModifier, rightSectionModifier) = getModifiers(state.weight)
        // The call chain binds tighter than the elvis, so the default is the whole padding(end =
        // spaceM).size(24.dp) chain. A passed detailModifier replaces both the padding and the
        // 24dp size instead of adding to them.
        val specialDetailModifier = detailModifier ?: Modifier
            .padding(end = spaceM())
            .size(24.dp)

        LeadingInfoDetailSection(
            state = state.leadingInfoDetailSectionState,
            modifier = leftSectionModifier,
            iconModifier = specialDetailModifier,
            contentModifier = rightSectionModifier,
        )

        Spacer(
            modifier = Modifier.width(spaceS())
        )

        // LeadingInfoRightActionSection takes no modifier, so this Box carries the weight or fixed
        // width from getModifiers for the action.
        Box(
            modifier = middleSpaceModifier,
        ) {
            LeadingInfoRightActionSection(
                state = state.rightActionState,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ListWithRightActionPreview(
    @PreviewParameter(ListWithRightActionStateProvider::class) state: ListWithRightActionState
) {
    FakeJkoPayThemeForPreview {
        ListWithRightAction(
            state = state,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = spaceL(),
                    vertical = spaceM()
                ),
        )
    }
}

/**
 * Fixed-state preview using ListWeight.Left, a three-line subtitle joined with newlines that ends
 * in a formatted amount, and a text-only action with a null onClick.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    FakeJkoPayThemeForPreview {
        ListWithRightAction(
            state = ListWithRightActionState(
                weight = ListWeight.Left,
                leadingInfoDetailSectionState = LeadingInfoDetailSectionState(
                    iconType = IconType.Icon(R.drawable.ic_settings_filter),
                    title = "Title",
                    bottomContentType = BottomContentType.ClickableText(
                        text = listOf("Subtitle1", "Subtitle2", 10000.asAmountPresent(suffix = "å…ƒ")).joinToString("\n"),
                        onClick = null,
                    ),
                ),
                rightActionState = RightActionState.TextOnly(text = "Action"),
            )
        )
    }
}

/**
 * The when has no else branch, so each new ListWeight value needs its own case here. The weighted
 * modifier is measured after its fixed-width siblings: next to a 130dp slot, it takes the row
 * width minus 130dp, the spaceS spacer and any padding.
 */
private fun RowScope.getModifiers(weight: ListWeight) = when (weight) {
    ListWeight.Left -> SectionModifiers(
        left = Modifier.Companion.weight(weight = 1f, fill = true),
        right = Modifier.Companion.width(130.dp),
        leftTextArea = Modifier,
    )

    ListWeight.Right -> SectionModifiers(
        left = Modifier,
        right = Modifier.Companion.weight(weight = 1f, fill = true),
        leftTextArea = Modifier.Companion.width(130.dp),
    )
}
