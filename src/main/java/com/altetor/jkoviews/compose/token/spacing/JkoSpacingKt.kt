@file:JvmName("JkoSpacingKt")

package com.altetor.jkoviews.compose.token.spacing

/** Default spacing tokens. */
val jkoSpacing: JkoSpacing = JkoSpacing()
