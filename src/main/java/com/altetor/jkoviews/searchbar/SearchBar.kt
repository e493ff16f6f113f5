/*
 * Draws a 48dp rounded search bar from one SearchBarUiState: a leading icon, a text field that
 * fills the remaining width, and a trailing clear button or spacer. No text or flags are kept
 * here; text, hint, disabled flag and every callback come from the caller, so typed text only
 * appears once the caller feeds it back through state.value. SearchBar creates one FocusRequester
 * and hands it to both LeftIcon and SearchInputBasic, which lets a tap on the search icon focus
 * the field. The disabled flag swaps the background and icon tint, drops the leading icon's click
 * handling, hides the clear button and disables the field.
 */
package com.altetor.jkoviews.searchbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "SearchBar",
    uiSpecName = "Search Bar",
    uiSpecSection = "Bar",
    uiSpecUrl = "https://app.zeplin.io/project/66dec57583608de72417c5fd/screen/66e2bfd011bf157b5293631c",
)
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    state: SearchBarUiState,
) {
    // remember keeps the same FocusRequester across recompositions, so the instance LeftIcon
    // requests focus on stays the one attached to the text field.
    val focusRequester = remember { FocusRequester() }

    // Background comes before border in the chain, so the stroke is drawn over the fill; both use
    // radius_xxl so the outline follows the filled shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .then(
                if (state.isDisabled) {
                    Modifier.background(
                        color = colorResource(R.color.background_normal_disabled),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_xxl)),
                    )
                } else {
                    Modifier.background(
                        color = colorResource(R.color.background_normal_default),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_xxl)),
                    )
                }
            )
            .border(
                width = dimensionResource(R.dimen.stroke_xs),
                color = colorResource(R.color.stroke_tertiary_default),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_xxl)),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children sit left to right; the weight(1f) field takes whatever width the 32dp icon
        // boxes, or the trailing spacer, leave over.
        LeftIcon(state = state, focusRequester = focusRequester)
        SearchInputBasic(
            modifier = Modifier.weight(1f),
            state = state,
            focusRequester = focusRequester,
        )
        ClearIcon(state = state)
    }
}

@Composable
private fun LeftIcon(
    state: SearchBarUiState,
    focusRequester: FocusRequester,
) {
    // The controller can be null, which is why the call below uses ?. and then does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier = Modifier
            .padding(start = spaceS())
            .size(32.dp)
            .then(
                if (state.isDisabled) {
                    // A bare Modifier keeps the 32dp box and icon in place but adds no click or
                    // ripple while disabled.
                    Modifier
                } else {
                    Modifier.debounceClickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = dimensionResource(R.dimen.radius_l),
                            color = LocalContentColor.current,
                        ),
                    ) {
                        // The click action depends on the icon type: ChevronLeft runs its own
                        // onClick, while Search focuses the field and then asks for the keyboard.
                        when (state.typeIcon) {
                            is LeftTypeIcon.ChevronLeft -> state.typeIcon.onClick()
                            is LeftTypeIcon.Search -> {
                                // This only reaches the text field because SearchInputBasic
                                // attaches this same requester to its BasicTextField.
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }
                        }
                    }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon itself has no content description and no click handling; the surrounding Box
        // receives the clicks.
        Icon(
            painter = painterResource(state.typeIcon.icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (state.isDisabled) {
                // Disabled bars use the tertiary foreground tint, enabled ones the secondary tint.
                colorResource(R.color.foreground_tertiary_default)
            } else {
                colorResource(R.color.foreground_secondary_default)
            },
        )
    }
}

@Composable
private fun ClearIcon(
    state: SearchBarUiState,
) {
    // The clear button needs both non-empty text and an enabled bar; for example, value "a" while
    // enabled shows it, while value "" or a disabled bar falls through to the spacer.
    if (state.value.isNotEmpty() && !state.isDisabled) {
        // Tapping runs state.onClearClick directly; emptying the text is left to that callback,
        // and once value is empty this branch is skipped.
        Box(
            modifier = Modifier
                .padding(end = spaceS())
                .size(32.dp)
                .debounceClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        radius = dimensionResource(R.dimen.radius_l),
                        color = LocalContentColor.current,
                    ),
                    onClick = state.onClearClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.xmark_circle_fill),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.foreground_tertiary_default),
            )
        }
    } else {
        // With no clear button, the field grows to the right and only this spaceM gap separates it
        // from the border.
        Spacer(modifier = Modifier.width(spaceM()))
    }
}

@Composable
fun SearchInputBasic(
    modifier: Modifier = Modifier,
    state: SearchBarUiState,
    focusRequester: FocusRequester,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // value and onValueChange come straight from state, so the field shows only what the
        // caller stores; singleLine with ImeAction.Search shows a search key that calls
        // state.onSearchAction and then hides the keyboard.
        BasicTextField(
            value = state.value,
            onValueChange = state.onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            enabled = !state.isDisabled,
            textStyle = JKTextStyle.bodyRegular.copy(
                color = colorResource(R.color.foreground_primary_default),
            ),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    state.onSearchAction()
                    keyboardController?.hide()
                },
            ),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.textFields_input_cursor_default)),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // The hint is drawn only while value is empty, and it sits in the same Box
                    // under the real field, so the cursor stays visible over it.
                    if (state.value.isEmpty()) {
                        Text(
                            text = state.hint,
                            color = colorResource(R.color.foreground_primary_disabled),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = JKTextStyle.bodyRegular,
                        )
                    }
                    // innerTextField is called on every pass, with or without the hint; it is the
                    // part that shows the text and takes input.
                    innerTextField()
                }
            },
        )
    }
}

/**
 * Preview stacks several SearchBar configurations for visual checks.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun SearchBarPreview() {
    // The spacing value is read once here and used as the gap between items.
    val verticalSpacing = spaceL()
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(verticalSpacing),
    ) {
        // Each row's content is a member of SearchBarSingletons passed as the item content lambda.
        item(content = SearchBarSingletons.disabledItem)
        item(content = SearchBarSingletons.chevronLeftItem)
        item(content = SearchBarSingletons.contentItem)
    }
}
