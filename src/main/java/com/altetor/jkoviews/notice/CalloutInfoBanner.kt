/*
 * Draws a one-row notice banner whose text, colors and leading icon all come from the BannerType
 * passed in. The function reads the type's display properties once, paints the container color
 * behind a padded row, and places a 16dp icon and a small gap. It then branches on the concrete
 * type. The two with-button variants split the width between the message and a clickable trailing
 * label with a chevron. Every other variant lets the message take the remaining width. Four
 * previews render sample Error, Warning and with-button banners.
 */
package com.altetor.jkoviews.notice

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.compose.shared.IconType
import com.altetor.jkoviews.compose.shared.IconTypeFactory
import com.altetor.jkoviews.compose.shared.toRowScopeModifierPair
import com.altetor.jkoviews.compose.style.JKTextStyle
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.compose.style.spaceM
import com.altetor.jkoviews.compose.style.spaceS
import com.altetor.jkoviews.util.UIDesignComponent

/**
 * The caller's modifier is applied only to the outer Box, so outside sizing or spacing wraps the
 * colored row and leaves its inner padding unchanged. messageColor and containerColor pass through
 * colorResource, so the type must supply color resource ids, not Color values.
 */
@UIDesignComponent(alias = "CallOutInfoBanner", uiSpecName = "Callout Info Banner", uiSpecUrl = "https://design.example/project/000000000000000000000000/screen/000000000000000000000000", uiSpecSection = "Info Notice")
@Composable
fun CallOutInfoBanner(modifier: Modifier = Modifier, type: BannerType) {
    // These are read once so the shared layout and every branch use the same values. In the
    // with-button variants only the message takes its color from the type; the button label and
    // chevron use fixed status colors.
    val message = type.message
    val messageColor = type.messageColor
    val containerColor = type.containerColor
    val iconType = type.iconType

    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(containerColor))
                .padding(vertical = spaceM(), horizontal = spaceL()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is drawn before the branch, so every variant gets the same 16dp icon and
            // spaceS gap ahead of its text.
            IconTypeFactory(iconType, Modifier.size(16.dp))
            Spacer(Modifier.size(spaceS()))

            // Smart casts on type let each with-button branch read buttonText, layoutWeight and
            // onClickedBannerListener, which exist only on those variants.
            when (type) {
                is BannerType.ErrorWithButton -> {
                    // Weights split the row between the message and the button
                    val (messageWeight, buttonWeight) = type.layoutWeight.toRowScopeModifierPair()
                    // 共用 Title
                    Text(
                        text = message,
                        modifier = messageWeight()
                            .padding(end = spaceS()),
                        style = JKTextStyle.labelRegular.copy(color = colorResource(messageColor)),
                    )
                    // Only this inner row is clickable, so taps on the message or the icon do
                    // nothing. Arrangement.End pushes the label and chevron to the right edge of
                    // the width that buttonWeight gives this row.
                    Row(
                        modifier = buttonWeight()
                            .debounceClickable { type.onClickedBannerListener() },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = type.buttonText,
                            style = JKTextStyle.labelRegular.copy(color = colorResource(R.color.foreground_status_error)),
                        )
                        // The chevron is tinted with the same error color as the label, so the two
                        // read as one button.
                        IconTypeFactory(type = IconType.Icon(
                            R.drawable.chevron_right_sm_outline,
                            R.color.foreground_status_error
                        ), modifier = Modifier.size(16.dp))
                    }
                }

                is BannerType.WarningWithButton -> {
                    // Weights split the row between the message and the button
                    val (messageWeight, buttonWeight) = type.layoutWeight.toRowScopeModifierPair()
                    // 共用 Title
                    Text(
                        text = message,
                        modifier = messageWeight()
                            .padding(end = spaceS()),
                        style = JKTextStyle.labelRegular.copy(color = colorResource(messageColor)),
                    )
                    // This mirrors the error branch but uses the warning status color. A layout
                    // change in one branch needs the same change in the other to keep the two
                    // variants aligned.
                    Row(
                        modifier = buttonWeight()
                            .debounceClickable { type.onClickedBannerListener() },
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = type.buttonText,
                            style = JKTextStyle.labelRegular.copy(color = colorResource(R.color.foreground_status_warning)),
                        )
                        IconTypeFactory(type = IconType.Icon(
                            R.drawable.chevron_right_sm_outline,
                            R.color.foreground_status_warning
                        ), modifier = Modifier.size(16.dp))
                    }
                }

                else -> {
                    // With no weights here, fillMaxWidth takes the width left after the icon and
                    // spacer, so a long message wraps inside the row.
                    Text(
                        text = message,
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = JKTextStyle.labelRegular.copy(color = colorResource(messageColor)),
                    )
                }
            }
        }
    }
}

@Composable
@Preview(name = "Default Error", showBackground = true)
private fun DefaultErrorPreview() {
    // The long message exercises line wrapping in the plain, buttonless variant.
    CallOutInfoBanner(type = BannerType.Error("為了您的交易安全，依照法規您需要先完成實名認證才能使用範例錢包服務 (請注意：填寫資料必須與證件上記載的完全相同)"))
}

@Composable
@Preview(name = "Default Warning", showBackground = true)
private fun DefaultWarningPreview() {
    CallOutInfoBanner(type = BannerType.Warning("為了您的交易安全，依照法規您需要先完成實名認證才能使用範例錢包服務 (請注意：填寫資料必須與證件上記載的完全相同)"))
}

@Composable
@Preview(name = "Error With Button", showBackground = true)
private fun ErrorWithButtonPreview() {
    // The empty listener lets the preview render the clickable button without any side effect.
    CallOutInfoBanner(type = BannerType.ErrorWithButton(message = "受款人帳號有誤，請更新受款人帳號資料", buttonText = "立即更新", onClickedBannerListener = {}))
}

@Composable
@Preview(name = "Warning With Button", showBackground = true)
private fun WarningWithButtonPreview() {
    CallOutInfoBanner(type = BannerType.WarningWithButton(message = "受款人帳號有誤，請更新受款人帳號資料", buttonText = "立即更新", onClickedBannerListener = {}))
}
