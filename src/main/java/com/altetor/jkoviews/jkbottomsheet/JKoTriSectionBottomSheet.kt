/*
 * Draws a bottom sheet that rests at three positions, FULL, HALF and COLLAPSED. A full-size
 * container turns the three given heights into pixel anchors and hands them to a
 * TriSectionBottomSheetState. That state owns the target offset and the current position. Drags
 * pass raw deltas to the state, and releasing a drag passes the fling velocity to settle. The
 * composable reads targetOffset back, animates it unless the state is initializing or dragging,
 * and places the sheet that many pixels below the top. A dimmed backdrop appears only at FULL, and
 * both it and the handle offer tap shortcuts between positions.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.util.UIDesignComponent
import kotlin.math.roundToInt

/**
 * Tap target that spans the sheet width and cycles positions: from HALF it asks for FULL, and from
 * FULL or COLLAPSED it asks for HALF, so two taps take COLLAPSED to FULL. It never changes any
 * state itself; the caller's onTypeChange decides what happens.
 */
@Composable
fun DragHandle(
    type: ExpandedType,
    onTypeChange: (ExpandedType) -> Unit
) {
    // Own interaction source, used with indication = null below, so taps show no ripple.
    val ist = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.space_m))
            .clickable(
                interactionSource = ist,
                indication = null,
                onClick = {
                    when (type) {
                        ExpandedType.FULL, ExpandedType.COLLAPSED -> onTypeChange(ExpandedType.HALF)
                        ExpandedType.HALF -> onTypeChange(ExpandedType.FULL)
                    }
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.image_handle_drag_bar_thin),
            contentDescription = "Handle Drag",
            colorFilter = ColorFilter.tint(colorResource(R.color.sheet_grabber_default))
        )
    }

}

/**
 * Row with a one-line, ellipsized label and an up chevron. A tap acts only while COLLAPSED, asking
 * for HALF, and is ignored at the other two positions. The label's weight(1f) gives it the width
 * left after the spacer and chevron, so long text is cut off rather than pushing the chevron out.
 */
@Composable
fun ExpandView(
    modifier: Modifier = Modifier,
    text: String,
    type: ExpandedType,
    onTypeChange: (ExpandedType) -> Unit
) {
    val space = spaceXS()
    val ist = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .padding(start = spaceL(), top = space, end = spaceL(), bottom = spaceL())
            .fillMaxWidth()
            .clickable(
                interactionSource = ist,
                indication = null,
                onClick = {
                    when (type) {
                        ExpandedType.COLLAPSED -> onTypeChange(ExpandedType.HALF)
                        else -> Unit // No action for FULL and HALF when clicked
                    }
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.wrapContentSize().weight(1f),
            text = text,
            color = colorResource(R.color.foreground_secondary_default),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = JKTextStyle.subheadEmphasized
        )
        Spacer(modifier = Modifier.width(spaceXS()))
        Image(
            painter = painterResource(R.drawable.chevron_up_outline),
            contentDescription = null,
            modifier = Modifier.height(20.dp).wrapContentSize(),
            colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default))
        )
    }
}


@UIDesignComponent(
    alias = "JKoTriSectionBottomSheet",
    uiSpecName = "Panel",
    uiSpecSection = "Panel",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
/**
 * The three heights are measured up from the container's bottom edge. Each becomes an anchor equal
 * to the container height minus that height in pixels, which is where the sheet's top edge is
 * placed.
 */
@Composable
fun JKoTriSectionBottomSheet(
    modifier: Modifier = Modifier,
    state: TriSectionBottomSheetState,
    collapsedHeight: Dp, // Offset height dp
    halfHeight: Dp, // Offset height dp
    fullHeight: Dp, // Offset height dp
    onStateChange: ((ExpandedType) -> Unit)? = null,
    onDragStarted: (() -> Unit)? = null,
    sheetContent: @Composable () -> Unit,
    collapsedContent: (@Composable () -> Unit)? = null
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // Max height in pixels of the area the sheet lives in. It is the base for every anchor and
        // also the upper limit when the offset is clamped during layout.
        val constraintHeight = constraints.maxHeight.toFloat()
        val density = LocalDensity.current
        val collapsedOffsetHeight = with(density) {
            collapsedHeight.toPx()
        }
        val halfOffsetHeight = with(density) { halfHeight.toPx() }
        val fullOffsetHeight = with(density) { fullHeight.toPx() }

        // Example with a 2000 px container, density 2 and the preview's 200/600/800 dp: FULL =
        // 2000 - 1600 = 400, HALF = 2000 - 1200 = 800, COLLAPSED = 2000 - 400 = 1600. A larger
        // height gives a smaller offset, so the sheet sits higher. The map is keyed on all four
        // values and is rebuilt only when one of them changes.
        val anchors = remember(constraintHeight, collapsedOffsetHeight, halfOffsetHeight, fullOffsetHeight) {
            mapOf(
                ExpandedType.FULL to constraintHeight - fullOffsetHeight,
                ExpandedType.HALF to constraintHeight - halfOffsetHeight,
                ExpandedType.COLLAPSED to constraintHeight - collapsedOffsetHeight,
            )
        }

        val densityValue = LocalDensity.current.density
        // update density and anchors when they change
        LaunchedEffect(anchors) {
            // Density is pushed before the anchors in the same effect. The effect is keyed only on
            // anchors, so a density change reaches the state through the change it causes in the
            // pixel heights.
            state.updateDensity(densityValue)
            state.updateAnchors(anchors)
        }
        // Re-registers the callback whenever a different lambda instance is passed. A caller that
        // creates a new lambda on every recomposition triggers this each time.
        LaunchedEffect(onStateChange){
            state.setOnStateChangeCallback(onStateChange)
        }


        // Vertical drag deltas in pixels, positive downward, go straight to the state. The sheet
        // follows them through targetOffset below rather than moving itself.
        val dragState = rememberDraggableState { deltaY ->
            state.updateOffset(deltaY)
        }

        // While the state reports initializing, the offset is set directly to targetOffset with no
        // animation, so the sheet shows at its start position at once.
        val currentOffset = if (state.isInitializing) {
            // Only during initial layout
            val offsetState = remember { mutableFloatStateOf(state.targetOffset) }
            offsetState.floatValue = state.targetOffset
            offsetState
        } else {
            animateFloatAsState(
                targetValue = state.targetOffset,
                animationSpec = if (state.isDragging) {
                    // A zero-length tween while dragging makes the animated value equal each new
                    // target at once, so the sheet tracks the finger. Otherwise the state's
                    // animationSpec animates toward the new target;
                    // rememberTriSectionBottomSheetState defaults it to spring().
                    tween(durationMillis = 0)
                } else {
                    state.animationSpec
                },
                label = "bottomSheetOffset"
            )
        }

        // Custom layout that stacks two children over the full incoming size: the optional
        // backdrop at the top-left, and the sheet shifted down by the current offset.
        Layout(
            content = {
                // AnimatedVisibility for the fading collapse button
                AnimatedVisibility(
                    visible = state.currentValue == ExpandedType.FULL,
                    enter = fadeIn(animationSpec = tween(300)),
                    exit = fadeOut(animationSpec = tween(300))
                ) {
                    val ist = remember { MutableInteractionSource() }
                    // Full-size dim backdrop, shown only at FULL. Tapping any part the sheet does
                    // not cover asks the state to animate to HALF. Because it is emitted first,
                    // the sheet placed after it draws on top.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                color = Color(0x80121223),
                                shape = RectangleShape
                            )
                            .clickable(
                                interactionSource = ist,
                                indication = null,
                                onClick = {
                                    state.animateTo(ExpandedType.HALF)
                                }
                            )
                    )
                }
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(fullHeight)
                        .shadow(
                            elevation = 20.dp,
                            shape = RoundedCornerShape(topStart = spaceXXL(), topEnd = spaceXXL())
                        )
                        .clip(RoundedCornerShape(topStart = spaceXXL(), topEnd = spaceXXL()))
                        .background(
                            color = colorResource(R.color.background_normal_default),
                            shape = RectangleShape
                        )
                        .draggable(
                            state = dragState,
                            orientation = Orientation.Vertical,
                            onDragStarted = {
                                onDragStarted?.invoke()
                            },
                            onDragStopped = { velocity ->
                                state.settle(velocity)
                            }
                        )
                ){
                    // Handle first, then one of two bodies. The sheet Box has a fixed height of
                    // fullHeight, so at the FULL anchor its bottom meets the container's bottom
                    // (400 + 1600 = 2000 in the example above). At lower positions the rest of the
                    // sheet lies below the container's bottom edge.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                    ) {

                        // Handle taps go through state.animateTo, the same call the backdrop tap
                        // uses, rather than setting an offset directly.
                        DragHandle(type = state.currentValue, onTypeChange = {
                            state.animateTo(it)
                        })
                        // collapsed content when it should be shown and is given, otherwise the main content
                        if (state.shouldShowCollapsedContent() && collapsedContent != null) {
                            collapsedContent()
                        } else {
                            sheetContent()
                        }
                    }
                }


            },
            measurePolicy = object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    // AnimatedVisibility emits no child once it is hidden and its exit fade has
                    // finished, so the list then holds only the sheet. When there are two entries,
                    // the first is the backdrop.
                    val buttonPlaceable = if (measurables.size > 1) {
                        // measurables[0] is our AnimatedVisibility container, measurables[1] is the sheet
                        measurables[0].measure(constraints)
                    } else null

                    val sheetPlaceable = if (measurables.size > 1) {
                        measurables[1].measure(constraints)
                    } else {
                        measurables[0].measure(constraints)
                    }

                    val maxSheetOffsetPx = constraintHeight.toInt()
                    // Clamp example: an offset of -30 during an upward overscroll becomes 0, and
                    // 2100 in a 2000 px container becomes 2000, so the sheet's top edge stays
                    // within the container's height.
                    val clampedOffset = currentOffset.value.roundToInt()
                        .coerceIn(0, maxSheetOffsetPx)
                    // The layout always takes the full incoming size, whatever height the sheet
                    // itself measured.
                    val height = constraints.maxHeight
                    val width = constraints.maxWidth

                    return layout(width, height) {
                        buttonPlaceable?.placeRelative(0, 0)
                        // placeRelative mirrors x in right-to-left layouts, which changes nothing
                        // here because both x values are 0.
                        sheetPlaceable.placeRelative(0, clampedOffset)
                    }
                }
            }
        )
    }
}

/**
 * Preview wiring with a local mirror of the position: onStateChange writes each reported value
 * into currentExpandedType so both bodies can print it. collapsedContent replaces sheetContent
 * whenever the state says collapsed content should be shown.
 */
@Composable
@Preview
fun TestJKoTriBottomSheetPreview() {
    val currentExpandedType = remember { mutableStateOf(ExpandedType.COLLAPSED) }
    val bottomSheetState = rememberTriSectionBottomSheetState()

    JKoTriSectionBottomSheet(
        state = bottomSheetState, // state
        collapsedHeight = 200.dp,   // offset height dp
        halfHeight = 600.dp,      // offset height dp
        fullHeight = 800.dp,      // offset height dp
        onStateChange = { type ->
            currentExpandedType.value = type
            println("BottomSheet state changed to: $type")
        },
        sheetContent = { // main content sheet
            Column {
                Text(text = "Bottom Sheet Content \n test abc dev")
                Text(text = "Current state: ${currentExpandedType.value}")
            }
        },
        collapsedContent = {
            Column {
                Text(text = "Collapsed View")
                Text(text = "Current state: ${currentExpandedType.value}")
            }
        }
    )
}


/**
 * Creates the state once per composition slot and restores it after recreation through
 * TriSectionBottomSheetState.Saver, with HALF as the default start. rememberSaveable has no keys
 * here, so later changes to initialValue or animationSpec do not replace an existing state.
 */
@Composable
fun rememberTriSectionBottomSheetState(
    initialValue: ExpandedType = ExpandedType.HALF,
    animationSpec: AnimationSpec<Float> = spring()
): TriSectionBottomSheetState {
    return rememberSaveable(
        saver = TriSectionBottomSheetState.Saver(animationSpec),
        init = {
            TriSectionBottomSheetState(
                initialValue = initialValue,
                animationSpec = animationSpec
            )
        }
    )
}
