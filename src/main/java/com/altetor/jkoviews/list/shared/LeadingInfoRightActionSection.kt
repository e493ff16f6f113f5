/*
 * Renders the trailing area of a list row, picking one widget layout for each RightActionState
 * variant. LeadingInfoRightActionSection matches on the state and builds rows of text, labels,
 * dots, icons or controls. It hands each basic piece to the private RightActionWidget as a
 * RightActionWidgetType, which maps it to a Material3 control or an icon drawn by IconTypeFactory.
 * Layouts that pair text with a trailing control give the text a weighted, end-aligned box, so
 * long text is squeezed and the control keeps its size. The composables keep no state of their
 * own: checked and enabled values and listeners come in on each state object, and callers
 * recompose with a new state to change them.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.shared.UiForegroundColors
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.label.RoundedLabel
import com.altetor.jkoviews.label.RoundedLabelStyle
import com.altetor.jkoviews.label.RoundedLabelType
import com.altetor.jkoviews.util.CompletePreviews
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Ties the composable to its entry in the design spec under the List section; the alias repeats
 * the function name.
 */
@UIDesignComponent(
    uiSpecName = "Variants - Action List - Right Accessory",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "LeadingInfoRightActionSection"
)
@Composable
fun LeadingInfoRightActionSection(
    state: RightActionState,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on this outer Box only, so width limits such as those in the
    // previews bound every variant's row from outside.
    Box(modifier = modifier) {
        // Each branch emits a complete layout; variants that share a shape are grouped and told
        // apart by an inner when on the same state.
        when (state) {
            is RightActionState.ArrowOnly -> {
                // Reused wherever a forward arrow is needed: ArrowOnly, DotArrow, TextArrow,
                // LinkArrow and HighlightArrow all draw this same 24 dp icon.
                RightActionWidget(RightActionWidgetType.Arrow)
            }

            is RightActionState.ChevronOnly -> {
                RightActionWidget(RightActionWidgetType.Chevron)
            }

            is RightActionState.DotArrow -> {
                // A small dot in the highlight color, then a gap, then the arrow.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .size(6.dp)
                            .background(
                                color = colorResource(id = R.color.foreground_highlight_default),
                                shape = CircleShape
                            )
                    )
                    // A Spacer has no content, so its end padding alone becomes its width, giving
                    // a gap of spaceS() between the dot and the arrow.
                    Spacer(modifier = Modifier.padding(end = spaceS()))
                    RightActionWidget(RightActionWidgetType.Arrow)
                }
            }

            is RightActionState.SwitchOnly -> {
                // The listener is wrapped in a new lambda that passes the toggled value straight
                // through to the state's own callback.
                RightActionWidget(
                    RightActionWidgetType.Switch(
                        isChecked = state.isChecked,
                        isEnabled = state.isEnabled,
                        onCheckedChangeListener = { state.onCheckedChangeListener.invoke(it) })
                )
            }

            is RightActionState.TextOnly -> {
                // Text, color and alignment all come from the state, unlike TextChevron and
                // LinkArrow further down, which use fixed values.
                RightActionWidget(
                    RightActionWidgetType.Text(
                        text = state.text,
                        buttonTextColor = state.buttonTextColor,
                        textAlign = state.textAlign
                    )
                )
            }

            is RightActionState.TextArrow -> {
                // The weighted box takes whatever width the arrow leaves, and its CenterEnd
                // alignment pushes shorter text against the arrow.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fillMaxWidth together with weight(1f) lets the box use only the room left
                    // after the unweighted siblings are measured, so long text wraps or shrinks
                    // instead of pushing the arrow out of the row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        RightActionWidget(
                            RightActionWidgetType.Text(
                                text = state.text,
                                buttonTextColor = state.buttonTextColor,
                                textAlign = state.textAlign
                            )
                        )
                    }
                    // wrapContentWidth keeps the arrow at its own size no matter how much room the
                    // text box asks for.
                    Box(modifier = Modifier.wrapContentWidth()) {
                        RightActionWidget(RightActionWidgetType.Arrow)
                    }
                }
            }

            is RightActionState.TextChevron,
            is RightActionState.LabelChevron,
            is RightActionState.LabelOnly,
            is RightActionState.LabelLegacyUnSupport -> {
                // Four variants share this shape: a weighted, end-aligned leading item, then a
                // chevron for every variant except LabelOnly.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same weighted box as in TextArrow, so labels and text line up flush against
                    // the trailing chevron.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The else branch returns from the whole composable, so nothing after it
                        // in this row would be drawn. It cannot be reached now, because the outer
                        // branch admits only the four types matched here. Adding a type to the
                        // outer list without adding it here would make that row come out blank.
                        when (state) {
                            is RightActionState.TextChevron -> RightActionWidget(
                                RightActionWidgetType.Text(
                                    text = state.text,
                                    buttonTextColor = UiForegroundColors.Secondary,
                                    textAlign = TextAlign.Start
                                )
                            )

                            is RightActionState.LabelOnly -> RoundedLabel(
                                text = state.text,
                                modifier = Modifier,
                                style = RoundedLabelStyle.Flat(),
                                type = RoundedLabelType.Normal
                            )

                            is RightActionState.LabelChevron -> RoundedLabel(
                                text = state.text,
                                modifier = Modifier,
                                style = RoundedLabelStyle.Flat(false),
                                type = RoundedLabelType.Highlight
                            )

                            is RightActionState.LabelLegacyUnSupport -> RoundedLabel(
                                text = state.text,
                                modifier = Modifier,
                                style = RoundedLabelStyle.Flat(false),
                                type = RoundedLabelType.Normal
                            )

                            else -> return
                        }
                    }

                    // A plain label has no trailing chevron
                    if (state !is RightActionState.LabelOnly) {
                        // Only reached for TextChevron, LabelChevron and LabelLegacyUnSupport; it
                        // puts a gap of spaceS() before the chevron.
                        Spacer(modifier = Modifier.width(spaceS()))
                        Box(modifier = Modifier.wrapContentWidth()) {
                            // Uses the circled down-chevron drawable rather than the right arrow.
                            RightActionWidget(RightActionWidgetType.Chevron)
                        }
                    }
                }
            }

            is RightActionState.LinkArrow -> {
                // No weight or spacer here, so the link text and the arrow sit side by side at
                // their natural widths; overly long text can crowd the arrow.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The link color and Start alignment are fixed; only the text comes from the
                    // state.
                    RightActionWidget(
                        RightActionWidgetType.Text(
                            text = state.text,
                            buttonTextColor = UiForegroundColors.LinkTextColor,
                            textAlign = TextAlign.Start
                        )
                    )
                    RightActionWidget(RightActionWidgetType.Arrow)
                }
            }

            is RightActionState.HighlightArrow -> {
                // Same layout as LinkArrow, but the text takes the highlight foreground color.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RightActionWidget(
                        RightActionWidgetType.Text(
                            text = state.text,
                            buttonTextColor = UiForegroundColors.HighLight,
                            textAlign = TextAlign.Start
                        )
                    )
                    RightActionWidget(RightActionWidgetType.Arrow)
                }
            }

            is RightActionState.ImageText -> {
                // The state's icon comes first at 20 dp, smaller than the 24 dp built-in icons,
                // then the text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconTypeFactory(
                        type = state.iconType,
                        modifier = Modifier.size(20.dp)
                    )
                    // An extra-small gap separates the icon from the text, tighter than the
                    // spaceS() gaps used beside trailing controls.
                    Spacer(modifier = Modifier.width(spaceXS()))
                    RightActionWidget(
                        RightActionWidgetType.Text(
                            text = state.text,
                            buttonTextColor = state.buttonTextColor,
                            textAlign = state.textAlign
                        )
                    )
                }
            }

            is RightActionState.TextImage -> {
                // Mirror of ImageText: primary-colored text first, then a 20 dp icon.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RightActionWidget(
                        RightActionWidgetType.Text(
                            text = state.text,
                            buttonTextColor = UiForegroundColors.Primary,
                            textAlign = TextAlign.Start
                        )
                    )

                    Spacer(modifier = Modifier.width(spaceXS()))

                    // Only the icon is clickable, not the text; a tap calls the state's
                    // onClickedIconListener.
                    IconTypeFactory(
                        type = state.iconType,
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { state.onClickedIconListener() }
                    )
                }
            }

            is RightActionState.TextSwitch -> {
                // Text on the left, switch on the right, using the same weighted-box split as the
                // other text-plus-control layouts.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The text color follows the switch: highlight while checked, secondary
                        // otherwise, so each toggle recolors the text on the next recomposition.
                        RightActionWidget(
                            RightActionWidgetType.Text(
                                text = state.text,
                                buttonTextColor = if (state.isChecked) UiForegroundColors.HighLight else UiForegroundColors.Secondary,
                                textAlign = TextAlign.Start
                            )
                        )
                    }
                    // A gap of spaceS() between the text and the switch.
                    Spacer(modifier = Modifier.width(spaceS()))

                    Box(modifier = Modifier.wrapContentWidth()) {
                        // Same switch mapping as SwitchOnly, with the state's checked and enabled
                        // values and its listener passed through.
                        RightActionWidget(
                            RightActionWidgetType.Switch(
                                isChecked = state.isChecked,
                                isEnabled = state.isEnabled,
                                onCheckedChangeListener = { state.onCheckedChangeListener.invoke(it) }
                            )
                        )
                    }
                }
            }

            is RightActionState.TextCheck, is RightActionState.TagCheck -> {
                // Text or a tag on the left and a check icon on the right; the icon can be made
                // invisible while still taking up its space.
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The else branch returns from the whole composable, but the outer branch
                        // admits only TextCheck and TagCheck, so it is not reached.
                        when (state) {
                            is RightActionState.TextCheck -> RightActionWidget(
                                RightActionWidgetType.Text(
                                    text = state.text,
                                    buttonTextColor = state.buttonTextColor,
                                    textAlign = state.textAlign
                                )
                            )
                            is RightActionState.TagCheck -> RoundedLabel(
                                text = state.text,
                                modifier = Modifier,
                                style = RoundedLabelStyle.Flat(false),
                                type = RoundedLabelType.Normal
                            )
                            else -> return
                        }
                    }
                    // A gap of spaceS() between the text and the check icon.
                    Spacer(modifier = Modifier.width(spaceS()))

                    Box(modifier = Modifier.wrapContentWidth()) {
                        // Both variants build the same Check widget; the match is needed only
                        // because the compiler sees two distinct types with their own fields.
                        when (state) {
                            is RightActionState.TextCheck -> RightActionWidget(
                                RightActionWidgetType.Check(
                                    isChecked = state.isChecked,
                                    isInvisibleCheckIcon = state.isInvisibleCheckIcon
                                )
                            )
                            is RightActionState.TagCheck -> RightActionWidget(
                                RightActionWidgetType.Check(
                                    isChecked = state.isChecked,
                                    isInvisibleCheckIcon = state.isInvisibleCheckIcon
                                )
                            )
                            else -> return
                        }
                    }
                }
            }

            is RightActionState.TextCheckbox, is RightActionState.TagCheckbox -> {
                // Same split as TextCheck, but the trailing control is a Material3 Checkbox with
                // an enabled state.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // TextCheckbox takes its color and alignment from the state, while
                        // TagCheckbox always uses a Normal flat rounded label.
                        when (state) {
                            is RightActionState.TextCheckbox -> RightActionWidget(
                                RightActionWidgetType.Text(
                                    text = state.text,
                                    buttonTextColor = state.buttonTextColor,
                                    textAlign = state.textAlign
                                )
                            )
                            is RightActionState.TagCheckbox -> RoundedLabel(
                                text = state.text,
                                modifier = Modifier,
                                style = RoundedLabelStyle.Flat(false),
                                type = RoundedLabelType.Normal
                            )
                            else -> return
                        }
                    }
                    // A gap of spaceS() between the leading item and the checkbox.
                    Spacer(modifier = Modifier.width(spaceS()))

                    Box(modifier = Modifier.wrapContentWidth()) {
                        // These vals are given a value in every when branch, so the compiler
                        // accepts them as definitely assigned before use.
                        val checked: Boolean
                        val enabled: Boolean
                        // Pulls checked and enabled out of whichever of the two types the state
                        // is.
                        when (state) {
                            is RightActionState.TextCheckbox -> {
                                checked = state.isChecked
                                enabled = state.isEnabled
                            }
                            is RightActionState.TagCheckbox -> {
                                checked = state.isChecked
                                enabled = state.isEnabled
                            }
                            else -> {
                                // Fallback values for the unreachable else branch: unchecked and
                                // enabled.
                                checked = false
                                enabled = true
                            }
                        }

                        // One Checkbox call serves both variants once the values have been pulled
                        // out.
                        RightActionWidget(
                            RightActionWidgetType.Checkbox(
                                isChecked = checked,
                                isEnabled = enabled
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps each widget type to a single composable with the design's resources; it adds no layout of
 * its own, so sizing and spacing come from the caller.
 */
@Composable
private fun RightActionWidget(
    type: RightActionWidgetType,
) {
    // The when covers every RightActionWidgetType case listed here: Switch, Arrow, Chevron, Text,
    // Check and Checkbox.
    when (type) {
        is RightActionWidgetType.Switch -> {
            // Only the unchecked track color is overridden; all other switch colors are the
            // SwitchDefaults values.
            Switch(
                checked = type.isChecked,
                onCheckedChange = { type.onCheckedChangeListener.invoke(it) },
                enabled = type.isEnabled,
                colors = SwitchDefaults.colors(
                    uncheckedTrackColor = colorResource(id = R.color.background_highlight_default)
                )
            )
        }

        is RightActionWidgetType.Arrow -> {
            // A right-pointing chevron drawable in the list arrow tint, at 24 dp.
            IconTypeFactory(
                type = IconType.Icon(
                    icon = R.drawable.chevron_right_sm_outline,
                    tint = R.color.list_arrow_default
                ),
                modifier = Modifier.size(24.dp)
            )
        }

        is RightActionWidgetType.Chevron -> {
            // Same tint and size as Arrow, but with the circled down-chevron drawable.
            IconTypeFactory(
                type = IconType.Icon(
                    icon = R.drawable.chevron_circle_down,
                    tint = R.color.list_arrow_default
                ),
                modifier = Modifier.size(24.dp)
            )
        }

        is RightActionWidgetType.Text -> {
            // buttonTextColor.value is used as a color resource id, and the color is set inside a
            // copy of bodyRegular so the rest of that style is kept.
            Text(
                text = type.text,
                style = JKTextStyle.bodyRegular.copy(
                    color = colorResource(id = type.buttonTextColor.value)
                ),
                textAlign = type.textAlign
            )
        }

        is RightActionWidgetType.Check -> {
            // The same filled check-circle drawable serves both states; only the tint changes,
            // using the list arrow color when unchecked and the success color when checked.
            IconTypeFactory(
                type = IconType.Icon(
                    icon = R.drawable.check_circle_fill,
                    tint = if (!type.isChecked) R.color.list_arrow_default else R.color.background_inverted_success
                ),
                modifier = Modifier
                    .size(24.dp)
                    .then(if (type.isInvisibleCheckIcon) Modifier.alpha(0f) else Modifier)
            )
        }

        is RightActionWidgetType.Checkbox -> {
            // With onCheckedChange null the checkbox handles no taps itself and only shows state,
            // so a change must come from the caller sending a new state.
            Checkbox(
                checked = type.isChecked,
                onCheckedChange = null,
                modifier = Modifier.size(24.dp),
                enabled = type.isEnabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(id = R.color.foreground_highlight_default),
                    checkmarkColor = colorResource(id = R.color.background_normal_default),
                    uncheckedColor = colorResource(id = R.color.foreground_primary_disabled),
                    disabledCheckedColor = colorResource(id = R.color.foreground_primary_disabled),
                    disabledUncheckedColor = colorResource(id = R.color.stroke_tertiary_disabled)
                )
            )
        }
    }
}

/**
 * Renders every state supplied by RightActionStateProvider inside the preview theme wrapper.
 */
@Preview(showBackground = true)
@CompletePreviews
@Composable
private fun Preview1(
    @PreviewParameter(RightActionStateProvider::class) state: RightActionState
) {
    FakeJkoPayThemeForPreview {
        LeadingInfoRightActionSection(
            state = state
        )
    }
}

/**
 * A 130 dp width with a very long amount shows the weighted text box squeezing while the check
 * icon keeps its 24 dp.
 */
@Preview(showBackground = true, name = "Text + Check Icon")
@Composable
private fun Preview2() {
    // The width comes from a surrounding Box here, whereas Preview3 passes it through the
    // section's own modifier.
    Box(modifier = Modifier.width(130.dp)) {
        LeadingInfoRightActionSection(
            state = RightActionState.TextCheck(
                text = "TWD 230,000,000,000,000,000,000,000",
                isChecked = true,
                textAlign = TextAlign.End
            )
        )
    }
}

/**
 * Tag variant with an 85 dp width set through the modifier parameter.
 */
@Preview(showBackground = true, name = "Tag + Check Icon")
@Composable
private fun Preview3() {
    // The modifier passed here ends up on the section's outer Box.
    LeadingInfoRightActionSection(
        state = RightActionState.TagCheck(
            text = "不支援",
            isChecked = true
        ),
        modifier = Modifier.width(85.dp)
    )
}

/**
 * TextCheckbox built with isChecked false and the default enabled value.
 */
@Preview(showBackground = true, name = "Text + Checkbox (unchecked / checked)")
@Composable
private fun Preview4() {
    // Gives the row a 180 dp width, the same as the checked and disabled checkbox previews.
    Box(modifier = Modifier.width(180.dp)) {
        LeadingInfoRightActionSection(
            state = RightActionState.TextCheckbox(
                text = "TWD 1,000",
                isChecked = false,
                textAlign = TextAlign.End
            )
        )
    }
}


/**
 * The same layout as Preview4 with isChecked true, showing the highlight fill and the checkmark
 * color.
 */
@Preview(showBackground = true, name = "Text + Checkbox (checked)")
@Composable
private fun Preview5() {
    // Keeps the 180 dp width used by the other TextCheckbox previews so they can be compared side
    // by side.
    Box(modifier = Modifier.width(180.dp)) {
        LeadingInfoRightActionSection(
            state = RightActionState.TextCheckbox(
                text = "TWD 1,000",
                isChecked = true,
                textAlign = TextAlign.End
            )
        )
    }
}

/**
 * TagCheckbox unchecked, given a 120 dp width through the modifier.
 */
@Preview(showBackground = true, name = "Tag + Checkbox")
@Composable
private fun Preview6() {
    // The label sits in the weighted box and the checkbox keeps its 24 dp on the right.
    LeadingInfoRightActionSection(
        state = RightActionState.TagCheckbox(
            text = "不支援",
            isChecked = false
        ),
        modifier = Modifier.width(120.dp)
    )
}

/**
 * Sets isEnabled false so the disabled unchecked color from CheckboxDefaults.colors shows.
 */
@Preview(showBackground = true, name = "Text + Checkbox (disabled, unchecked)")
@Composable
private fun Preview7() {
    // Shares the 180 dp width with the other TextCheckbox previews.
    Box(modifier = Modifier.width(180.dp)) {
        LeadingInfoRightActionSection(
            state = RightActionState.TextCheckbox(
                text = "TWD 1,000",
                isChecked = false,
                isEnabled = false,
                textAlign = TextAlign.End
            )
        )
    }
}

/**
 * Disabled, unchecked TagCheckbox given a 140 dp width through the modifier.
 */
@Preview(showBackground = true, name = "Tag + Checkbox (disabled, 綁定中)")
@Composable
private fun Preview8() {
    // Exercises the TagCheckbox path with isEnabled false, which feeds the disabled checkbox
    // colors.
    LeadingInfoRightActionSection(
        state = RightActionState.TagCheckbox(
            text = "綁定中",
            isChecked = false,
            isEnabled = false
        ),
        modifier = Modifier.width(140.dp)
    )
}
