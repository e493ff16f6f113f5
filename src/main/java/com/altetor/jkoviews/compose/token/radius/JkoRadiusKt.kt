@file:JvmName("JkoRadiusKt")

package com.altetor.jkoviews.compose.token.radius

/** Default radius tokens. */
val jkoRadius: JkoRadius = JkoRadius()
