/*
 * Supplies a fixed set of ItemListLgContentState samples to Compose preview tooling, which renders
 * one preview for each sample. The twelve samples form two matching groups of six: the first uses
 * LayoutWeight.Left() and the second LayoutWeight.Right(). Each group opens with a full row (icon,
 * content, sub-content and chevron message) and a long-text version of it. It then drops the
 * sub-content, then the icon, then both, and ends with title and content alone.
 */
package com.altetor.jkoviews.list.shared

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.LayoutWeight
import com.altetor.jkoviews.list.ItemListLgContentState

/**
 * Kept internal, so only code in this module can use it. The class holds no state; all of its data
 * comes from the values getter. Every image sample uses the same drawable and colour resource, so
 * the previews differ only in text length, icon presence, which optional fields are set, and
 * weight.
 */
internal class ItemListLgContentStateProvider : PreviewParameterProvider<ItemListLgContentState> {
    /**
     * Because this is a getter over sequenceOf, each read builds new state objects instead of
     * reusing a stored list. Indices 0 to 5 are left-weighted and 6 to 11 right-weighted. Title
     * and icon are passed by position as the first two constructor arguments. Samples that leave
     * out subContent or chevronMessage take whatever defaults ItemListLgContentState declares. The
     * long right-weighted sample repeats its chevron text twice where the long left one repeats it
     * four times, so those two cases differ in more than weight.
     */
    override val values: Sequence<ItemListLgContentState>
        get() = sequenceOf(
            ItemListLgContentState(
                "標題",
                IconType.Image(
                    R.drawable.info_circle_outline,
                    R.color.foreground_secondary_default,
                ),
                content = "內容",
                subContent = "子內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Left(),
            ),
            // 長文字牽動左leading area 往下
            ItemListLgContentState(
                "標題很長標題很長標題很長標題很長標題很長標題很長標題很長標題很長",
                IconType.Image(
                    R.drawable.info_circle_outline,
                    R.color.foreground_secondary_default,
                ),
                content = "內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長",
                subContent = "子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Left(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.Image(
                    R.drawable.info_circle_outline,
                    R.color.foreground_secondary_default,
                ),
                content = "內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Left(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.None,
                content = "內容",
                subContent = "子內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Left(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.None,
                content = "內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Left(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.None,
                content = "內容",
                weight = LayoutWeight.Left(),
            ),
            // right
            ItemListLgContentState(
                "標題",
                IconType.Image(
                    R.drawable.info_circle_outline,
                    R.color.foreground_secondary_default,
                ),
                content = "內容",
                subContent = "子內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Right(),
            ),
            // 長文字牽動左leading area 往下
            ItemListLgContentState(
                "標題很長標題很長標題很長標題很長標題很長標題很長標題很長標題很長",
                IconType.Image(
                    R.drawable.info_circle_outline,
                    R.color.foreground_secondary_default,
                ),
                content = "內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長內容很長",
                subContent = "子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長子內容很長",
                chevronMessage = "按鈕文字按鈕文字",
                weight = LayoutWeight.Right(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.Image(
                    R.drawable.info_circle_outline,
                    R.color.foreground_secondary_default,
                ),
                content = "內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Right(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.None,
                content = "內容",
                subContent = "子內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Right(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.None,
                content = "內容",
                chevronMessage = "按鈕文字按鈕文字按鈕文字按鈕文字",
                weight = LayoutWeight.Right(),
            ),
            ItemListLgContentState(
                "標題",
                IconType.None,
                content = "內容",
                weight = LayoutWeight.Right(),
            ),
        )
}
