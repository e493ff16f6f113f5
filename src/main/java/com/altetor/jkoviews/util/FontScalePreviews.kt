/*
 * Multipreview annotation that renders a composable at font scales of 0.5, 1.5 and 2.5.
 */
package com.altetor.jkoviews.util

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "small font", group = "font scales", fontScale = 0.5f, showBackground = true)
@Preview(name = "large font", group = "font scales", fontScale = 1.5f, showBackground = true)
@Preview(name = "xlarge font", group = "font scales", fontScale = 2.5f, showBackground = true)
annotation class FontScalePreviews
