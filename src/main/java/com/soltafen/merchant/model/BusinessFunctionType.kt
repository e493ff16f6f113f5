/*
 * Sealed type with a single singleton subtype, None, so a when over it can be exhaustive.
 */
package com.soltafen.merchant.model

sealed class BusinessFunctionType {
    object None : BusinessFunctionType()
}
