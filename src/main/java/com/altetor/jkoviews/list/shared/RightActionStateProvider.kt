/*
 * Supplies Compose previews with RightActionState values covering each variant, plus on/off,
 * checked/unchecked and long-text versions. The getter builds every state as a local, then returns
 * them all in one sequenceOf whose order sets the preview order. Callbacks are empty lambdas, so
 * nothing reacts to toggles.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType

class RightActionStateProvider : PreviewParameterProvider<RightActionState> {

    /**
     * A getter, not an initialiser, so every read of values builds fresh states and a new
     * 27-element sequence.
     */
    override val values: Sequence<RightActionState>
        get() {
            // The first omits the leading argument, using its default, and passes only the
            // trailing lambda; the second passes true explicitly.
            val switchStateOff = RightActionState.SwitchOnly {}
            val switchStateOn = RightActionState.SwitchOnly(true) {}

            val textOnly = RightActionState.TextOnly("按鈕文字")
            // Long variants repeat the short phrase so the same state gets a much longer string.
            val textLongOnly =
                RightActionState.TextOnly("按鈕文字字很長按鈕文字字很長按鈕文字字很長")

            val textArrow = RightActionState.TextArrow("按鈕文字")
            val textLongArrow =
                RightActionState.TextArrow(
                    "按鈕文字字很長按鈕文字字很長按鈕文字字很長",
                )
            val linkStateArrow = RightActionState.LinkArrow("按鈕文字")
            val highlightArrow = RightActionState.HighlightArrow("按鈕文字")

            // The image-text pair uses both IconType forms: an AsyncImage built from a string and
            // a drawable Icon tinted by a color resource.
            val imageTextAsync =
                RightActionState.ImageText(IconType.AsyncImage("url"), "按鈕文字")
            val imageTextIcon =
                RightActionState.ImageText(IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default), "按鈕文字")

            val textImage =
                RightActionState.TextImage("按鈕文字", IconType.Icon(R.drawable.info_circle_outline, R.color.foreground_tertiary_default))

            val textChevron = RightActionState.TextChevron("按鈕文字")
            val textLongChevron =
                RightActionState.TextChevron(
                    "按鈕文字字很長按鈕文字字很長按鈕文字字很長"
                )

            val labelLegacy = RightActionState.LabelLegacyUnSupport("不支援")
            val labelOnly = RightActionState.LabelOnly("按鈕標籤 沒有 Chevron Icon")
            val labelChevron = RightActionState.LabelChevron("按鈕標籤")
            val labelChevronLongText =
                RightActionState.LabelChevron(
                    "按鈕標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤按鈕標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤文字很長標籤"
                )

            // These omit the boolean, relying on TextSwitch's default; the pair below passes true.
            val textSwitchOff = RightActionState.TextSwitch("按鈕文字") {}
            val textSwitchLongOff =
                RightActionState.TextSwitch("按鈕文字字很長按鈕文字字很長按鈕文字字很長") {}

            val textSwitchOn = RightActionState.TextSwitch("按鈕文字", true) {}
            val textSwitchLongOn =
                RightActionState.TextSwitch("按鈕文字字很長按鈕文字字很長按鈕文字字很長", true) {}

            val textCheckbox = RightActionState.TextCheckbox("TWD 1,000", false)
            val textCheckboxChecked = RightActionState.TextCheckbox("TWD 1,000", true)

            // Both tag states pass false, differing only in their text.
            val tagCheckbox = RightActionState.TagCheckbox("不支援", false)
            val tagUnavailable = RightActionState.TagCheckbox("維護中", false)

            // ArrowOnly and DotArrow are referenced directly without construction; the rest are
            // the locals above, grouped by kind.
            return sequenceOf(
                RightActionState.ArrowOnly,
                RightActionState.DotArrow,
                switchStateOff,
                switchStateOn,
                textOnly,
                textLongOnly,
                textArrow,
                textLongArrow,
                linkStateArrow,
                highlightArrow,
                imageTextAsync,
                imageTextIcon,
                textImage,
                textChevron,
                textLongChevron,
                labelLegacy,
                labelOnly,
                labelChevron,
                labelChevronLongText,
                textSwitchOff,
                textSwitchLongOff,
                textSwitchOn,
                textSwitchLongOn,
                textCheckbox,
                textCheckboxChecked,
                tagCheckbox,
                tagUnavailable
            )
        }

}
