/*
 * Multipreview annotation that renders a composable on phone-sized and foldable-sized device
 * specs, both at 480 dpi.
 */
package com.altetor.jkoviews.util

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "phone",
    group = "devices",
    showBackground = true,
    device = "spec:width=360dp,height=640dp,dpi=480",
)
@Preview(
    name = "foldable",
    group = "devices",
    showBackground = true,
    device = "spec:width=673dp,height=841dp,dpi=480",
)
annotation class DevicePreviews
