/*
 * Carries a maintenance notice's title, description and isFinish flag as a BusinessFunctionType.
 */
package com.soltafen.merchant.model

data class MaintenanceNotice(val title: String?, val desc: String?, val isFinish:Boolean) : BusinessFunctionType()
