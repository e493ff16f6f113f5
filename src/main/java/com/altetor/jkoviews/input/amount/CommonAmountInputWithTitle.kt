/*
 * Renders an amount input headed by a title and, when present, a subtitle, stacked top-down in a
 * column. Style overrides from the state fall back to theme typography, while text colors always
 * come from the theme. The nested input state and optional visual transformation pass straight
 * through to the shared input below a small spacer. A preview builds a sample with a prefix,
 * placeholder and error text.
 */
package com.altetor.jkoviews.input.amount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.altetor.jkoviews.compose.theme.JkoTheme
import com.altetor.jkoviews.input.amount.shared.CommonAmountInput
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState
import com.altetor.jkoviews.input.amount.shared.CommonInputErrorMessage
import com.altetor.jkoviews.input.amount.shared.CommonInputPlaceHolderState

@Composable
fun AmountInputWithTitle(
    modifier: Modifier = Modifier,
    state: AmountInputWithTitleState,
    commonAmountInputVisualTransformation: VisualTransformation? = null
) =
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {

        // A null override falls back to the theme's emphasized body style; the color is replaced
        // below either way, so an override keeps only its other attributes.
        val titleTextStyle = state.titleTextStyle ?: JkoTheme.typography.bodyEmphasized
        val subtitleTextStyle = state.subtitleTextStyle ?: JkoTheme.typography.captionRegular

        Column(verticalArrangement = Arrangement.Top) {
            Text(
                text = state.title,
                style = titleTextStyle.copy(color = JkoTheme.colors.foreground.secondaryDefault)
            )

            // The spacer sits inside this check, so only a null subtitle removes both the text and
            // its gap.
            if (state.subtitle != null) {
                Spacer(modifier = Modifier.height(JkoTheme.spacing.xs))
                Text(
                    text = state.subtitle,
                    style = subtitleTextStyle.copy(color = JkoTheme.colors.foreground.tertiaryDefault)
                )
            }
        }

        Spacer(modifier = Modifier.height(JkoTheme.spacing.s))

        CommonAmountInput(
            state = state.commonAmountInputState,
            commonAmountInputVisualTransformation = commonAmountInputVisualTransformation
        )
    }

@Composable
@Preview(showBackground = true)
private fun AmountInputWithTitlePreview() = AmountInputWithTitle(
    state = AmountInputWithTitleState(
        title = "請確認付款金額",
        subtitle = "(儲值金額不得超過五萬元)",
        commonAmountInputState = CommonAmountInputState(
            _prefixText = "TWD",
            placeHolder = CommonInputPlaceHolderState(prefixPlaceHolder = "0", null),
            errorMessage = CommonInputErrorMessage.Text("單筆代收付金額（含手續費）不可以超過 2 萬元"),
        )
    )
)
