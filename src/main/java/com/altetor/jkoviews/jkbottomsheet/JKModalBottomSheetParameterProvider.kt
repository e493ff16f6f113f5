/*
 * Supplies seven sample JKModalBottomSheetUiState values for Compose previews, each varying only
 * grabberType and leaving contentPadding at its null default. The samples cover Normal with and
 * without a ratio, NormalWithPlusIcon, NormalWithPrefix, Symbol and Drag.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.altetor.jkoviews.R

class JKModalBottomSheetParameterProvider : PreviewParameterProvider<JKModalBottomSheetUiState> {

    /**
     * A new sequence is built on every read. The two identical Normal entries produce two
     * identical previews, and the lambda actions are empty.
     */
    override val values: Sequence<JKModalBottomSheetUiState>
        get() = sequenceOf(
            JKModalBottomSheetUiState(
                grabberType = GrabberType.Normal(
                    R.string.one,
                    0.5f
                ),

                ),

            JKModalBottomSheetUiState(
                grabberType = GrabberType.NormalWithPlusIcon(
                    R.string.one,
                    0.5f,
                    rightAction = {}
                )
            ),
            JKModalBottomSheetUiState(
                grabberType = GrabberType.NormalWithPrefix(
                    0.5f,
                    GrabberType.DynamicHeightRatioConfig(),
                    "選擇匯率",
                    "移除",
                    prefixAction = {}
                ),

                ),
            JKModalBottomSheetUiState(
                grabberType = GrabberType.Normal(
                    R.string.one
                )
            ),

            JKModalBottomSheetUiState(
                grabberType = GrabberType.Normal(
                    R.string.one
                )
            ),
            JKModalBottomSheetUiState(
                grabberType = GrabberType.Symbol(
                    R.string.one,
                    R.drawable.info_o_v2
                ),

                ),
            JKModalBottomSheetUiState(
                grabberType = GrabberType.Drag(),

                ),


            )
}
