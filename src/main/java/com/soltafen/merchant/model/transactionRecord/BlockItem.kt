package com.soltafen.merchant.model.transactionRecord

import com.soltafen.merchant.model.StyledTexts
import kotlinx.serialization.Serializable

@Serializable
data class BlockItem(
    val key: String,
    val label: String? = null,
    val value: StyledTexts,
    val router: String? = null
){
    // True for coin in/out entries, which show a coin icon
    val shouldShowJkoCoinIcon: Boolean
        get() = key == "storeJkosCoinOut" || key == "storeJkosCoinIn"

    /**
     * Exact, case-sensitive match: only the key "txTime" marks this item as a timestamp.
     */
    fun isTimeStampType(): Boolean {
        return key == "txTime"
    }
}
