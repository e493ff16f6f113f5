/*
 * Composable helpers that resolve shadow dimensions from resources and build card styling; each
 * must be called during composition because dimensionResource reads the current context.
 */
package com.altetor.jkoviews.compose.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.altetor.jkoviews.R

@Composable
fun shadowActionDefault() = dimensionResource(R.dimen.shadow_action_default)

/**
 * Rounds all corners by radius and uses Material3's default card elevation.
 */
@Composable
fun shadowCardBackgroundNormal(radius: Dp) = CardDefaultsShadowConfig(
    shape = RoundedCornerShape(radius),
    elevation = CardDefaults.cardElevation(),
)

@Composable
fun shadowSheetBackgroundNormal() = dimensionResource(R.dimen.shadow_sheet_background_normal)
