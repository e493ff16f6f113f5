/*
 * Renders one row of a managed list from a ContactInfoItemUiState. ManageListItem wraps the row
 * content in a Box and can overlay a bottom divider. ManageListItemContent lays out an optional
 * avatar, a text column and a trailing control, and RightAction picks that control from the
 * ActionType. A PlainText action with isDisabled set is the one switch that dims the avatar, swaps
 * the text colors and removes click handling from the main area. Taps and long presses on the main
 * area go to onFirstAction and onSecondAction, while trailing controls use the callbacks stored in
 * their ActionType.
 */
package com.altetor.jkoviews.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.compose.style.strokeXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.AnnotatedStringUtil
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Public entry point; the caller's modifier sizes and positions the outer Box, not the inner row,
 * and showDivider only adds a line without changing the content.
 */
@UIDesignComponent(
    uiSpecName = "Manage List",
    uiSpecSection = "List",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
    alias = "ManageListItem"
)
@Composable
fun ManageListItem(
    modifier: Modifier = Modifier,
    state: ContactInfoItemUiState,
    showDivider: Boolean = false,
    onFirstAction: () -> Unit = { },
    onSecondAction: (() -> Unit)? = { },
) {
    // Children of a Box overlap, so the divider aligned to BottomStart is drawn over the bottom
    // edge of the content instead of adding height below it.
    Box(
        modifier = modifier
    ) {
        ManageListItemContent(
            modifier = Modifier.align(Alignment.Center),
            state = state,
            onFirstAction = onFirstAction,
            onSecondAction = onSecondAction,
        )
        if (showDivider) {
            // The start inset mirrors the content layout so the line begins under the text column:
            // with no avatar it is spaceL(), otherwise spaceL() padding + 40dp avatar + spaceM()
            // spacer, the same three widths the row places before its text.
            HorizontalDivider(
                modifier = Modifier
                    .align(alignment = Alignment.BottomStart)
                    .padding(
                        start = when (state.avatarType) {
                            is AvatarType.None -> spaceL()
                            else -> spaceL() + AvatarSize + spaceM()
                        }
                    ),
                thickness = strokeXS(),
                color = colorResource(id = R.color.stroke_tertiary_default)
            )
        }
    }
}

/**
 * Used by every avatar variant and by the divider inset, so changing it moves both the avatar size
 * and where the divider starts.
 */
private val AvatarSize = 40.dp

/**
 * Builds a weighted, clickable main area (avatar plus texts) followed by the trailing control from
 * RightAction; the disabled flag computed here only affects the main area.
 */
@Composable
private fun ManageListItemContent(
    modifier: Modifier = Modifier,
    state: ContactInfoItemUiState,
    onFirstAction: () -> Unit = { },
    onSecondAction: (() -> Unit)? = { },
) {

    // Remembered so the same interaction state survives recomposition; it is only wired in while
    // the row is enabled.
    val interactionSource = remember { MutableInteractionSource() }
    // Only a PlainText action with isDisabled true disables the row; TextButton, TextLabel,
    // PinButton and DragHandle rows always stay enabled.
    val isDisabled = state.actionType is ActionType.PlainText && state.actionType.isDisabled
    // The half alpha is applied only to the avatar; the texts get disabled color resources instead
    // of transparency.
    val alphaValue = if (isDisabled) 0.5f else 1f
    val titleColor = if (isDisabled) {
        R.color.foreground_primary_disabled
    } else {
        R.color.foreground_primary_default
    }
    val subtitleColor = if (isDisabled) {
        R.color.foreground_tertiary_disabled
    } else {
        R.color.foreground_tertiary_default
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When disabled, no click modifier is added at all, so taps, long presses and the ripple
        // are all absent. The clickable comes before the padding, so the touch and ripple area
        // includes the padding. weight(1f) gives this area all width left after the trailing
        // control. onSecondAction may be null, in which case no long-click handler is registered.
        Row(
            modifier = (if (isDisabled) Modifier else Modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true
                ),
                onClick = onFirstAction,
                onLongClick = onSecondAction,
            )).weight(1f)
                .padding(
                    start = spaceL(), top = spaceM(), bottom = spaceM()
                )
                .then(
                    if (state.actionType is ActionType.PlainText) {
                        // PlainText draws no trailing control, so this end gap is added here;
                        // every other action branch in RightAction supplies its own spaceL() end
                        // padding.
                        Modifier.padding(end = spaceL())
                    } else {
                        Modifier
                    }
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // All three visible avatar variants share the 40dp size, circular border, circle clip
            // and disabled alpha; AvatarType.None draws nothing here.
            when (val type = state.avatarType) {
                is AvatarType.None -> {
                    // do nothing
                }

                is AvatarType.AsyncImage -> AsyncImage(
                    model = type.imageUrl,
                    contentDescription = state.title,
                    modifier = Modifier
                        .alpha(alphaValue)
                        .size(AvatarSize)
                        .border(
                            strokeXS(),
                            color = colorResource(id = R.color.stroke_tertiary_default),
                            shape = CircleShape
                        )
                        .clip(CircleShape),
                    placeholder = type.placeHolderResId?.let { painterResource(id = it) },
                    error = type.placeHolderResId?.let { painterResource(id = it) },
                    contentScale = type.contentScale
                )

                is AvatarType.Image -> {
                    // Local drawable avatar; unlike the async variant it uses Image's default
                    // content scale rather than one from the state.
                    Image(
                        painter = painterResource(id = type.drawableRes),
                        contentDescription = state.title,
                        modifier = Modifier
                            .alpha(alphaValue)
                            .size(AvatarSize)
                            .border(
                                strokeXS(),
                                color = colorResource(id = R.color.stroke_tertiary_default),
                                shape = CircleShape
                            )
                            .clip(CircleShape),
                    )
                }

                is AvatarType.CustomTextImage -> {
                    // The background comes after the clip, so the fill color stays inside the
                    // circle.
                    Box(
                        modifier = Modifier
                            .alpha(alphaValue)
                            .size(AvatarSize)
                            .border(
                                strokeXS(),
                                color = colorResource(id = R.color.stroke_tertiary_default),
                                shape = CircleShape
                            )
                            .clip(CircleShape)
                            .background(
                                color = type.color
                            ),
                        contentAlignment = Alignment.Center

                    ) {
                        // Only the first three characters are shown: a five-character text
                        // displays its first three, while the preview's three-character text fits
                        // whole.
                        Text(
                            modifier = Modifier.padding(
                                vertical = 0.dp,
                                horizontal = spaceXXS()
                            ),
                            text = type.text.take(3),
                            textAlign = TextAlign.Center,
                            style = JKTextStyle.tinyEmphasizedDp.copy(
                                color = colorResource(id = R.color.foreground_inverted_primary_default)
                            )
                        )
                    }
                }
            }
            // The gap is tied to the avatar being present, so a row with AvatarType.None starts
            // text right at spaceL().
            if (state.avatarType !is AvatarType.None) {
                Spacer(modifier = Modifier.width(spaceM()))
            }
            // weight(1f) lets the column take the width left after the avatar and spacer, so long
            // text wraps and ellipsizes rather than pushing the trailing control out.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The title and the optional keyword go through
                // AnnotatedStringUtil.buildHighlightedText; the title is capped at two lines.
                Text(
                    text = AnnotatedStringUtil.buildHighlightedText(
                        fullText = state.title,
                        highlightKeyword = state.keyword
                    ),
                    color = colorResource(id = titleColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = JKTextStyle.bodyEmphasized
                )
                // The subtitle is plain text without keyword highlighting, and its spacer is added
                // only with it, so a row with no subtitle has no extra gap.
                if (state.subTitle != null) {
                    Spacer(modifier = Modifier.height(spaceXS()))
                    Text(
                        text = state.subTitle,
                        color = colorResource(id = subtitleColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = JKTextStyle.labelRegular
                    )
                }
                // The description uses the same keyword as the title and a smaller spaceXXS() gap;
                // without a subtitle it sits right under the title.
                if (state.desc != null) {
                    Spacer(modifier = Modifier.height(spaceXXS()))
                    Text(
                        text = AnnotatedStringUtil.buildHighlightedText(
                            fullText = state.desc,
                            highlightKeyword = state.keyword
                        ),
                        color = colorResource(id = subtitleColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = JKTextStyle.figureLabelRegular
                    )
                }
            }
        }
        // The trailing control sits outside the clickable inner row, so its taps never reach
        // onFirstAction, and it is drawn unchanged even when the row is disabled.
        RightAction(state.actionType)
    }
}

/**
 * Chooses the trailing control purely from the ActionType subtype; each visible branch ends with
 * spaceL() end padding so controls line up with the row's right margin.
 */
@Composable
private fun RightAction(type: ActionType) {
    when (type) {
        is ActionType.TextButton -> {
            // widthIn comes before padding, so the 130dp cap includes the spaceM() and spaceL()
            // padding and the button itself gets less.
            JkoButton(
                modifier = Modifier
                    .widthIn(max = 130.dp)
                    .padding(start = spaceM(), end = spaceL()),
                label = type.text,
                style = JkoButtonStyle.Small,
                type = JkoButtonType.PrimaryOutline,
                onClick = type.onActionClick,
            )
        }

        is ActionType.TextLabel -> {
            // Besides this padding, TextLabel adds its own spaceS() horizontal padding, so the
            // label sits spaceM() + spaceS() from the text column.
            TextLabel(
                modifier = Modifier.padding(start = spaceM(), end = spaceL()),
                text = type.label
            )
        }

        is ActionType.PinButton -> {
            // PinButton also pads itself by spaceM() on all sides, so the visible gap to the right
            // edge is spaceM() + spaceL().
            PinButton(
                modifier = Modifier.padding(end = spaceL()),
                function = type.onActionClick,
                favorite = type.isFavorite
            )
        }

        is ActionType.DragHandle -> {
            // The chain starts from the modifier stored in the ActionType, so whatever that
            // modifier adds applies to the whole handle box. The two paddings stack, giving
            // spaceM() on the left and spaceM() + spaceL() on the right.
            Box(
                modifier = type.modifier
                    .padding(
                        vertical = 0.dp,
                        horizontal = spaceM()
                    )
                    .padding(end = spaceL()),
                contentAlignment = Alignment.Center
            ) {
                // The 20dp icon itself has no click handling; anything interactive comes from
                // type.modifier on the surrounding Box.
                Image(
                    modifier = Modifier.size(20.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.hamburger_outline),
                    contentDescription = "Drag",
                    colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default))
                )
            }
        }

        is ActionType.PlainText -> {
            // do nothing
        }
    }
}

/**
 * The favorite flag drives both the icon (filled or outline star) and its tint; a null function
 * keeps the box clickable but the click does nothing.
 */
@Composable
private fun PinButton(
    modifier: Modifier = Modifier,
    function: (() -> Unit)?,
    favorite: Boolean
) {
    val resourceId =
        if (favorite) {
            R.drawable.star_fill
        } else {
            R.drawable.star_outline
        }
    val color =
        if (favorite) {
            colorResource(R.color.foreground_label_default)
        } else {
            colorResource(R.color.foreground_secondary_default)
        }

    // debounceClickable follows the padding, so it receives only the inner 24dp area; the
    // unbounded ripple can spread past that area.
    Box(
        modifier = modifier
            .padding(
                vertical = spaceM(),
                horizontal = spaceM()
            )
            .debounceClickable(indication = ripple(bounded = false)) {
                function?.invoke()
            }
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            imageVector = ImageVector.vectorResource(resourceId),
            contentDescription = "Pin",
            colorFilter = ColorFilter.tint(color)
        )
    }
}

/**
 * Shows a check icon, a spaceXS() gap and caption text, all in the tertiary foreground color.
 */
@Composable
private fun TextLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    // The 130dp cap includes the icon, the spacer and the horizontal spaceS() padding, leaving less
    // for the text, which has no maxLines or overflow set.
    Row(
        modifier = modifier
            .padding(
                vertical = 0.dp,
                horizontal = spaceS()
            )
            .widthIn(max = 130.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(16.dp),
            imageVector = ImageVector.vectorResource(R.drawable.check_outline),
            contentDescription = "Pin",
            colorFilter = ColorFilter.tint(colorResource(R.color.foreground_tertiary_default)),
        )
        Spacer(modifier = Modifier.width(spaceXS()))
        Text(
            text = text,
            color = colorResource(R.color.foreground_tertiary_default),
            style = JKTextStyle.captionRegular
        )
    }
}

/**
 * Stacks seven sample rows covering each avatar variant and each action variant, including a
 * disabled row, a highlighted keyword and dividers with and without an avatar inset.
 */
@Preview(showBackground = true)
@Composable
fun ManageListItemPreview() {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        ManageListItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "名稱",
                subTitle = "說明文字",
                desc = "109234234",
                actionType = ActionType.TextButton(text = "按鈕文字", onActionClick = { })
            )
        )
        // With no avatar, the divider here starts at spaceL() only.
        ManageListItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.None,
                title = "名稱",
                subTitle = "說明文字",
                actionType = ActionType.PinButton(isFavorite = true, onActionClick = { }),
            ), showDivider = true,
        )
        ManageListItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.None,
                title = "名稱",
                subTitle = "說明文字",
                actionType = ActionType.TextLabel(
                    label = "狀態文字"
                )
            )
        )
        // No actionType is passed, so this row shows whatever action the state's default provides.
        ManageListItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "名稱",
                subTitle = "說明文字",
            )
        )

        // Disabled row: a dimmed avatar, disabled text colors and no click response in the main
        // area.
        ManageListItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "名稱",
                subTitle = "說明文字",
                actionType = ActionType.PlainText(isDisabled = true)
            )
        )

        // The keyword appears inside the title, so this row exercises the highlighted path, and
        // its divider is inset past the avatar.
        ManageListItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.Image(R.drawable.avatar_placeholder),
                title = "大哥11923",
                subTitle = "說明文字",
                desc = "109234234",
                keyword = "923",
                actionType = ActionType.PlainText()
            ), showDivider = true
        )

        // A three-character text fits within take(3) unchanged, and DragHandle() uses its default
        // modifier.
        ManageListItem(
            state = ContactInfoItemUiState(
                avatarType = AvatarType.CustomTextImage(
                    text = "健身房",
                    color = Color(0xFFFF6B6B)
                ),
                title = "我的健身房會員卡",
                subTitle = "說明文字",
                actionType = ActionType.DragHandle()
            )
        )
    }
}
