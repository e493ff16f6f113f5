/*
 * Serves feature flag evaluations to the flag manager by calling the feature flag service. One
 * path sends the user's key and properties, the other reads a backup endpoint, and each is keyed
 * by an id from ThirdPartyEnvConfig. Responses are mapped into FeatureFlagLocalData.
 */
package com.soltafen.merchant.api.repository

import com.altetor.jkoandroidmanager.featureflag.remote.FeatureFlagRemoteDataSource
import com.soltafen.merchant.api.service.FeatureFlagService
import com.soltafen.merchant.local.thirdPartyEnv.ThirdPartyEnvConfig
import com.soltafen.merchant.model.EvaluateRequest
import com.soltafen.merchant.model.EvaluateResponse
import com.soltafen.merchant.model.PropertyItem
import unnamed.EvaluateParam
import unnamed.FeatureFlagLocalData
import unnamed.FeatureFlagType
import unnamed.LocalFeatureFlag

internal class MerchantFeatureFlagRepository(
    private val featureFlagService: FeatureFlagService,
    private val thirdPartyEnvConfig: ThirdPartyEnvConfig,
) : BaseJkoResponseRepository(), FeatureFlagRemoteDataSource {

    private fun EvaluateParam.toApiRequest(): EvaluateRequest = EvaluateRequest(
        keyId = userKeyId,
        properties = properties.map { PropertyItem(it.name, it.value) },
    )

    /**
     * featureFlags stays null when the response has none; each flag keeps its id, variation and
     * match reason.
     */
    private fun EvaluateResponse.toLocalData() = FeatureFlagLocalData(
        userKeyId = userKeyId,
        featureFlags = featureFlags?.map { LocalFeatureFlag(it.id, it.variation, it.matchReason) },
    )

    /**
     * The type argument is not used; a null response yields FeatureFlagLocalData with both fields
     * null instead of a failure.
     */
    override suspend fun evaluate(type: FeatureFlagType, param: EvaluateParam): Result<FeatureFlagLocalData> =
        process {
            featureFlagService.evaluate(
                clientKey = thirdPartyEnvConfig.featureFlagEvaluateId(),
                request = param.toApiRequest(),
            )
        }.map { it?.toLocalData() ?: FeatureFlagLocalData(null, null) }

    /**
     * Same null fallback as evaluate; type is likewise not used.
     */
    override suspend fun evaluateBackup(type: FeatureFlagType): Result<FeatureFlagLocalData> =
        process {
            featureFlagService.evaluateBackupForApp(thirdPartyEnvConfig.featureFlagBackupId())
        }.map { it?.toLocalData() ?: FeatureFlagLocalData(null, null) }
}
