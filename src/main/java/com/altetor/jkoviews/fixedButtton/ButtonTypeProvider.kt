/*
 * Feeds Compose previews a fixed list of ButtonType samples. The preview tooling reads the values
 * from this provider and renders one preview for each element, so adding a case here adds a
 * preview. Every sample uses no-op click lambdas, either passed explicitly or taken from the
 * defaults.
 */
package com.altetor.jkoviews.fixedButtton

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp

/**
 * Holds no state of its own. A preview gets these values through a PreviewParameter annotation
 * that names this class, and the tooling creates the class with its no-argument constructor.
 */
class ButtonTypeProvider : PreviewParameterProvider<ButtonType> {
    /**
     * Being a getter, it builds a fresh sequence on each read. The eight samples are two sets of
     * four: a disabled Single, an enabled Single, an equal-weight TwoButton and a 0.6f/0.4f
     * TwoButton. The first set uses the default padding and the second repeats it with all-zero
     * padding.
     */
    override val values: Sequence<ButtonType>
        get() = sequenceOf(
            ButtonType.Single(
                buttonText = "下一步"
            ),
            ButtonType.Single(
                buttonText = "下一步",
                isEnabled = true
            ),
            ButtonType.TwoButton(
                primaryButtonText = "下一步",
                secondaryButtonText = "取消",
                onClickedPrimaryButtonListener = {},
                onClickedSecondaryButtonListener = {}
            ),
            ButtonType.TwoButton(
                primaryButtonText = "下一步",
                secondaryButtonText = "取消",
                primaryButtonWeight = 0.6f,
                secondaryButtonWeight = 0.4f,
                onClickedPrimaryButtonListener = {},
                onClickedSecondaryButtonListener = {}
            ),
            ButtonType.Single(
                buttonText = "下一步",
                padding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            ),
            ButtonType.Single(
                buttonText = "下一步",
                isEnabled = true,
                padding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp)
            ),
            ButtonType.TwoButton(
                primaryButtonText = "下一步",
                secondaryButtonText = "取消",
                padding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                onClickedPrimaryButtonListener = {},
                onClickedSecondaryButtonListener = {}
            ),
            ButtonType.TwoButton(
                primaryButtonText = "下一步",
                secondaryButtonText = "取消",
                primaryButtonWeight = 0.6f,
                secondaryButtonWeight = 0.4f,
                padding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
                onClickedPrimaryButtonListener = {},
                onClickedSecondaryButtonListener = {}
            ),
        )
}
