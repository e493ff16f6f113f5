package com.soltafen.merchant.model

import kotlinx.serialization.Serializable

/** A detail value: styled text pieces shown in a row. */
@Serializable
data class StyledTexts(val items: List<StyledText> = emptyList())
