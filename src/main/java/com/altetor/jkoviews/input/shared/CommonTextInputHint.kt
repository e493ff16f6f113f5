/*
 * Renders the hint line under a text input by switching on the CommonHintMessage variant. Plain
 * hints and errors become caption text tinted with the tertiary or the error colour. Success
 * messages go through a private row that pairs a check icon with success-tinted text. Custom
 * content is wrapped in a Box, and OnlyHighlights draws nothing. In every branch that draws, the
 * caller's modifier goes on the outermost element.
 */
package com.altetor.jkoviews.input.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceXS

/**
 * 錯誤或提示
 * @see CommonHintMessage
 */
@Composable
fun CommonTextInputHintFactory(message: CommonHintMessage, modifier: Modifier = Modifier) {
    // Hint and TextError differ only in the colour resource applied on top of the shared
    // captionRegular style.
    when (message) {
        is CommonHintMessage.Hint -> {
            Text(
                text = message.text,
                style = JKTextStyle.captionRegular.copy(color = colorResource(id = R.color.foreground_tertiary_default)),
                modifier = modifier
            )
        }

        is CommonHintMessage.TextError -> {
            Text(
                text = message.text,
                style = JKTextStyle.captionRegular.copy(color = colorResource(id = R.color.foreground_status_error)),
                modifier = modifier
            )
        }

        is CommonHintMessage.Success -> {
            CommonTextInputSuccessHint(modifier = modifier, text = message.text)
        }

        is CommonHintMessage.Custom -> {
            Box(modifier = modifier) {
                // The custom lambda takes no modifier, so it is invoked inside a Box that carries
                // the caller's modifier instead.
                message.content()
            }
        }
        is CommonHintMessage.OnlyHighlights -> {}
    }
}

/**
 * Success layout: the icon and text are centred vertically, and the caller's modifier applies to
 * the whole row.
 */
@Composable
private fun CommonTextInputSuccessHint(modifier: Modifier = Modifier, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {

        // Because padding comes after size, the end gap is taken from inside the 16dp box, so the
        // drawn icon is narrower than 16dp by spaceXS.
        IconTypeFactory(
            IconType.Icon(
                R.drawable.ic_img_checked_green_16,
                R.color.foreground_status_success,
            ),
            modifier = Modifier
                .size(16.dp)
                .padding(end = spaceXS())
        )
        // The text gets no modifier of its own; its position comes only from the Row.
        Text(
            text = text,
            style = JKTextStyle.captionRegular.copy(color = colorResource(id = R.color.foreground_status_success))
        )
    }
}

/**
 * Preview of the success variant alone, with sample text on a plain background.
 */
@Preview(showBackground = true)
@Composable
private fun CommonTextInputSuccessHintPreview() {
    CommonTextInputSuccessHint(text = "成功訊息")
}
