/*
 * Builds update and maintenance key strings for each feature from its feature key.
 */
package com.soltafen.merchant.model

enum class BusinessFunctionConstant(featureKey: String) {
    TRANSACTION_RECORD("transaction_record");
    /**
     * For TRANSACTION_RECORD this gives "op-transaction_record-update_status"; the two keys below
     * follow the same pattern.
     */
    val updateKey = "op-$featureKey-update_status"
    val maintenanceSwitchKey = "kill_switch-$featureKey-maintenance"
    val maintenanceSettingKey = "setting-$featureKey-maintenance"
}
