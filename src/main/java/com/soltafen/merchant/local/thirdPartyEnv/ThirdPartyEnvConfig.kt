package com.soltafen.merchant.local.thirdPartyEnv

/**
 * Every member is a non-null String, so implementations must supply all four.
 */
interface ThirdPartyEnvConfig {
    val environmentName: String
    val baseUrl: String
    val clientId: String
    val clientSecret: String
}
