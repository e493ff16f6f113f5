package com.altetor.jkoad.data

import com.altetor.jkoad.data.local.Ad
import com.altetor.jkoad.data.local.AdPlacement

/**
 * The after-payment pop-up held for one transaction until it is read or cleared.
 */
data class VerifyResult(
    val transactionSeq: String,
    val adPlacement: AdPlacement,
    val ad: Ad,
)
