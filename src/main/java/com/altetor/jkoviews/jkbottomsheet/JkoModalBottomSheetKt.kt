/*
 * Shows a Material3 ModalBottomSheet whose styling, top item and height strategy all follow
 * state.grabberType. The grabber type picks the container color, the composable shown in the
 * drag-handle slot, and whether content wraps its height under a cap or fills a fixed fraction of
 * the available height. Close actions from the top items report back through onDismiss. Only the
 * Normal close animates the sheet away first, in a coroutine from the remembered scope.
 */
package com.altetor.jkoviews.jkbottomsheet

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.altetor.jkoviews.R
import com.altetor.jkoviews.compose.style.spaceXXL
import com.altetor.jkoviews.compose.theme.JkoTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun JkoModalBottomSheet(
    state: JKModalBottomSheetUiState,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Only a Drag grabber can override the container color; other types, or a Drag with a null
    // resource, fall back to the default background color.
    val containerColor = (state.grabberType as? GrabberType.Drag)?.backgroundColorRes?.let {
        colorResource(it)
    } ?: colorResource(R.color.background_normal_default)
    val shape = RoundedCornerShape(topStart = spaceXXL(), topEnd = spaceXXL())
    val tonalElevation = JkoTheme.shadow.downBackgroundNormal.elevation
    val scrimColor = colorResource(R.color.background_mask_mid)
    // For wrap-content types the sheet wraps its height as well, so the height cap applied to the
    // inner content decides how tall the sheet is.
    val sheetModifier = if (state.grabberType.isWarpContent()) {
        modifier.wrapContentHeight()
    } else {
        modifier
    }
    // Keyed on onDismiss, so the same lambda instance is kept across recompositions until a
    // different callback is passed.
    val handleSheetDismiss = remember(onDismiss) {{
        onDismiss.invoke()
    }}
    ModalBottomSheet(
        onDismissRequest = handleSheetDismiss,
        modifier = sheetModifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = {
            when (val grabberType = state.grabberType) {
                is GrabberType.Normal ->
                    NormalTopItem(grabberType.sheetTitle, false, onClickClose = {
                        scope.launch {
                            // hide() suspends until the hide animation ends. The other grabber
                            // types call onDismiss straight away without hiding the sheet here.
                            try {
                                sheetState.hide()
                            } finally {
                                // report the dismissal even if hiding fails or is cancelled
                                onDismiss.invoke()
                            }
                        }
                    })

                is GrabberType.NormalWithPlusIcon ->
                    NormalWithPlusIconTopItem(grabberType, onClickClose = {
                        onDismiss.invoke()
                    })

                is GrabberType.NormalWithPrefix -> NormalWithPrefix(grabberType, onClickClose = {
                    onDismiss.invoke()
                })

                is GrabberType.Symbol ->
                    SymbolTopItem(grabberType.sheetTitle, grabberType.drawableRes)

                is GrabberType.Drag -> DragTopItem(onClickHandle = {
                    onDismiss.invoke()
                })
            }
        },
    ) {
        // containerSize is in pixels; the density conversion below turns it into a dp value as a
        // Float.
        val containerHeight = LocalWindowInfo.current.containerSize.height
        val screenHeightDp = LocalDensity.current.run {
            containerHeight.toDp().value
        }
        // only for warpContent condition
        val warpContentMaxContainerHeightDp =
            state.grabberType.dynamicHeightRatioConfig.maxRatio * screenHeightDp
        BottomSheetContentScreen(
            BottomSheetContentScreenUiState(
                grabberType = state.grabberType,
                contentPadding = state.contentPadding,
                sheetContent = content
            ),
            if (state.grabberType.isWarpContent()) {
                // The window-based cap applies here, e.g. a maxRatio of 0.8 in an 800dp-tall
                // window limits the content to 640dp.
                Modifier
                    .wrapContentHeight()
                    .heightIn(
                        max = warpContentMaxContainerHeightDp.dp
                    )
            } else {
                // The fraction is taken of the incoming max height constraint, e.g. a heightRatio
                // of 0.5 gives half the height the sheet offers.
                Modifier.fillMaxHeight(state.grabberType.heightRatio)
            }
        )
    }
}
