/*
 * Draws a horizontal step indicator: a row of circles with titles under them, laid over a grey
 * divider. Each step's look comes from comparing its index with the current step. Stepper maps
 * each index to a StepperCircleState and passes it to StepperCircle. StepperCircle picks the ring
 * and fill colours and shows either a check icon or the step number. The width of the first title
 * is measured after layout and feeds back into the outer horizontal padding on the next
 * composition.
 */
package com.altetor.jkoviews.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.space3XL
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXL

@Composable
fun Stepper(
    state: StepperState,
) {
    // With zero or one title the function returns before emitting any layout.
    if (state.titles.size < 2) return

    // Width of the first title, measured after layout
    val stepperWidth = remember {
        // Zero means not yet measured. The first title's onGloballyPositioned callback writes this
        // value, and because it is snapshot state the write triggers a recomposition that uses the
        // new spacing.
        mutableIntStateOf(0)
    }

    // Zero (the first pass) or a first title no wider than 56dp gives space3XL padding, and any
    // wider title gives spaceXL. For example, at density 2, 56dp is 112px, so a measured 112px
    // keeps space3XL while 130px switches to spaceXL.
    val spacing = if (stepperWidth.intValue == 0) {
        space3XL()
    } else {
        if (stepperWidth.intValue.toFloat() <= with(LocalDensity.current) {
                56f.dp.toPx()
            }) {
            space3XL()
        } else if (stepperWidth.intValue.toFloat() >= with(LocalDensity.current) {
                80f.dp.toPx()
            }) {
            spaceXL()
        } else {
            spaceXL()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = spacing,
                vertical = spaceS()
            )
    ) {
        Box {
            // Declared before the Row, so the divider is drawn underneath the circles.
            HorizontalDivider(
                modifier = Modifier
                    .height(2.dp)
                    .padding(top = 20.dp)
                    .padding(horizontal = 40.dp)
                    .background(Color.LightGray)
            )

            // SpaceEvenly spreads the step columns across the full width, with equal gaps at both
            // ends.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                for (index in state.titles.indices) {
                    // Example: with three titles and currentStep 1 this yields Done(0), Active(1),
                    // Default(2). A currentStep past the last index marks every step Done.
                    val circleState = when {
                        index < state.currentStep -> StepperCircleState.Done(index)
                        index == state.currentStep -> StepperCircleState.Active(index)
                        else -> StepperCircleState.Default(index)
                    }

                    Column(
                        verticalArrangement = Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        StepperCircle(circleState, state.isTextSpEnable)

                        Spacer(modifier = Modifier.height(4.dp))

                        // Width is held between 56dp and 80dp, which bounds the value measured for
                        // index 0 and compared above. Titles after the current step use the
                        // disabled colour, while done and active titles use the default one.
                        Text(
                            text = state.titles[index],
                            modifier = Modifier
                                .widthIn(min = 56.dp, max = 80.dp)
                                .onGloballyPositioned { coordinates ->
                                    if (index == 0) {
                                        // Only the first title's width is stored, so later titles
                                        // never affect the padding.
                                        stepperWidth.intValue = coordinates.size.width
                                    }
                                },
                            color = if (index > state.currentStep) {
                                colorResource(R.color.foreground_primary_disabled)
                            } else {
                                colorResource(R.color.foreground_primary_default)
                            },
                            textAlign = TextAlign.Center,
                            style = JKTextStyle.getTinyRegular(state.isTextSpEnable)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one step marker in a fixed 40dp box: a coloured outer disc with a 27dp inner disc centred
 * on top of it, so the outer disc shows as a ring around the inner one.
 */
@Composable
private fun StepperCircle(
    state: StepperCircleState,
    isTextSpEnable: Boolean = false
) {
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        val isActive = state is StepperCircleState.Active
        val borderBackgroundColour = when (state) {
            is StepperCircleState.Active -> colorResource(R.color.background_status_success)
            is StepperCircleState.Done -> colorResource(R.color.background_inverted_success)
            is StepperCircleState.Default -> colorResource(R.color.stroke_tertiary_default)
        }
        val circleBgColour = when (state) {
            is StepperCircleState.Active -> colorResource(R.color.background_inverted_success)
            is StepperCircleState.Done -> Color.White
            is StepperCircleState.Default -> colorResource(R.color.background_status_disabled)
        }
        // Active steps get a 40dp outer disc and others 30dp, so around the 27dp inner disc the
        // ring is 6.5dp wide when active and 1.5dp otherwise.
        Box(
            modifier = Modifier
                .size(if (isActive) 40.dp else 30.dp)
                .background(
                    color = borderBackgroundColour,
                    shape = CircleShape
                )
        )

        Box(
            modifier = Modifier
                .size(27.dp)
                .background(color = circleBgColour, shape = CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // Done steps show the check icon. Active and pending steps show the one-based step
            // number, so index 2 shows 3.
            when (state) {
                is StepperCircleState.Done -> {
                    Icon(
                        imageVector = checkIcon,
                        contentDescription = "Done",
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(R.color.background_inverted_success)
                    )
                }

                else -> {
                    Text(
                        text = "${state.index + 1}",
                        color = when (state) {
                            is StepperCircleState.Active -> colorResource(R.color.foreground_inverted_primary_default)
                            else -> colorResource(R.color.foreground_primary_disabled)
                        },
                        style = JKTextStyle.getFigureTitleRegular(isTextSpEnable)
                    )
                }
            }
        }
    }
}

/**
 * Built once on first access and reused by every Done marker. The path is a single closed
 * check-mark outline in a 24 by 24 viewport, and Icon tints it at draw time, so its black fill
 * does not show.
 */
private val checkIcon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Filled.Check",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).path(
        fill = SolidColor(Color.Black)
    ) {
        moveTo(9f, 16.17f)
        lineTo(4.83f, 12f)
        lineToRelative(-1.42f, 1.41f)
        lineTo(9f, 19f)
        lineTo(21f, 7f)
        lineToRelative(-1.41f, -1.41f)
        close()
    }.build()
}

@Composable
@Preview(showBackground = true)
private fun StepperCirclePreview(
    @PreviewParameter(StepperCircleStateProvider::class)
    state: StepperCircleState
) {
    StepperCircle(state)
}

@Composable
@Preview(showBackground = true)
private fun StepperPreview(
    @PreviewParameter(StepperStateProvider::class)
    state: StepperState
) {
    Stepper(state = state)
}
