/*
 * Renders one contact row for a list: an optional circular avatar, a title with an optional
 * subtitle and description, and a trailing control chosen by the item's ActionType.
 * ContactInfoItem reads a ContactInfoItemUiState and derives one disabled flag from a PlainText
 * action. That flag turns off row clicks, dims the avatar and switches every text color to its
 * disabled variant. RightAction draws the trailing control by dispatching to an embedded JKButton
 * view, TextLabel or PinButton, and draws nothing for PlainText and DragHandle. Title and
 * description are built with the state's keyword through AnnotatedStringUtil.buildHighlightedText.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.altetor.jkoviews.JKButton
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.AnnotatedStringUtil
import com.altetor.jkoviews.util.UIDesignComponent

@UIDesignComponent(
    alias = "ContactInfoItem",
    uiSpecSection = "List",
    uiSpecName = "Swipeable List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID"
)
@Composable
fun ContactInfoItem(
    modifier: Modifier = Modifier,
    state: ContactInfoItemUiState,
    onLongClick: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    val actionType = state.actionType
    // The safe cast plus the comparison with true makes this false for every other action type and
    // for a PlainText whose isDisabled is false, so only a disabled PlainText triggers the
    // disabled styling.
    val isDisabledPlainText = (actionType as? ActionType.PlainText)?.isDisabled == true

    // The row applies caller modifiers first, then full width, then the optional click handling,
    // so tap and long-press callbacks cover the whole row, including the trailing control area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                // Disabled plain-text items do not react to clicks
                if (isDisabledPlainText) Modifier
                else Modifier.combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, color = LocalContentColor.current),
                    onLongClick = onLongClick,
                    onClick = onClick
                )
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Row measures the unweighted RightAction first and gives this weighted row the remaining
        // width. End padding is added only for PlainText, which has no trailing control; the other
        // drawn actions bring their own end padding from RightAction.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = spaceL(), top = spaceM(), bottom = spaceM())
                .then(
                    if (actionType is ActionType.PlainText) Modifier.padding(end = spaceL())
                    else Modifier
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            (state.avatarType as? AvatarType.Image)?.let { avatar ->
                val avatarAlphaModifier = if (isDisabledPlainText) Modifier.graphicsLayer(alpha = 0.5f) else Modifier
                // Reached only for AvatarType.Image; any other avatar type skips both the image
                // and the spacer after it, so the text starts right after the start padding. The
                // alpha layer wraps the sized, clipped image, so the disabled state halves its
                // opacity.
                Image(
                    painter = painterResource(avatar.drawableRes),
                    contentDescription = "Avatar",
                    modifier = avatarAlphaModifier.size(40.dp).clip(CircleShape),
                )

                Spacer(modifier = Modifier.width(spaceM()))
            }

            // Weighted so the text column takes what is left after the avatar and spacer, letting
            // long text ellipsize instead of pushing the trailing control out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The title is limited to two lines with an ellipsis and is highlighted against
                // state.keyword.
                Text(
                    text = AnnotatedStringUtil.buildHighlightedText(state.title, state.keyword),
                    color = if (isDisabledPlainText) colorResource(R.color.foreground_primary_disabled)
                    else colorResource(R.color.foreground_primary_default),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = JKTextStyle.bodyEmphasized
                )

                // The spacer sits inside let, so a null subtitle leaves no gap. Unlike the title
                // and description, the subtitle is passed as plain text and is never highlighted.
                state.subTitle?.let {
                    Spacer(modifier = Modifier.height(spaceXS()))
                    Text(
                        text = it,
                        color = if (isDisabledPlainText) colorResource(R.color.foreground_tertiary_disabled)
                        else colorResource(R.color.foreground_tertiary_default),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = JKTextStyle.labelRegular
                    )
                }

                // The description gets a smaller XXS gap and the same keyword highlighting as the
                // title. For example, keyword "923" matches inside both "大哥11923" and "109234234"
                // in the last preview row.
                state.desc?.let {
                    Spacer(modifier = Modifier.height(spaceXXS()))
                    Text(
                        text = AnnotatedStringUtil.buildHighlightedText(it, state.keyword),
                        color = if (isDisabledPlainText) colorResource(R.color.foreground_tertiary_disabled)
                        else colorResource(R.color.foreground_tertiary_default),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = JKTextStyle.figureLabelRegular
                    )
                }
            }
        }

        // Placed outside the weighted inner row, so its width is settled before the text gets the
        // rest.
        RightAction(actionType = state.actionType)
    }
}

@Composable
private fun RightAction(actionType: ActionType) {
    // Each drawn branch adds start and end padding around its control. The PlainText and
    // DragHandle branches emit nothing, leaving only the padding decided by the inner row.
    when (actionType) {

        is ActionType.TextButton -> {
            // The factory runs only when the view is first created, so it builds the button once.
            // The label and click listener are set in update so that later changes to
            // actionType still reach the existing button.
            AndroidView(
                factory = { context ->
                    JKButton(context).apply {
                        // The button type arguments are set once here; update never changes them.
                        setButtonType(1, 0, false)
                    }
                },
                modifier = Modifier
                    .widthIn(max = 130.dp)
                    .padding(start = spaceM(), end = spaceL()),
                update = { button ->
                    button.text = actionType.text
                    button.setOnClickListener {
                        // update replaces the listener on each recomposition, so a tap always
                        // calls the onActionClick of the most recent actionType.
                        actionType.onActionClick()
                    }
                }
            )
        }

        is ActionType.TextLabel -> {
            // This padding adds to TextLabel's own horizontal spaceS padding.
            TextLabel(
                modifier = Modifier
                    .padding(start = spaceM(), end = spaceL()),
                label = actionType.label
            )
        }

        is ActionType.PinButton -> {
            // The end padding adds to PinButton's own horizontal spaceXXL padding.
            PinButton(
                modifier = Modifier
                    .padding(end = spaceL()),
                onClick = actionType.onActionClick,
                isFavorite = actionType.isFavorite
            )
        }

        is ActionType.PlainText -> {
        }

        is ActionType.DragHandle -> {
        }
    }
}

/**
 * Shows a 16dp check icon and a caption, both in the tertiary color. The 130dp cap applies inside
 * both paddings, and the text has no maxLines, so a long label wraps rather than growing wider.
 */
@Composable
private fun TextLabel(modifier: Modifier = Modifier, label: String) {
    Row(
        modifier = modifier
            .padding(horizontal = spaceS())
            .widthIn(max = 130.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.check_outline),
            contentDescription = "Pin",
            modifier = Modifier
                .size(16.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default)),
        )
        Spacer(modifier = Modifier.width(spaceXS()))
        Text(
            text = label,
            color = colorResource(R.color.foreground_tertiary_default),
            style = JKTextStyle.captionRegular,
        )
    }
}

@Composable
private fun PinButton(modifier: Modifier = Modifier, onClick: (() -> Unit)?, isFavorite: Boolean) {
    // A favorite shows the filled star in the label color; otherwise it shows the outlined star in
    // the secondary color.
    val (res, color) = if (isFavorite) {
        R.drawable.star_fill to colorResource(R.color.foreground_label_default)
    } else {
        R.drawable.star_outline to colorResource(R.color.foreground_secondary_default)
    }

    // Padding comes before debounceClickable, so the padding lies outside the clickable area and
    // only the 24dp icon takes taps. The ripple is unbounded so it can spread past the icon.
    Box(modifier = modifier
        .padding(horizontal = spaceXXL(), vertical = spaceM())
        .debounceClickable(indication = ripple(bounded = false, color = LocalContentColor.current)) {
            // With a null onClick, the tap still reaches debounceClickable but the safe call does
            // nothing.
            onClick?.invoke()
        }) {
        Image(
            imageVector = ImageVector.vectorResource(res),
            contentDescription = "Pin",
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(color),
        )
    }
}

/**
 * Stacks six rows to cover each variant: TextButton, PinButton, TextLabel, the state's default
 * action, a disabled PlainText and keyword highlighting.
 */
@Preview(showBackground = true)
@Composable
fun ContactInfoItemPreview() {
    Column {
        ContactInfoItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "名稱",
                subTitle = "說明文字",
                desc = "109234234",
                actionType = ActionType.TextButton(
                    text = "按鈕文字",
                    onActionClick = {},
                )
            )
        )

        ContactInfoItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.None,
                title = "名稱",
                subTitle = "說明文字",
                actionType = ActionType.PinButton(
                    isFavorite = true,
                    onActionClick = {}
                )
            )
        )

        ContactInfoItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.None,
                title = "名稱",
                subTitle = "說明文字",
                actionType = ActionType.TextLabel(
                    label = "狀態文字"
                )
            )
        )

        // No actionType is given here, so this row uses whatever default ContactInfoItemUiState
        // supplies.
        ContactInfoItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "名稱",
                subTitle = "說明文字",
            )
        )

        // With a disabled PlainText, this row shows the dimmed avatar and disabled text colors,
        // and it does not respond to clicks.
        ContactInfoItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "名稱",
                subTitle = "說明文字",
                actionType = ActionType.PlainText(isDisabled = true)
            )
        )

        ContactInfoItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "大哥11923",
                subTitle = "說明文字",
                desc = "109234234",
                keyword = "923",
                actionType = ActionType.PlainText()
            )
        )
    }
}
