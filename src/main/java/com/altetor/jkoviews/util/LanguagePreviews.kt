/*
 * Multipreview annotation that renders a composable in the zh and en locales.
 */
package com.altetor.jkoviews.util

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Chinese", locale = "zh", showBackground = true)
@Preview(name = "English", locale = "en", showBackground = true)
annotation class LanguagePreviews
