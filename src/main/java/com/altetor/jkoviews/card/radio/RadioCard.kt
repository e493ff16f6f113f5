/*
 * Draws a selectable card from a RadioCardState: a border whose width and color animate with
 * isSelected, an optional highlight badge, a radio row with title and icon, a subtitle, and an
 * optional footer chosen by contentType. Taps on the card and on the footer pill button go to
 * listener lambdas carried in the state. The card never changes isSelected itself, so a caller
 * must pass a new state before the selection shows. The pill button is a classic View hosted
 * through AndroidView: createPillButton builds it, and the update block refreshes it on
 * recomposition. Two previews show sample states, and one uses a local toggle to drive selection.
 */
package com.altetor.jkoviews.card.radio

import android.content.Context
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material3.Surface
import androidx.compose.material3.Text

import com.altetor.jkoviews.PillButton
import com.altetor.jkoviews.R
import com.altetor.jkoviews.badge.BadgeTextSize
import com.altetor.jkoviews.badge.CornerPosition
import com.altetor.jkoviews.badge.HighlightBadge
import com.altetor.jkoviews.badge.HighlightBadgeState
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.radiusM
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.compose.style.space3XL
import com.altetor.jkoviews.compose.style.strokeS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.list.shared.RadioSelectionItem
import com.altetor.jkoviews.list.shared.RadioSelectionItemState
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "RadioCard",
    uiSpecName = "Radio Card",
    uiSpecSection = "Card",
    uiSpecUrl = "https://app.zeplin.io/project/66dec57583608de72417c5fd/screen/68085243dedf5fac2e39036c",
)
@Composable
fun RadioCard(state: RadioCardState) {
    // Spacing, radius and stroke tokens are read once per composition and reused below. The two
    // stroke widths are the unselected and selected border targets.
    val paddingXS = spaceXS()
    val paddingM = spaceM()
    val highlightBadgeSpacing = spaceL()
    val radioContentSpacing = spaceXXL()
    val radioCardFooterSpacing = space3XL()
    val radius = radiusM()
    val borderDefault = strokeXS()
    val borderHighlight = strokeS()

    // Animates between the two stroke tokens with the default spec whenever isSelected flips, so
    // the border thickens on selection instead of jumping.
    val borderWidth by animateDpAsState(
        if (state.isSelected) borderHighlight else borderDefault,
        label = "border width"
    )

    // The color uses a fixed 400 ms tween, so width and color may finish at different moments.
    // Both read isSelected from the current state only.
    val borderColor by animateColorAsState(
        targetValue = if (state.isSelected) colorResource(R.color.stroke_highlight_default) else colorResource(
            R.color.stroke_tertiary_default
        ),
        animationSpec = tween(
            durationMillis = 400,
        )
    )

    // Remembered so the same interaction source survives recompositions. Passing it with a null
    // indication means a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Border and clip share the same rounded shape and radius, so the outline and the clipped
    // content have matching corners.
    Box(
        modifier = Modifier
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(radius)
            )
            .clip(RoundedCornerShape(radius)),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole full-width Surface is the tap target. Every tap calls onCardClick, whatever
        // the current selection is.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onCardClick(state)
                    }
                ),
            color = colorResource(R.color.background_normal_default),
            shape = RoundedCornerShape(radius),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The badge stays in the layout but is invisible when there is none, so the card height is kept
                HighlightBadge(
                    Modifier
                        .alpha(if (state.highlightBadgeState != null) 1f else 0f)
                        .padding(start = paddingM)
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.End),
                    state.highlightBadgeState ?: HighlightBadgeState("")
                )
                // A small fixed gap under the badge row. The badge keeps its slot even when
                // absent, so this gap is present on every card.
                Spacer(Modifier.padding(bottom = spaceXXS()))
                // Horizontal padding uses the badge-spacing token and bottom padding the
                // radio-content token. Together they frame the radio row, subtitle and footer.
                Column(
                    modifier = Modifier
                        .padding(bottom = radioContentSpacing)
                        .padding(horizontal = highlightBadgeSpacing)
                ) {
                    // isSelected is passed straight through, so the radio indicator and the card
                    // border follow the same flag.
                    RadioSelectionItem(
                        Modifier.fillMaxWidth(),
                        RadioSelectionItemState(
                            title = state.title,
                            iconType = state.iconType,
                            isSelected = state.isSelected,
                        ),
                    )
                    Spacer(Modifier.height(paddingXS))
                    // Indents the subtitle and footer from the radio row's start edge by the 3XL
                    // space token.
                    Column(modifier = Modifier.padding(start = radioCardFooterSpacing)) {
                        Text(
                            text = state.subTitle,
                            style = JKTextStyle.subheadRegular.copy(
                                color = colorResource(R.color.foreground_secondary_default)
                            )
                        )

                        // Binding contentType to a local val lets Kotlin smart-cast it in each
                        // branch, so the update lambda reads this DefaultPillButton's title. Each
                        // branch adds the paddingM gap only when it draws content; NONE draws
                        // nothing and adds no gap.
                        when (val contentType = state.contentType) {
                            is ContentType.DefaultPillButton -> {
                                Spacer(Modifier.height(paddingM))
                                // The update lambda replaces the click listener set in
                                // createPillButton. Taps then reach the onClickedButtonListener of
                                // the newest state rather than the one captured when the View was
                                // built.
                                AndroidView(factory = {
                                    createPillButton(
                                        state,
                                        it
                                    )
                                }, update = {
                                    it.setPillTitle(contentType.title)
                                    it.setOnClickListener { v -> onPillButtonClick(state, v) }
                                })
                            }

                            is ContentType.Info -> {
                                Spacer(Modifier.height(paddingM))
                                // The info footer is built from infoItemState alone, below the
                                // same paddingM gap as the pill button.
                                InfoItem(state = contentType.infoItemState)
                            }

                            is ContentType.NONE -> {}
                        }
                    }
                }
            }
        }
    }
}

/**
 * Casts contentType back to DefaultPillButton. This is reached only from listeners on the pill
 * button built in that branch, so the cast matches the state it was given.
 */
private fun onPillButtonClick(state: RadioCardState, view: View) {
    (state.contentType as ContentType.DefaultPillButton).onClickedButtonListener()
}

/**
 * Forwards every card tap to the state's listener. Toggling selection is left to that listener, as
 * the state-change preview does.
 */
private fun onCardClick(state: RadioCardState){
    state.onClickedCardListener()
}

/**
 * Builds the classic View for AndroidView. The factory runs once per composition of that
 * AndroidView; the title and listener set here are refreshed from each later RadioCardState by the
 * AndroidView update block.
 */
private fun createPillButton(state: RadioCardState, context: Context): PillButton {
    // Style, size, type and the chevron right icon are fixed here. Only the title and the listener
    // depend on the state.
    return PillButton(context).apply {
        setPillTitle((state.contentType as ContentType.DefaultPillButton).title)
        setRightIcon(R.drawable.chevron_right_sm_v2)
        updateButtonStyle(0)
        updateButtonSize(1)
        updateButtonType(3)
        // This listener holds the creation-time state until the AndroidView update block swaps it.
        setOnClickListener {
            onPillButtonClick(state, it)
        }
    }
}

/**
 * Renders once for each state supplied by RadioCardStateProvider, each inside a padded full-width
 * Box.
 */
@Composable
@Preview(showBackground = true)
private fun RadioCardPreview(
    @PreviewParameter(RadioCardStateProvider::class) state: RadioCardState
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spaceM())
    ) {
        RadioCard(state)
    }
}

@Composable
@Preview(showBackground = true)
private fun RadioCardForStateChangePreview() {
    // Selection lives in remembered state because RadioCard does not flip it. Each card tap calls
    // toggleState, which recomposes the card with a new RadioCardState. For example, false becomes
    // true on a tap, and the border animates to strokeS and the highlight color; a second tap
    // returns it to false and the default stroke.
    val isSelected = remember { mutableStateOf(false) }
    fun toggleState() {
        isSelected.value = !isSelected.value
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spaceM())
    ) {
        // Long title, subtitle and badge strings exercise wrapping. contentType NONE means no
        // footer is drawn below the subtitle.
        RadioCard(
            RadioCardState(
                title = "\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97\u5168\u5bb6\u4fbf\u5229\u5546\u5e97",
                subTitle = "\u524d\u5f80\u8d85\u5546\u6ac3\u6aaf\u6301\u4ed8\u6b3e\u689d\u78bc\u4ed8\u6b3e\u524d\u5f80\u8d85\u5546\u6ac3\u6aaf\u6301\u4ed8\u6b3e\u689d\u78bc\u4ed8\u6b3e\u524d\u5f80\u8d85\u5546\u6ac3\u6aaf\u6301\u4ed8\u6b3e\u689d\u78bc\u4ed8\u6b3e",
                iconType = IconType.Image(R.drawable.info_circle_outline),
                isSelected = isSelected.value,
                highlightBadgeState = HighlightBadgeState(
                    text = "\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848\u6587\u6848",
                    position = CornerPosition.BottomStart,
                    textSize = BadgeTextSize.Small,
                ),
                contentType = ContentType.NONE,
                onClickedCardListener = {
                    toggleState()
                }
            )
        )
    }
}
