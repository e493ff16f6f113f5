/*
 * Renders a full-width bottom action bar: a row of buttons built from a ButtonType, with optional
 * caption text, a warning line or caller-supplied content above or below it. FixedButton reads a
 * FixedButtonState and paints the outer background, an optional shadow and an optional top border.
 * It then branches on state.contentType to decide what surrounds the buttons. Every branch calls
 * FixedButtonSection with the same buttonType and isLoading, and FixedButtonSection branches again
 * on the ButtonType to lay out one full-width button or two weighted buttons side by side.
 */
package com.altetor.jkoviews.fixedButtton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.shared.UiForegroundColors
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.list.shared.FakeJkoPayThemeForPreview
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
	alias = "FixedButton, FixedButtonSection",
	uiSpecName = "Fixed Button",
	uiSpecSection = "Button",
	uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
/**
 * withSpacing only toggles a shadow with spaceL elevation and adds no padding. withBorder adds a
 * hairline grey line along the top edge.
 */
@Composable
fun FixedButton(
	modifier: Modifier = Modifier,
	state: FixedButtonState,
	withBorder: Boolean = false,
	withSpacing: Boolean = true,
) {
	// The shadow comes before the background in the chain, so the bar's fill is drawn inside the
	// shadowed rectangle and the shadow sits outside it.
	Box(
		modifier = modifier
			.fillMaxWidth()
			.then(if (withSpacing) Modifier.shadow(elevation = spaceL(), shape = RectangleShape) else Modifier)
			.background(color = colorResource(state.buttonType.backgroundColor), shape = RectangleShape)
	) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.then(
					if (withBorder) {
						// top border line
						Modifier.drawBehind {
							// The line runs from the top-left corner along y = 0 to the full
							// width. Because it is drawn in drawBehind, the column's children
							// paint over it.
							drawLine(
								color = Color.LightGray,
								start = Offset.Zero,
								end = Offset(size.width, 0f),
							)
						}
					} else {
						Modifier
					}
				)
		) {
			// Binding the subject to a val lets each branch read its own fields, such as context,
			// warning or content, through smart casts.
			when (val contentType = state.contentType) {
				is FixedButtonContentType.Default -> {
					// Default has no extra content, only a spaceL gap above the buttons.
					Spacer(modifier = Modifier.height(spaceL()))
					FixedButtonSection(
						type = state.buttonType,
						isLoading = state.isLoading
					)
				}

				is FixedButtonContentType.TopText -> {
					// The caption is inset spaceL on each side here, plus spaceS on the Text
					// itself, so its text starts spaceL + spaceS from each edge. The repeated
					// background matches the outer fill.
					Box(
						modifier = Modifier
							.background(color = colorResource(state.buttonType.backgroundColor), shape = RectangleShape)
							.padding(top = spaceL(), bottom = spaceM())
							.padding(horizontal = spaceL())
					) {
						// isHighlight picks the highlight colour and otherwise the tertiary
						// colour. The same rule is used for BottomText.
						Text(
							text = contentType.context,
							modifier = Modifier
								.fillMaxWidth()
								.padding(horizontal = spaceS()),
							textAlign = TextAlign.Center,
							style = JKTextStyle.captionRegular.copy(
								color = colorResource(
									if (contentType.isHighlight) R.color.foreground_highlight_default
									else R.color.foreground_tertiary_default
								)
							)
						)
					}
					FixedButtonSection(
						type = state.buttonType,
						isLoading = state.isLoading
					)
				}

				is FixedButtonContentType.BottomText -> {
					// BottomText puts only a spaceM gap above the buttons. Its caption box has no
					// top padding, so the gap between the buttons and the text comes from the
					// button row's own type.padding.
					Spacer(modifier = Modifier.height(spaceM()))
					FixedButtonSection(
						type = state.buttonType,
						isLoading = state.isLoading
					)
					Box(
						modifier = Modifier
							.background(color = colorResource(state.buttonType.backgroundColor), shape = RectangleShape)
							.padding(horizontal = spaceL())
							.padding(bottom = spaceM())
					) {
						Text(
							text = contentType.context,
							modifier = Modifier
								.fillMaxWidth()
								.padding(horizontal = spaceS()),
							textAlign = TextAlign.Center,
							style = JKTextStyle.captionRegular.copy(
								color = colorResource(
									if (contentType.isHighlight) R.color.foreground_highlight_default
									else R.color.foreground_tertiary_default
								)
							)
						)
					}
				}

				is FixedButtonContentType.WarningText -> {
					// The warning row uses the same outer padding as TopText, but its text is
					// start-aligned beside an icon rather than centred.
					Box(
						modifier = Modifier
							.background(color = colorResource(state.buttonType.backgroundColor), shape = RectangleShape)
							.padding(top = spaceL(), bottom = spaceM())
							.padding(horizontal = spaceL())
					) {
						Row(
							modifier = Modifier
								.fillMaxWidth()
								.padding(horizontal = spaceS()),
							verticalAlignment = Alignment.CenterVertically
						) {
							// StatusWarning.value serves as the icon tint here and is also passed
							// to colorResource below, so it is treated as a colour resource id in
							// both places.
							IconTypeFactory(
								type = IconType.Icon(
									icon = R.drawable.exclamation_circle_fill,
									tint = UiForegroundColors.StatusWarning.value
								),
								modifier = Modifier.size(16.dp)
							)
							Text(
								text = contentType.warning,
								modifier = Modifier
									.fillMaxWidth()
									.padding(start = spaceS()),
								textAlign = TextAlign.Start,
								style = JKTextStyle.captionRegular.copy(
									color = colorResource(UiForegroundColors.StatusWarning.value)
								)
							)
						}
					}

					FixedButtonSection(
						type = state.buttonType,
						isLoading = state.isLoading
					)
				}

				is FixedButtonContentType.Custom -> {
					// Custom content gets vertical padding but no horizontal padding, so the
					// supplied composable controls its own side insets.
					Box(
						modifier = Modifier
							.background(color = colorResource(state.buttonType.backgroundColor), shape = RectangleShape)
							.padding(top = spaceL(), bottom = spaceM())
					) {
						contentType.content()
					}
					// The divider is shown only when requested. Its bottom padding of spaceM keeps
					// it apart from the button row.
					if (contentType.isDividerVisible) {
						Divider(
							modifier = Modifier.padding(bottom = spaceM()),
							color = colorResource(R.color.stroke_tertiary_default),
							thickness = strokeXS()
						)
					}
					FixedButtonSection(
						type = state.buttonType,
						isLoading = state.isLoading
					)
				}
			}
		}
	}
}

/**
 * Each state from FixedButtonStateProvider is placed at the bottom centre of a 300dp-tall area, as
 * the bar would sit at the bottom of a screen.
 */
@Preview(showBackground = true)
@Composable
private fun FixedButtonPreview(
	@PreviewParameter(FixedButtonStateProvider::class) state: FixedButtonState
) {
	FakeJkoPayThemeForPreview {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.height(300.dp)
		) {
			Box(
				modifier = Modifier.fillMaxSize(),
				contentAlignment = Alignment.BottomCenter
			) {
				FixedButton(
					state = state,
				)
			}
		}
	}
}

@Composable
fun FixedButtonSection(
	type: ButtonType,
	isLoading: Boolean = false
) {
	// IntrinsicSize.Min together with fillMaxHeight on each button gives both buttons the height
	// of the taller one, for example when one label wraps to two lines.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(type.padding)
			.height(IntrinsicSize.Min)
	) {
		when (type) {
			is ButtonType.Single -> {
				// isLoading reaches only this single-button case; the two-button layout passes no
				// loading flag.
				JkoButton(
					label = type.buttonText,
					modifier = Modifier.fillMaxWidth(),
					style = JkoButtonStyle.Large,
					type = type.jkoButtonType,
					enabled = type.isEnabled,
					loading = isLoading,
					onClick = type.onClickedButtonListener,
				)
			}

			is ButtonType.TwoButton -> {
				// The secondary button is placed first, on the left, and the primary on the right.
				// The weights split the width left after the spaceM spacer: weights 1 and 2 give
				// one third and two thirds of it.
				JkoButton(
					label = type.secondaryButtonText,
					modifier = Modifier
						.weight(type.secondaryButtonWeight)
						.fillMaxHeight(),
					style = JkoButtonStyle.Large,
					type = type.secondaryJkoButtonType,
					enabled = type.isSecondaryButtonEnabled,
					maxLines = 2,
					overflow = TextOverflow.Ellipsis,
					onClick = type.onClickedSecondaryButtonListener,
				)
				Spacer(modifier = Modifier.width(spaceM()))
				JkoButton(
					label = type.primaryButtonText,
					modifier = Modifier
						.weight(type.primaryButtonWeight)
						.fillMaxHeight(),
					style = JkoButtonStyle.Large,
					type = type.primaryJkoButtonType,
					enabled = type.isPrimaryButtonEnabled,
					maxLines = 2,
					overflow = TextOverflow.Ellipsis,
					onClick = type.onClickedPrimaryButtonListener,
				)
			}
		}
	}
}

/**
 * Renders each ButtonType from ButtonTypeProvider on its own, with isLoading left at its default
 * of false.
 */
@Preview(showBackground = true)
@Composable
private fun FixedButtonSectionPreview(
	@PreviewParameter(ButtonTypeProvider::class) type: ButtonType
) {
	FakeJkoPayThemeForPreview {
		FixedButtonSection(
			type = type
		)
	}
}
