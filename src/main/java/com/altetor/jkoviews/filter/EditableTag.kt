/*
 * Draws a rounded, coloured tag label that can be followed by a tappable close icon. Its padding,
 * corner radius and text style depend on the size carried by its TextType. EditableTag resolves
 * the background colour from the state, then branches on the layout type and then on the text
 * size. Each case hands its modifier and restyled TextType to TagText, which centres the text in a
 * Box at a fixed 20sp line height. The close icon forwards taps to the listener stored in the
 * RightCloseIcon layout, and two previews render the provider's states and a fixed sample set.
 */
package com.altetor.jkoviews.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.compose.style.spaceXXS
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * Picks one of six layouts: three sizes for each of the two layout types. In every case the
 * modifier chain clips first, then paints the background, then pads, so the colour fills the
 * padded area and stays inside the rounded corners. Medium and Large use a spaceXS corner radius,
 * while XLarge uses spaceS.
 */
@Suppress("FunctionName")
@Composable
@UIDesignComponent(
    alias = "EditableTag",
    uiSpecName = "Editable Tag",
    uiSpecSection = "Tag",
    uiSpecUrl = "https://app.zeplin.io/project/PROJECT_ID/screen/SCREEN_ID",
)
fun EditableTag(state: EditableTagState) {
    val layout = state.layoutType
    // state.backgroundColor is a colour resource id, resolved once here and shared by every branch
    // below.
    val backgroundColor = colorResource(state.backgroundColor)
    when (layout) {
        is EditableTagState.LayoutType.NoIcon -> {
            // Any textStyle the incoming TextType carries is replaced through copy with the
            // emphasized style for its size (caption, subhead or title), and isTextSpEnable is
            // passed through to the JKTextStyle getter.
            when (val textType = state.textType) {
                is TextType.Medium -> TagText(
                    modifier = Modifier
                        .clip(RoundedCornerShape(spaceXS()))
                        .background(backgroundColor)
                        .padding(horizontal = spaceS(), vertical = spaceXS()),
                    type = textType.copy(textStyle = JKTextStyle.getCaptionEmphasized(textType.isTextSpEnable)),
                )

                is TextType.Large -> TagText(
                    modifier = Modifier
                        .clip(RoundedCornerShape(spaceXS()))
                        .background(backgroundColor)
                        .padding(horizontal = spaceM(), vertical = spaceXS()),
                    type = textType.copy(textStyle = JKTextStyle.getSubheadEmphasized(textType.isTextSpEnable)),
                )

                is TextType.XLarge -> TagText(
                    modifier = Modifier
                        .clip(RoundedCornerShape(spaceS()))
                        .background(backgroundColor)
                        .padding(horizontal = spaceL(), vertical = spaceXS()),
                    type = textType.copy(textStyle = JKTextStyle.getTitleEmphasized(textType.isTextSpEnable)),
                )
            }
        }

        is EditableTagState.LayoutType.RightCloseIcon -> {
            // With the close icon, the clip and background move to an enclosing Row, and the text
            // and icon each carry their own padding. For Medium the Row adds only spaceXXS at the
            // end, beyond the icon's own spaceXS end padding.
            when (val textType = state.textType) {
                is TextType.Medium -> Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(spaceXS()))
                        .background(backgroundColor)
                        .padding(end = spaceXXS()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Padding is applied in two steps, horizontal insets first and then vertical
                    // ones, so the text gets spaceS before it, spaceXS after it, and spaceXS above
                    // and below.
                    TagText(
                        modifier = Modifier
                            .padding(start = spaceS(), end = spaceXS())
                            .padding(vertical = spaceXS()),
                        type = textType.copy(textStyle = JKTextStyle.getCaptionEmphasized(textType.isTextSpEnable)),
                    )
                    // The close icon is a fixed 16dp in every size. debounceClickable comes before
                    // padding, so the padded area also receives taps. The lambda reads
                    // state.layoutType when tapped and casts it to RightCloseIcon, matching the
                    // branch this row was built in.
                    IconTypeFactory(
                        IconType.Icon(
                            R.drawable.xmark_circle_fill,
                            R.color.foreground_tertiary_default,
                        ),
                        Modifier
                            .debounceClickable {
                                (state.layoutType as EditableTagState.LayoutType.RightCloseIcon).onClickedListener()
                            }
                            .padding(end = spaceXS())
                            .size(16.dp),
                    )
                }

                is TextType.Large -> Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(spaceXS()))
                        .background(backgroundColor)
                        .padding(vertical = spaceXS())
                        .padding(end = spaceXS()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The Row here already adds spaceXS vertically, so the text ends up spaceXS
                    // plus spaceXS from the top and bottom edges of the background.
                    TagText(
                        modifier = Modifier
                            .padding(start = spaceS(), end = spaceXS())
                            .padding(vertical = spaceXS()),
                        type = textType.copy(textStyle = JKTextStyle.getSubheadEmphasized(textType.isTextSpEnable)),
                    )
                    IconTypeFactory(
                        IconType.Icon(
                            R.drawable.xmark_circle_fill,
                            R.color.foreground_tertiary_default,
                        ),
                        Modifier
                            .debounceClickable {
                                (state.layoutType as EditableTagState.LayoutType.RightCloseIcon).onClickedListener()
                            }
                            .padding(end = spaceXS())
                            .size(16.dp),
                    )
                }

                is TextType.XLarge -> Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(spaceS()))
                        .background(backgroundColor)
                        .padding(vertical = spaceM())
                        .padding(end = spaceXS()),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // XLarge pads the Row vertically by spaceM on top of the text's own spaceXS.
                    // It widens the text insets to spaceL and spaceS and gives the icon a spaceS
                    // end padding.
                    TagText(
                        modifier = Modifier
                            .padding(start = spaceL(), end = spaceS())
                            .padding(vertical = spaceXS()),
                        type = textType.copy(textStyle = JKTextStyle.getTitleEmphasized(textType.isTextSpEnable)),
                    )
                    IconTypeFactory(
                        IconType.Icon(
                            R.drawable.xmark_circle_fill,
                            R.color.foreground_tertiary_default,
                        ),
                        Modifier
                            .debounceClickable {
                                (state.layoutType as EditableTagState.LayoutType.RightCloseIcon).onClickedListener()
                            }
                            .padding(end = spaceS())
                            .size(16.dp),
                    )
                }
            }
        }
    }
}

/**
 * Renders one preview for each EditableTagState that EditableTagStateProvider supplies.
 */
@Suppress("FunctionName")
@Composable
@Preview(showBackground = true)
private fun EditableTagPreview(
    @PreviewParameter(
        EditableTagStateProvider::class
    ) state: EditableTagState,
) {
    EditableTag(state = state)
}

/**
 * Shows the three sizes as bare TagText, then two Medium tags with close icons side by side.
 */
@Suppress("FunctionName")
@Composable
@Preview(showBackground = true)
private fun EditableTextPreview() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Called directly like this, TagText uses the TextType's own textStyle with no background
        // or padding, unlike the restyled copies EditableTag passes in.
        TagText(type = TextType.Medium(text = "Medium Label"))
        TagText(type = TextType.Large(text = "Large Label"))
        TagText(type = TextType.XLarge(text = "XLarge Label"))
        Row {
            // The close-icon listeners here do nothing, so taps in the preview have no effect.
            EditableTag(
                state = EditableTagState(
                    textType = TextType.Medium(text = "待更新", isTextSpEnable = true),
                    layoutType = EditableTagState.LayoutType.RightCloseIcon(
                        onClickedListener = { }
                    ),
                ),
            )
            EditableTag(
                state = EditableTagState(
                    textType = TextType.Medium(text = "2024/05/12", isTextSpEnable = true),
                    layoutType = EditableTagState.LayoutType.RightCloseIcon(
                        onClickedListener = { }
                    ),
                ),
            )
        }
    }
}

/**
 * Draws the text of a TextType in its own style and resolved colour resource. The caller's
 * modifier on the surrounding Box supplies any clip, background and padding.
 */
@Composable
fun TagText(
    modifier: Modifier = Modifier,
    type: TextType,
) {
    Box(
        modifier = modifier,
    ) {
        // The explicit 20sp lineHeight argument is merged over the style's own line height, so all
        // three sizes share the same line box. Trim.None keeps that extra space above the first
        // line and below the last, so the Box's height includes the full line.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = type.text,
            lineHeight = 20.sp,
            // Keep the text vertically centred inside the fixed line height
            style = type.textStyle.copy(
                color = colorResource(type.textColor),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                ),
            ),
        )
    }
}
