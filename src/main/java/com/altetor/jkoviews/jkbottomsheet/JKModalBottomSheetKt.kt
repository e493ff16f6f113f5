/*
 * Builds a Material 3 modal bottom sheet whose header, container colour, height and content
 * padding all follow the GrabberType in the caller's state. JKModalBottomSheet turns the
 * onShowBottomSheet flag into show and hide animations and keeps the sheet composed until it has
 * slid out. It passes the header to Render through the dragHandle slot and wraps the caller's
 * content in BottomSheetContentScreen. Render sends each grabber type to its own top item. The
 * three Normal-style headers share BoxWithConstraintsTopItem. For those three types, vertical
 * drags on the header and on the content are caught by preventVerticalDrag, so the sheet does not
 * move when they are dragged.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.compose.theme.JkoTheme
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * The flag drives the sheet and the header's close action calls onDismissRequest directly. The
 * sheet hides only when the caller changes onShowBottomSheet, because the effect below reacts only
 * to changes in that value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@UIDesignComponent(
    alias = "JKModalBottomSheet",
    uiSpecSection = "Bottom Sheet",
    uiSpecName = "Bottom Sheet General / Bottom Sheet Icon+Title / Bottom Sheet Drag",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/dashboard?sid=SCREEN_ID&q=Bottom%20Sheet"
)
@Composable
fun JKModalBottomSheet(
    state: JKModalBottomSheetUiState,
    modifier: Modifier = Modifier,
    onShowBottomSheet: Boolean,
    content: @Composable () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Skipping the partially expanded state makes show() go straight to Expanded, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the flag, so this runs on first composition and on every change. A flip during an
    // animation cancels the running call and starts the new one. A first composition with false
    // just calls hide() on a sheet that is already hidden.
    LaunchedEffect(onShowBottomSheet) {
        if (onShowBottomSheet) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Reads sheetState inside derivedStateOf, so the value updates as the sheet animates. For
    // example, when the flag goes from true to false, hide() starts but currentValue stays
    // Expanded until the animation settles. isVisible therefore stays true and the slide-out is
    // drawn. Only once the sheet is Hidden and no longer visible does ModalBottomSheet leave
    // composition.
    val isVisible: Boolean by remember(onShowBottomSheet) {
        derivedStateOf {
            onShowBottomSheet
                    || sheetState.currentValue != SheetValue.Hidden
                    || sheetState.isVisible
        }
    }

    if (isVisible) {
        // Drag sheets take their own colour resource for the container. Symbol and every other
        // type use the default background.
        val barColor: Color =
            when (val type: GrabberType = state.grabberType) {
                is GrabberType.Symbol -> {
                    colorResource(R.color.background_normal_default)
                }

                is GrabberType.Drag -> {
                    colorResource(type.backgroundColorRes)
                }

                else -> {
                    colorResource(R.color.background_normal_default)
                }
            }

        // Render gets onDismissRequest as its click action. The close icons and a tap on the drag
        // bar therefore report a dismiss request rather than animating the sheet away themselves.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = if (state.grabberType.isWarpContent()) modifier.wrapContentHeight() else modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = spaceXXL(), topEnd = spaceXXL()),
            containerColor = barColor,
            tonalElevation = JkoTheme.shadow.downBackgroundNormal.elevation,
            scrimColor = colorResource(R.color.base_neutral_1000).copy(alpha = 0.5f),
            dragHandle = {
                Render(state.grabberType, onDismissRequest)
            }
        ) {
            // Bundles the grabber type, the optional padding override and the caller's content for
            // the inner screen.
            val contentState = BottomSheetContentScreenUiState(
                grabberType = state.grabberType,
                contentPadding = state.contentPadding,
                sheetContent = content
            )
            // Wrap-content sheets are capped at a ratio of the screen height
            val contentModifier: Modifier =
                if (state.grabberType.isWarpContent()) {
                    // Worked example: with screenHeightDp 800 and a maxRatio of 0.9, the content
                    // grows with its children up to 720.dp.
                    Modifier
                        .wrapContentHeight()
                        .heightIn(
                            max = LocalConfiguration.current.screenHeightDp.dp *
                                    state.grabberType.dynamicHeightRatioConfig.maxRatio
                        )
                } else {
                    // Fixed-height types fill heightRatio of the maximum height the sheet offers.
                    // For example, 0.5 takes half of it.
                    Modifier.fillMaxHeight(state.grabberType.heightRatio)
                }
            BottomSheetContentScreen(
                state = contentState,
                modifier = contentModifier
            )
        }
    }
}

/**
 * Lays out the body under the header. Padding is chosen per type when none is given. Normal-style
 * sheets block vertical drags across the whole body. The three Normal types and Symbol get a
 * divider above the content. The content is centred horizontally and clipped to 8.dp corners.
 */
@Composable
fun BottomSheetContentScreen(
    state: BottomSheetContentScreenUiState,
    modifier: Modifier = Modifier
) {
    val sheetType = state.grabberType
    // A null contentPadding falls back to the per-type default from defaultPadding.
    val sheetContentPadding = state.contentPadding ?: defaultPadding(sheetType)
    val sheetModifier: Modifier =
        when (sheetType) {
            is GrabberType.Normal,
            is GrabberType.NormalWithPrefix,
            is GrabberType.NormalWithPlusIcon -> {
                // These types carry a close button in their header, and dragging the body does not
                // move the sheet for them.
                modifier.preventVerticalDrag()
            }

            else -> {
                modifier
            }
        }

    Column(modifier = sheetModifier) {
        // Drag sheets get no divider, so their content starts right under the grabber bar.
        when (sheetType) {
            is GrabberType.Normal,
            is GrabberType.NormalWithPlusIcon,
            is GrabberType.NormalWithPrefix,
            is GrabberType.Symbol -> {
                HorizontalDivider(
                    thickness = dimensionResource(R.dimen.stroke_xs),
                    color = colorResource(R.color.stroke_tertiary_default)
                )
            }

            else -> {

            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .padding(sheetContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            state.sheetContent()
        }
    }
}

/**
 * Shared header frame for the Normal-style tops. It applies the standard padding, catches vertical
 * drags so the header does not drag the sheet, and hands content a width cap. Because padding is
 * applied before BoxWithConstraints measures, maxWidth is the padded width: for example, 300.dp
 * gives the title at most 180.dp.
 */
@Composable
fun BoxWithConstraintsTopItem(
    content: @Composable BoxWithConstraintsScope.(Dp) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier
            .preventVerticalDrag()
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.space_l),
                vertical = dimensionResource(R.dimen.space_xl)
            )
    ) {
        // The title may take up to 60% of the available width
        content(maxWidth * 0.6f)
    }
}

/**
 * A centred one-line title with a close icon at the end. Capping the title width keeps long titles
 * ellipsized instead of running under the icon. displayDivider only feeds the text style choice.
 */
@Composable
fun NormalTopItem(
    @StringRes title: Int,
    displayDivider: Boolean = true,
    onClickClose: () -> Unit
) {
    BoxWithConstraintsTopItem { maxTitleWidth ->
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .widthIn(max = maxTitleWidth)
                    .align(Alignment.Center)
            ) {
                Text(
                    text = stringResource(title),
                    color = colorResource(R.color.foreground_primary_default),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = JKTextStyle.getBodyEmphasized(displayDivider)
                )
            }
            // The ripple is unbounded so it spreads beyond the 24.dp icon. Role.Button exposes the
            // icon as a button to accessibility services.
            Image(
                painter = painterResource(R.drawable.dismiss_outline),
                contentDescription = "Close",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterEnd)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = LocalContentColor.current),
                        role = Role.Button,
                        onClick = onClickClose
                    ),
                colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default))
            )
        }
    }
}

/**
 * Children align directly inside the BoxWithConstraints scope: prefix text at the start, title in
 * the centre, close icon at the end. The prefix is itself clickable and runs the type's
 * prefixAction.
 */
@Composable
fun NormalWithPrefix(
    normalWithPrefix: GrabberType.NormalWithPrefix,
    onClickClose: () -> Unit
) {
    BoxWithConstraintsTopItem { maxTitleWidth ->
        Text(
            text = normalWithPrefix.prefix,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, color = LocalContentColor.current),
                    role = Role.Button,
                    onClick = normalWithPrefix.prefixAction
                ),
            color = colorResource(R.color.foreground_secondary_default),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = JKTextStyle.titleRegular
        )
        Box(
            modifier = Modifier
                .widthIn(max = maxTitleWidth)
                .align(Alignment.Center)
        ) {
            Text(
                text = normalWithPrefix.sheetTitle,
                color = colorResource(R.color.foreground_primary_default),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = JKTextStyle.bodyEmphasized
            )
        }
        Image(
            painter = painterResource(R.drawable.dismiss_outline),
            contentDescription = "Close",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, color = LocalContentColor.current),
                    role = Role.Button,
                    onClick = onClickClose
                ),
            colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default))
        )
    }
}

/**
 * Mirrors the Normal header with the close icon moved to the start and a plus icon at the end that
 * runs rightAction. Neither icon has a content description.
 */
@Composable
fun NormalWithPlusIconTopItem(
    normalWithPrefix: GrabberType.NormalWithPlusIcon,
    onClickClose: () -> Unit
) {
    BoxWithConstraintsTopItem { maxTitleWidth ->
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(R.drawable.dismiss_outline),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = LocalContentColor.current),
                        role = Role.Button,
                        onClick = onClickClose
                    ),
                colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default))
            )
            Box(
                modifier = Modifier
                    .widthIn(max = maxTitleWidth)
                    .align(Alignment.Center)
            ) {
                Text(
                    text = stringResource(normalWithPrefix.sheetTitle),
                    color = colorResource(R.color.foreground_primary_default),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = JKTextStyle.bodyEmphasized
                )
            }
            Image(
                painter = painterResource(R.drawable.plus_outline),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(24.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, color = LocalContentColor.current),
                        role = Role.Button,
                        onClick = normalWithPrefix.rightAction
                    ),
                colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default))
            )
        }
    }
}

/**
 * A centred row with an optional icon before the title. There is no close button and drags are not
 * blocked here, so the header can drag the sheet.
 */
@Composable
fun SymbolTopItem(
    @StringRes title: Int,
    @DrawableRes symbolRes: Int?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.space_l),
                vertical = dimensionResource(R.dimen.space_m)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when a drawable is supplied. Otherwise the title sits alone in
        // the centre.
        symbolRes?.let {
            // The end padding sits inside the 20.dp box, so it both spaces the icon from the title
            // and shrinks the drawn icon by that amount.
            Image(
                painter = painterResource(it),
                contentDescription = "Icon",
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = dimensionResource(R.dimen.space_s)),
                colorFilter = ColorFilter.tint(colorResource(R.color.foreground_primary_default))
            )
        }
        Text(
            text = stringResource(title),
            color = colorResource(R.color.foreground_primary_default),
            textAlign = TextAlign.Center,
            style = JKTextStyle.titleEmphasized
        )
    }
}

/**
 * A full-width grab bar whose whole row is tappable with no visual indication. Tapping it runs
 * onClickHandle, which JKModalBottomSheet wires to its dismiss request.
 */
@Composable
fun DragTopItem(
    onClickHandle: () -> Unit
) {
    val interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClickHandle
            )
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.space_m)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.image_handle_drag_bar_thin),
            contentDescription = "Icon",
            colorFilter = ColorFilter.tint(colorResource(R.color.sheet_grabber_default)),
        )
    }
}

/**
 * Picks the header composable for each grabber type and forwards the click action. Symbol ignores
 * onClickHandle because its header has nothing to tap.
 */
@Composable
fun Render(
    grabberType: GrabberType,
    onClickHandle: () -> Unit
) {
    when (grabberType) {
        is GrabberType.Normal -> {
            NormalTopItem(grabberType.sheetTitle, onClickClose = onClickHandle)
        }

        is GrabberType.NormalWithPlusIcon -> {
            NormalWithPlusIconTopItem(grabberType, onClickHandle)
        }

        is GrabberType.NormalWithPrefix -> {
            NormalWithPrefix(grabberType, onClickHandle)
        }

        is GrabberType.Symbol -> {
            SymbolTopItem(grabberType.sheetTitle, grabberType.drawableRes)
        }

        is GrabberType.Drag -> {
            DragTopItem(onClickHandle)
        }
    }
}

/**
 * Draws each header the parameter provider supplies, with the same divider the sheet puts below
 * it, without opening a sheet.
 */
@Preview(name = "GrabberType Preview", showBackground = true)
@Composable
fun GrabberTypePreview(
    @PreviewParameter(JKModalBottomSheetParameterProvider::class) state: JKModalBottomSheetUiState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Render(state.grabberType, onClickHandle = {})
        HorizontalDivider(
            thickness = dimensionResource(R.dimen.stroke_xs),
            color = colorResource(R.color.stroke_tertiary_default)
        )
    }
}

/**
 * Normal-style sheets get horizontal and larger vertical padding around their content. Every other
 * type gets horizontal padding only, so the content meets the header and the bottom edge directly.
 */
@Composable
fun defaultPadding(type: GrabberType): PaddingValues {
    return when (type) {
        is GrabberType.Normal,
        is GrabberType.NormalWithPlusIcon,
        is GrabberType.NormalWithPrefix -> {
            PaddingValues(
                horizontal = dimensionResource(R.dimen.space_l),
                vertical = dimensionResource(R.dimen.space_xxl)
            )
        }

        else -> {
            PaddingValues(horizontal = dimensionResource(R.dimen.space_l))
        }
    }
}

/**
 * Keyed on Unit, so the handler is installed once and never restarted on recomposition.
 */
private fun Modifier.preventVerticalDrag(): Modifier {
    return this.pointerInput(Unit, PreventVerticalDragHandler)
}
