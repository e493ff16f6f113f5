/*
 * Combines both multipreview sets into five previews.
 */
package com.altetor.jkoviews.util

@DevicePreviews
@FontScalePreviews
annotation class CompletePreviews
