/*
 * Renders an ad pop-up as either a dialog or a modal bottom sheet, depending on the state's type.
 * AdPopUp remembers the last non-null type, so a bottom sheet stays composed while its state goes
 * null, until the sheet's dismissal clears that type. Each private renderer maps AdPopUpState into
 * its component's state. On show, it records the ad as seen through the JkoAd repository before
 * calling callback.onShow. Dismiss and button or image clicks go to onCancel and onBtnClick, each
 * launched from the composition's coroutine scope.
 */
package com.altetor.jkoad.ui.ad

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.altetor.jkoad.JkoAd
import com.altetor.jkoad.ui.ad.compose.AdModalBottomSheet
import com.altetor.jkoad.ui.ad.compose.AdModalBottomState
import com.altetor.jkoad.ui.ad.compose.AdPopUpDialog
import com.altetor.jkoad.ui.ad.compose.AdPopUpDialogState
import kotlinx.coroutines.launch

@Composable
private fun AdDialog(state: AdPopUpState, callback: AdPopUpCallback) {
    // This scope is cancelled when the dialog leaves composition, which also cancels any callback
    // coroutines still running.
    val coroutineScope = rememberCoroutineScope()
    val imageAspectRatio = when (state.imageType) {
        AdPopUpState.ImageType.PORTRAIT -> AdPopUpDialogState.ImageAspectRatio.PORTRAIT
        AdPopUpState.ImageType.SQUARE -> AdPopUpDialogState.ImageAspectRatio.SQUARE
    }

    val dialogState = AdPopUpDialogState(
        img = state.imageUrl,
        imgAspectRatio = imageAspectRatio,
        btnText = state.btnText,
    )

    AdPopUpDialog(
        state = dialogState,
        onShow = {
            coroutineScope.launch {
                // An ad id that does not parse as a Long skips the seen sync, but onShow still
                // fires.
                state.adId.toLongOrNull()?.let {
                    JkoAd.INSTANCE?.adRepository?.synPopUpAdSeen(it, state.placementName, state.enaAt)
                }
                callback.onShow(state)
            }
        },
        onDismiss = {
            coroutineScope.launch {
                callback.onCancel(state)
            }
        },
        onButtonClick = {
            coroutineScope.launch {
                callback.onBtnClick(state, with(AdPopUpClickBehaviorConverter) { state.toAdPopUpClickBehavior() })
            }
        },
    )
}

@Composable
private fun AdModalBottomSheet(state: AdPopUpState?, callback: AdPopUpCallback, lastTypeAvailable: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    // A null state gives a null sheet state, which is still passed to the sheet.
    val modalBottomState = state?.let {
        val imageStyle = when (it.imageType) {
            AdPopUpState.ImageType.PORTRAIT -> AdModalBottomState.ImageStyle.PORTRAIT
            AdPopUpState.ImageType.SQUARE -> AdModalBottomState.ImageStyle.SQUARE
        }
        AdModalBottomState(
            img = it.imageUrl,
            imgStyle = imageStyle,
            btnText = it.btnText,
        )
    }
    // On dismissal, lastTypeAvailable runs at once, outside the coroutine, so the remembered type
    // is cleared even when state is already null; onCancel is sent only for a non-null state.
    AdModalBottomSheet(
        state = modalBottomState,
        onShow = {
            coroutineScope.launch {
                state?.let {
                    state.adId.toLongOrNull()?.let {
                        JkoAd.INSTANCE?.adRepository?.synPopUpAdSeen(it, state.placementName, state.enaAt)
                    }
                    callback.onShow(it)
                }
            }
        },
        onDismissed = {
            lastTypeAvailable()
            coroutineScope.launch {
                state?.let {
                    callback.onCancel(it)
                }
            }
        },
        onImageClick = {
            coroutineScope.launch {
                state?.let {
                    callback.onBtnClick(it, with(AdPopUpClickBehaviorConverter) { it.toAdPopUpClickBehavior() })
                }
            }
        }
    )
}

@Composable
fun AdPopUp(
    state: AdPopUpState?,
    callback: AdPopUpCallback,
) {
    // Keeps the last shown type, so the bottom sheet stays composed until it is cancelled
    val lastType = remember { mutableStateOf<AdPopUpState.AdPopUpType?>(null) }
    val type = state?.type
    // The effect reruns only when the type changes, and a null type leaves lastType as it was.
    LaunchedEffect(type) {
        state?.type?.let {
            lastType.value = it
        }
    }
    // On the first frame lastType is still null, so nothing shows; the effect then sets it, and
    // the next recomposition renders the pop-up.
    when (lastType.value) {
        null -> Unit
        AdPopUpState.AdPopUpType.Dialog -> {
            // The dialog disappears as soon as the state becomes null or changes type.
            if (state?.type == AdPopUpState.AdPopUpType.Dialog) {
                AdDialog(state, callback)
            }
        }

        AdPopUpState.AdPopUpType.ModalBottomSheet -> {
            AdModalBottomSheet(state = state, callback = callback) {
                // If the state still has type ModalBottomSheet after dismissal, the effect's key
                // is unchanged, so the sheet stays hidden until the type changes.
                lastType.value = null
            }
        }
    }

}
