package com.altetor.jkoviews.compose.style

import androidx.compose.material3.u3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.R
import i0.d_2
import kotlin.collections.j0_2

/**
 * Reads the default action shadow from a dimension resource, so it changes with resource
 * qualifiers.
 */
@Composable
fun shadowActionDefault() = j0_2.v(R.dimen.shadow_action_default)

/**
 * The shape uses the given corner radius.
 */
@Composable
fun shadowCardBackgroundNormal(radius: Dp) = CardDefaultsShadowConfig(
    shape = d_2.b(radius),
    elevation = u3_2.l(0, 62),
)

@Composable
fun shadowSheetBackgroundNormal() = j0_2.v(R.dimen.shadow_sheet_background_normal)
