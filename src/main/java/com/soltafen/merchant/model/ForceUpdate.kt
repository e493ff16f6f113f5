/*
 * Carries an update prompt's title, description and isFinish flag as a BusinessFunctionType.
 */
package com.soltafen.merchant.model

data class ForceUpdate(
    val title: String?,
    val desc: String?,
    val isFinish:Boolean
) :
    BusinessFunctionType()
