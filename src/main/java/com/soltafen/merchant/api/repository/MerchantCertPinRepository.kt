/*
 * Supplies certificate pin lists to the cert-pin manager by calling a bootstrap service. One path
 * evaluates against the user's key and properties, the other reads a backup endpoint. Both wrap
 * the call with process and reduce the response to its pin configs.
 */
package com.soltafen.merchant.api.repository

import com.altetor.jkoandroidmanager.certpin.CertPinRemoteDataSource
import com.soltafen.merchant.api.service.CertPinBootstrapService
import com.soltafen.merchant.local.thirdPartyEnv.ThirdPartyEnvConfig
import com.soltafen.merchant.model.EvaluateRequest
import com.soltafen.merchant.model.PropertyItem
import unnamed.EvaluateParam

internal class MerchantCertPinRepository(
    private val certPinBootstrapService: CertPinBootstrapService,
    private val thirdPartyEnvConfig: ThirdPartyEnvConfig,
) : BaseJkoResponseRepository(), CertPinRemoteDataSource {

    /**
     * Copies each property's name and value into a PropertyItem, keeping their order.
     */
    private fun EvaluateParam.toEvaluateRequest() = EvaluateRequest(
        keyId = userKeyId,
        properties = properties.map { PropertyItem(it.name, it.value) },
    )

    /**
     * A null response stays null rather than becoming a failure.
     */
    override suspend fun evaluate(
        param: EvaluateParam,
    ): Result<List<String>?> = process {
        certPinBootstrapService.evaluate(
            clientKey = thirdPartyEnvConfig.certPinEvaluateId(),
            request = param.toEvaluateRequest(),
        )
    }.map { it?.pinConfigs() }

    override suspend fun evaluateBackup(): Result<List<String>?> =
        process { certPinBootstrapService.evaluateBackupForApp(thirdPartyEnvConfig.certPinBackupId()) }.map { it?.pinConfigs() }
}
