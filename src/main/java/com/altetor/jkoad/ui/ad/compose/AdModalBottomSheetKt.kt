/*
 * Shows an ad in a Material3 modal bottom sheet with an image, a close button and an action
 * button. A non-null state puts the sheet on screen and calls onShow; a null state, the close
 * button or a dismiss request hides it and then calls onDismissed. The local isVisible flag
 * decides whether the sheet is composed at all, and every hide path clears it only after hide()
 * returns, so the sheet can animate out first. The loaded image's bitmap chooses the close
 * button's colors through ColorUtil, and two previews feed it fixed states.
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.altetor.jkoviews.JkoButton
import com.altetor.jkoviews.JkoButtonStyle
import com.altetor.jkoviews.JkoButtonType
import com.altetor.jkoviews.debounceClickable
import com.altetor.jkoviews.compose.style.spaceL
import com.altetor.jkoad.util.ColorUtil
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AdModalBottomSheet(
    state: AdModalBottomState?,
    onShow: () -> Unit,
    onDismissed: () -> Unit,
    onImageClick: () -> Unit,
) {
    // isVisible is the gate for composing the sheet; confirmValueChange approves sheet value
    // changes only while it is true, and each hide path calls hide() before clearing it, so the
    // hide itself is still approved.
    val isVisible = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { isVisible.value }
    )
    val scope = rememberCoroutineScope()

    // Runs again whenever state changes. With a null state it still reports onDismissed even if
    // the sheet was never shown, for example on the first composition with null.
    LaunchedEffect(state) {
        if (state != null) {
            isVisible.value = true
            onShow()
        } else {
            if (sheetState.isVisible) {
                // The hide runs on the remembered composition scope rather than in the effect
                // itself, so a later state change that restarts this effect does not cancel the
                // animation or the onDismissed call.
                scope.launch {
                    sheetState.hide()
                    isVisible.value = false
                    onDismissed()
                }
            } else {
                isVisible.value = false
                onDismissed()
            }
        }
    }

    // Returning here removes ModalBottomSheet from the composition entirely; it comes back only
    // after a non-null state sets the flag again.
    if (isVisible.value.not()) return
    // Because the drag handle is empty, skipPartiallyExpanded is set and back press is ignored, a
    // swipe-down or scrim tap is the path that reaches onDismissRequest; it follows the same hide,
    // clear, notify order as the other close paths.
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch {
                sheetState.hide()
                isVisible.value = false
                onDismissed()
            }
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(com.altetor.jkoad.R.dimen.border_radius_xl),
            topEnd = dimensionResource(com.altetor.jkoad.R.dimen.border_radius_xl)
        ),
        containerColor = colorResource(com.altetor.jkoviews.R.color.bg_AAA),
        scrimColor = Color.Black.copy(alpha = 0.64f),
        dragHandle = {},
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
    ) {
        // state can already be null while the hide animation is still running, so the sheet shows
        // empty content instead of reading its fields.
        if (state == null) return@ModalBottomSheet
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // isIconLight starts false, so before any image loads the close button uses the
                // dark icon on the white 80 background.
                var isIconLight by remember { mutableStateOf(false) }
                val sheetScope = rememberCoroutineScope()
                // The logo placeholder is drawn first in the Box, so the image paints over it and
                // the flag only has to drop it once loading succeeds.
                var isPlaceHolderShow by remember { mutableStateOf(true) }
                if (isPlaceHolderShow) {
                    Icon(
                        painter = painterResource(com.altetor.jkoad.R.drawable.jkopay_logo_white_without_en),
                        contentDescription = "Pop Up Ad Place Holder",
                        modifier = Modifier
                            .width(100.dp)
                            .height(32.dp)
                            .align(Alignment.Center),
                        tint = colorResource(com.altetor.jkoviews.R.color.foreground_primary_disabled)
                    )
                }
                AsyncImage(
                    // Hardware bitmaps can't be read, and the pixels are needed for the dominant color
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.img)
                        .allowHardware(false)
                        .build(),
                    contentDescription = "Modal Bottom Sheet Ad Image",
                    modifier = Modifier.aspectRatio(state.imgStyle.ratio),
                    onSuccess = { success ->
                        val bitmap = success.result.drawable.toBitmap()
                        sheetScope.launch {
                            // Both state writes happen in the same coroutine on the composable's
                            // scope, so the placeholder disappears and the close button colors
                            // update together.
                            isPlaceHolderShow = false
                            // The flag is inverted: a dark dominant color makes isIconLight true,
                            // which selects the light icon on the 30% black background; a light
                            // image keeps the dark icon on 80% white.
                            isIconLight = !ColorUtil.isBitmapDominantColorLight(bitmap)
                        }
                    },
                    contentScale = ContentScale.Crop
                )
                // Close button contrast follows the image's dominant color
                val (iconBackgroundColor, dismissIcon) = if (isIconLight) {
                    com.altetor.jkoad.R.color.palette_black_30 to com.altetor.jkoad.R.drawable.jko_ad_dismiss_v2_light
                } else {
                    com.altetor.jkoad.R.color.palette_white_80 to com.altetor.jkoad.R.drawable.jko_ad_dismiss_v2_dark
                }
                // Modifier order matters: the outer spaceL padding offsets the button from the
                // corner, the click and circular background cover the 32dp square, and the final
                // 6dp padding insets the glyph inside that circle.
                Icon(
                    painter = painterResource(dismissIcon),
                    contentDescription = "Close Bottom Sheet",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(spaceL())
                        .size(32.dp)
                        .debounceClickable(onClick = {
                            sheetScope.launch {
                                sheetState.hide()
                                isVisible.value = false
                                onDismissed()
                            }
                        })
                        .background(colorResource(iconBackgroundColor), CircleShape)
                        .padding(6.dp),
                    tint = Color.Unspecified
                )
            }
            // A null btnText falls back to the string resource. The button only calls onImageClick
            // and does not close the sheet itself.
            JkoButton(
                label = state.btnText ?: stringResource(com.altetor.jkoad.R.string.jko_ad_view_details_now),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RectangleShape)
                    .padding(spaceL()),
                style = JkoButtonStyle.Medium,
                type = JkoButtonType.Primary,
                onClick = onImageClick,
            )
        }
    }
}

/**
 * Preview with a fixed non-null state using the SQUARE image style; all callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
internal fun AdModalBottomSheetSmall() {
    AdModalBottomSheet(
        state = AdModalBottomState(
            btnText = "SMALL (1:1)",
            imgStyle = AdModalBottomState.ImageStyle.SQUARE,
            img = ""
        ),
        onShow = {},
        onDismissed = {},
        onImageClick = {}
    )
}

/**
 * Same as the small preview but with the PORTRAIT image style and its own label.
 */
@Preview(showBackground = true)
@Composable
internal fun AdModalBottomSheetLarge() {
    AdModalBottomSheet(
        state = AdModalBottomState(
            btnText = "LARGE (2:3)",
            imgStyle = AdModalBottomState.ImageStyle.PORTRAIT,
            img = ""
        ),
        onShow = {},
        onDismissed = {},
        onImageClick = {}
    )
}

/**
 * 空白的 Composable 內容
 */
internal val content: @Composable () -> Unit = {}
