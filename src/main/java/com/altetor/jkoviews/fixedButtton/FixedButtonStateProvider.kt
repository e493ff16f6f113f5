/*
 * Supplies sample FixedButtonState values for Compose previews, so a preview fed by this provider
 * renders one variant per state. The states combine the two ButtonType forms with the isLoading
 * flag and each FixedButtonContentType. Single buttons and TwoButton pairs appear with equal 1f/1f
 * and uneven 0.6f/0.4f weights. The content types are Default, TopText and BottomText with and
 * without isHighlight, two Custom content slots, and WarningText, and a final TwoButton pair has
 * long labels. Entries share no state, and every click listener is an empty lambda, so these
 * previews show layout and appearance, not behavior.
 */
package com.altetor.jkoviews.fixedButtton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.altetor.jkoviews.R

/**
 * Holds no state and takes no constructor arguments, so the preview tooling can create it directly
 * and read values as often as it needs.
 */
class FixedButtonStateProvider : PreviewParameterProvider<FixedButtonState> {
    override val values: Sequence<FixedButtonState>
        get() = sequenceOf(
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.Default
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = true,
                contentType = FixedButtonContentType.Default
            ),
            FixedButtonState(
                buttonType = ButtonType.TwoButton(
                    primaryButtonText = "下一步",
                    secondaryButtonText = "取消",
                    primaryButtonWeight = 1f,
                    secondaryButtonWeight = 1f,
                    onClickedPrimaryButtonListener = { },
                    onClickedSecondaryButtonListener = { }
                ),
                isLoading = false,
                contentType = FixedButtonContentType.Default
            ),
            FixedButtonState(
                buttonType = ButtonType.TwoButton(
                    primaryButtonText = "下一步",
                    secondaryButtonText = "取消",
                    primaryButtonWeight = 0.6f,
                    secondaryButtonWeight = 0.4f, onClickedPrimaryButtonListener = {}, onClickedSecondaryButtonListener = {}
                ),
                isLoading = false,
                contentType = FixedButtonContentType.Default
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.TopText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.TopText(
                    context = "說明文字",
                    isHighlight = true
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = true,
                contentType = FixedButtonContentType.TopText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.TwoButton(
                    primaryButtonText = "下一步",
                    secondaryButtonText = "取消",
                    primaryButtonWeight = 1f,
                    secondaryButtonWeight = 1f,
                    onClickedPrimaryButtonListener = { },
                    onClickedSecondaryButtonListener = { },
                ),
                isLoading = false,
                contentType = FixedButtonContentType.TopText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.TwoButton(
                    primaryButtonText = "下一步",
                    secondaryButtonText = "取消",
                    primaryButtonWeight = 0.6f,
                    secondaryButtonWeight = 0.4f,
                    onClickedPrimaryButtonListener = { },
                    onClickedSecondaryButtonListener = { }
                ),
                isLoading = false,
                contentType = FixedButtonContentType.TopText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.BottomText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.BottomText(
                    context = "說明文字",
                    isHighlight = true
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = true,
                contentType = FixedButtonContentType.BottomText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.TwoButton(
                    primaryButtonText = "下一步",
                    secondaryButtonText = "取消",
                    primaryButtonWeight = 1f,
                    secondaryButtonWeight = 1f,
                    onClickedPrimaryButtonListener = { },
                    onClickedSecondaryButtonListener = { },
                ),
                isLoading = false,
                contentType = FixedButtonContentType.BottomText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.TwoButton(
                    primaryButtonText = "下一步",
                    secondaryButtonText = "取消",
                    primaryButtonWeight = 0.6f,
                    secondaryButtonWeight = 0.4f,
                    onClickedPrimaryButtonListener = { },
                    onClickedSecondaryButtonListener = { }
                ),
                isLoading = false,
                contentType = FixedButtonContentType.BottomText(
                    context = "說明文字",
                    isHighlight = false
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.Custom {
                    // The smallest Custom case: the lambda emits a single Text call, showing that
                    // Custom accepts arbitrary composable content rather than a string.
                    Text("自定義內容")
                }
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.Custom {
                    // A richer Custom case laid out as an icon, a text column and an empty spacer
                    // in one row. The Modifier order matters: background comes before padding, so
                    // the black color also fills the 21.dp vertical padding. fillMaxWidth lets the
                    // weighted children share the full row width.
                    Row(
                        Modifier
                            .background(Color.Black)
                            .fillMaxWidth()
                            .padding(vertical = 21.dp)
                    ) {

                        // As an unweighted Row child, the image is measured first, and its width
                        // includes 10.dp of padding on each side. ContentScale.None draws the
                        // drawable at its own size instead of scaling it to the bounds.
                        // wrapContentHeight lets it keep its own height instead of stretching to
                        // the row.
                        Image(
                            modifier = Modifier
                                .padding(horizontal = 10.dp)
                                .wrapContentHeight(),
                            painter = painterResource(id = R.drawable.nl_icon_action_locate),
                            contentDescription = "",
                            alignment = Alignment.Center,
                            contentScale = ContentScale.None
                        )

                        // weight(1f) makes the column share the width left after the icon with the
                        // trailing Box, which also has weight 1f. As a worked example, in a 360.dp
                        // row with an icon measuring 44.dp including padding, 316.dp remains, so
                        // the column and the Box get 158.dp each.
                        Column(
                            Modifier.weight(1f),
                        ) {
                            // The title sits above the body text and is 16.sp against the body's
                            // 14.sp. The bottom padding of 10.dp is the only gap between the two
                            // texts. The text is long enough to wrap within the column's share of
                            // the width.
                            Text(
                                modifier = Modifier.padding(bottom = 10.dp),
                                text = "標題文字標題文字標題文字標題文字",
                                textAlign = TextAlign.Start,
                                fontSize = 16.sp,
                                color = Color(0xFFFCFCFC),
                            )
                            // The body text has no padding of its own, so its bottom edge meets
                            // the row's 21.dp vertical padding. Like the title, it wraps within
                            // the column's width and aligns to the start.
                            Text(
                                text = "內文文字內文文字內文文字內文文字內文文字",
                                textAlign = TextAlign.Start,
                                fontSize = 14.sp,
                                color = Color(0xFFFCFCFC),
                            )
                        }
                        // The empty Box takes an equal weighted share, which caps the text column
                        // at half of the remaining width. Removing it would let the column take
                        // the whole remainder, so the long title and body would wrap later or stay
                        // on one line.
                        Box(Modifier.weight(1f))
                    }
                }
            ),
            FixedButtonState(
                buttonType = ButtonType.Single(
                    buttonText = "下一步",
                ),
                isLoading = false,
                contentType = FixedButtonContentType.WarningText(
                    warning = "\u8b66\u544a\u6587\u5b57\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577"
                )
            ),
            FixedButtonState(
                buttonType = ButtonType.TwoButton(
                    primaryButtonText = "\u4e0b\u4e00\u6b65\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577",
                    secondaryButtonText = "\u53d6\u6d88\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577\u5f88\u9577",
                    primaryButtonWeight = 1f,
                    secondaryButtonWeight = 1f,
                    onClickedPrimaryButtonListener = { },
                    onClickedSecondaryButtonListener = { }
                ),
                isLoading = false,
                contentType = FixedButtonContentType.Default
            )
        )
}
