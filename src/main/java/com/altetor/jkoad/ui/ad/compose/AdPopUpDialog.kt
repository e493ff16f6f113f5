/*
 * Shows a full-width pop-up ad as a Compose dialog: a card with an image area stacked above a
 * single action button. Coil loads the ad image asynchronously, and a tinted logo placeholder
 * stays visible until a load succeeds. On success, onBitmapLoaded hides the placeholder and picks
 * the close icon's tint from how light the image's dominant color is, keeping the icon readable on
 * the image. The caller supplies callbacks for when the dialog first enters composition, when it
 * is dismissed and when the button is tapped. Two previews render the portrait and square aspect
 * ratios.
 */
package com.altetor.jkoad.ui.ad.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.altetor.jkoad.R
import com.altetor.jkoad.util.ColorUtil
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.R as ViewsR
import com.altetor.jkoviews.compose.style.radiusL
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoviews.debounceClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AdPopUpDialog(
    state: AdPopUpDialogState,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    onButtonClick: () -> Unit
) {
    // Keyed on Unit, so onShow fires once when the dialog enters composition, not on each
    // recomposition; it runs again only if the dialog leaves and re-enters composition.
    LaunchedEffect(
        key1 = Unit,
        block = {
            onShow()
        }
    )

    // Turning off the platform default width lets the card span the screen width minus the
    // horizontal spaceL padding. The dialog's onDismissRequest and the close icon both end in the
    // same onDismiss callback.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        ),
        content = {
            Card(
                modifier = Modifier
                    .padding(horizontal = spaceL())
                    .clip(
                        RoundedCornerShape(radiusL())
                    ),
                content = {
                    Column {
                        // Children of this Box are drawn in order, so the placeholder sits beneath
                        // the ad image and the close icon is drawn on top of both.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colorResource(ViewsR.color.background_screen_default)),
                            contentAlignment = Alignment.Center
                        ) {
                            // True means the image was found to be dark, so the close icon uses
                            // the inverted color. It starts false, which keeps the secondary color
                            // until an image loads.
                            val isIconLight = remember { mutableStateOf<Boolean>(false) }
                            // Coroutines launched from onBitmapLoaded use this scope, which is
                            // cancelled when this part of the composition leaves, so a late result
                            // cannot write to a discarded dialog's state.
                            val scope = rememberCoroutineScope()
                            // Starts true and is only ever set to false, on a successful load. If
                            // the load fails, the placeholder stays for the dialog's lifetime.
                            val isPlaceHolderShow = remember { mutableStateOf<Boolean>(true) }

                            // set place holder image
                            if (isPlaceHolderShow.value) {
                                // The placeholder has a fixed 100 by 32 dp size and is centred in
                                // the Box while the image area is still empty.
                                Icon(
                                    modifier = Modifier
                                        .width(100.dp)
                                        .height(32.dp)
                                        .align(Alignment.Center),
                                    painter = painterResource(id = R.drawable.jkopay_logo_white_without_en),
                                    contentDescription = "Pop Up Ad Place Holder",
                                    tint = colorResource(ViewsR.color.foreground_primary_disabled)
                                )
                            }

                            // set pop up ad image
                            AsyncImage(
                                modifier = Modifier
                                    .aspectRatio(ratio = state.imgAspectRatio.ratio),
                                model = ImageRequest
                                    .Builder(
                                        context = LocalContext.current
                                    )
                                    .data(data = state.img)
                                    .allowHardware(false) // pixels are read from the loaded bitmap in onSuccess
                                    .build(),
                                contentDescription = "Pop Up Ad Image",
                                onSuccess = {
                                    onBitmapLoaded(scope, isPlaceHolderShow, isIconLight, it)
                                },
                                contentScale = ContentScale.Fit
                            )

                            // set close icon
                            Icon(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(all = spaceL())
                                    .size(24.dp)
                                    .debounceClickable {
                                        // A tap on the close icon goes through the same onDismiss
                                        // path as the dialog's own dismiss request, so callers
                                        // handle both in one place.
                                        onDismiss()
                                    },
                                painter = painterResource(id = ViewsR.drawable.dismiss_outline),
                                contentDescription = "Close Dialog",
                                tint = colorResource(
                                    if (isIconLight.value) {
                                        // Chosen when isIconLight is true, meaning the dominant
                                        // color was judged not light, so a light icon keeps
                                        // contrast against a dark image.
                                        ViewsR.color.foreground_inverted_primary_default
                                    } else {
                                        ViewsR.color.foreground_secondary_default
                                    }
                                )
                            )
                        }

                        // set button
                        val btnText = state.btnText ?: stringResource(R.string.jko_ad_view_details_now)
                        // The label falls back to the localized default only when state.btnText is
                        // null. An empty string would still be used as given.
                        JkoButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(all = spaceL()),
                            label = btnText,
                            style = JkoButtonStyle.Large,
                            type = JkoButtonType.Primary,
                            onClick = onButtonClick
                        )
                    }
                }
            )
        }
    )
}

/**
 * Runs in Coil's success callback. allowHardware(false) on the request matters here, because
 * toBitmap and the color check must read the pixels of the loaded bitmap.
 */
private fun onBitmapLoaded(
    scope: CoroutineScope,
    isPlaceHolderShow: MutableState<Boolean>,
    isIconLight: MutableState<Boolean>,
    it: AsyncImagePainter.State.Success
) {
    // The drawable is converted to a bitmap before launching, so the coroutine works on a fixed
    // bitmap rather than the painter state.
    val bitmap = it.result.drawable.toBitmap()

    scope.launch {
        // The placeholder is hidden first, so the image shows without waiting on the color
        // analysis below.
        isPlaceHolderShow.value = false
        val isBitmapLight = ColorUtil.isBitmapDominantColorLight(bitmap)
        // Inverted on purpose: a light bitmap sets isIconLight false, giving the secondary tint. A
        // dark bitmap sets it true, giving the inverted tint.
        isIconLight.value = !isBitmapLight
    }
}

@Composable
@Preview
fun AdPopUpDialogPortrait() {

    // Preview state with the portrait ratio, whose button label names the ratio so each preview is
    // easy to tell apart.
    val state = AdPopUpDialogState(
        img = "",
        imgAspectRatio = AdPopUpDialogState.ImageAspectRatio.PORTRAIT,
        btnText = "PORTRAIT (5:6)"
    )

    // All callbacks are empty, so taps and dismiss requests in the preview have no effect.
    AdPopUpDialog(
        state = state,
        onShow = {

        },
        onButtonClick = {

        },
        onDismiss = {

        }
    )
}

@Composable
@Preview
fun AdPopUpDialogSquare() {

    // Same as the portrait preview but with the square ratio, which exercises the aspectRatio
    // modifier on the image area.
    val state = AdPopUpDialogState(
        img = "",
        imgAspectRatio = AdPopUpDialogState.ImageAspectRatio.SQUARE,
        btnText = "SQUARE (1:1)"
    )

    // Empty callbacks again, since the preview only checks layout.
    AdPopUpDialog(
        state = state,
        onShow = {

        },
        onButtonClick = {

        },
        onDismiss = {

        }
    )
}
