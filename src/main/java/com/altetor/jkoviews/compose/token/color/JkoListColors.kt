package com.altetor.jkoviews.compose.token.color

import androidx.compose.runtime.Immutable

/** List colour group of [JkoSemanticColors]; no component reads a member of it yet. */
@Immutable
class JkoListColors
