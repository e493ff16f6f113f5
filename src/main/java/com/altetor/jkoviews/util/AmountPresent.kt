package com.altetor.jkoviews.util

import java.text.NumberFormat
import java.util.Locale

/** The number with thousands separators, between [prefix] and [suffix]: 10000 -> "10,000元". */
fun Number.asAmountPresent(prefix: String = "", suffix: String = ""): String =
    prefix + NumberFormat.getNumberInstance(Locale.US).format(this) + suffix
