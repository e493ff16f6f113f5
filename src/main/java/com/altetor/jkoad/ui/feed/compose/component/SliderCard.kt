/*
 * Draws a clickable feed card: an image cropped to an aspect ratio chosen by SliderCardState.Type,
 * an optional ad label over it, and an optional fixed-height text area below with a title and a
 * non-blank message. The type also picks the text area height, the placeholder drawable and the
 * title's line limit. The title's measured line count is fed back through remembered state to set
 * the message's line limit.
 */
package com.altetor.jkoad.ui.feed.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.compose.style.spaceXS
import com.altetor.jkoviews.label.RoundedLabel
import com.altetor.jkoviews.scaleClickable

@Composable
fun SliderCard(
    state: SliderCardState,
    isTextAreaHadAction: Boolean,
    modifier: Modifier = Modifier,
    onClickCallback: () -> Unit
) {
    // The ratio is width over height for aspectRatio, so a Rectangle image 300dp wide is 100dp
    // tall, while a Square image is as tall as it is wide.
    val ratio = when (state.type) {
        SliderCardState.Type.Rectangle -> 3f
        SliderCardState.Type.Square -> 1f
    }
    // This is a bare number whose unit is picked below: it becomes dp directly, or sp converted to
    // dp, depending on isTextAreaHadAction.
    val defaultTextAreaHeight = when (state.type) {
        SliderCardState.Type.Rectangle -> 65
        SliderCardState.Type.Square -> 87
    }
    // The same drawable serves as both the loading placeholder and the error image of the
    // AsyncImage below.
    val placeHolderRes = state.type.placeHolderRes
    // Click handling sits on the outer Column, so the image and the text area form one target,
    // given the radius_m rounded shape.
    Column(
        modifier = modifier
            .scaleClickable(
                shape = RoundedCornerShape(size = dimensionResource(R.dimen.radius_m)),
                onClick = onClickCallback
            )
            .background(Color.Unspecified),
    ) {
        // Box stacks its children at the top start, so the label drawn after the image sits over
        // the image's top-left corner, inset by spaceM.
        Box {
            // The width fills the parent and aspectRatio derives the height; ContentScale.Crop
            // fills that box and trims the part of the image that overflows.
            AsyncImage(
                model = state.imgUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio),
                placeholder = painterResource(id = placeHolderRes),
                error = painterResource(id = placeHolderRes),
                contentScale = ContentScale.Crop,
            )
            if (state.isShowTag) {
                RoundedLabel(
                    stringResource(id = com.altetor.jkoad.R.string.jko_ad_hint),
                    modifier = Modifier.padding(spaceM()),
                )
            }
        }

        // the text area height follows the font scale when isTextAreaHadAction is set
        val height = if (isTextAreaHadAction) {
            // At font scale 1.0, 65.sp gives 65dp; a larger font scale yields a taller area, so
            // the scaled text still has room.
            with(LocalDensity.current) { defaultTextAreaHeight.sp.toDp() }
        } else {
            defaultTextAreaHeight.dp
        }

        // With a null textArea no text column is emitted, so the card is only the image and
        // reserves no text height.
        state.textArea?.let { textArea ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .padding(
                        start = spaceM(),
                        top = spaceS(),
                        end = spaceM()
                    )
            ) {
                // Slider 卡片樣式
                var maxLine by remember { mutableIntStateOf(state.type.maxLine) }
                // Each layout reports the title's line count and writes maxLine, and that write
                // recomposes the message Text. Until the title has been measured, the message uses
                // state.type.maxLine.
                Text(
                    modifier = Modifier,
                    text = textArea.title, // title
                    color = colorResource(R.color.foreground_primary_default),
                    style = JKTextStyle.getFigureTitleEmphasized(isTextAreaHadAction),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = state.type.maxLine,
                    // a single-line title leaves room for two message lines
                    onTextLayout = { result -> maxLine = if (result.lineCount <= 1) 2 else 1 }
                )

                // message 有內容才 show
                if (!textArea.message.isNullOrBlank()) {
                    // The message ends in an ellipsis, so long content is cut at maxLine lines
                    // while the column height stays fixed.
                    Text(
                        modifier = Modifier.padding(top = spaceXS()),
                        text = textArea.message,
                        color = colorResource(R.color.foreground_secondary_default),
                        style = JKTextStyle.getCaptionRegular(isTextAreaHadAction),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxLine
                    )
                }
            }
        }
    }
}

/**
 * Renders one preview per state from SliderCardRectangleProvider, with isTextAreaHadAction set to
 * true so the height goes through sp.
 */
@Preview(name = "Rectangle", showBackground = true)
@Composable
fun SliderCardRectangle(@PreviewParameter(SliderCardRectangleProvider::class) data: SliderCardState) {
    SliderCard(
        state = data,
        isTextAreaHadAction = true,
        onClickCallback = { }
    )
}

/**
 * The 158dp width makes the square image 158 by 158dp, and each state from
 * SliderCardSquareProvider gets its own preview.
 */
@Preview(name = "square", showBackground = true)
@Composable
fun SliderCardSquare(@PreviewParameter(SliderCardSquareProvider::class) data: SliderCardState) {
    SliderCard(
        state = data,
        isTextAreaHadAction = true,
        modifier = Modifier.width(158.dp),
        onClickCallback = { },
    )
}
