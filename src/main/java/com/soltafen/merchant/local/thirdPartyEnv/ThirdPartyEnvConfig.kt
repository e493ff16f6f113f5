package com.soltafen.merchant.local.thirdPartyEnv

/**
 * Every member is a non-null String, so implementations must supply all four.
 */
interface ThirdPartyEnvConfig {
    val environmentName: String
    val baseUrl: String
    val clientId: String
    val clientSecret: String

    // feature flags and cert pins (transaction record part): client keys and backup addresses
    fun featureFlagEvaluateId(): String
    fun featureFlagBackupId(): String
    fun certPinEvaluateId(): String
    fun certPinBackupId(): String
}
