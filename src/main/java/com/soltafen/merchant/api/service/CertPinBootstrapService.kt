/*
 * Retrofit contract with the same paths and parameters as FeatureFlagService, but every result is
 * typed as CertPinEvaluateResponse.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.service.basic.JkServerResponse
import com.soltafen.merchant.model.EvaluateRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

import unnamed.CertPinEvaluateResponse

interface CertPinBootstrapService {
    @POST("api/v1/flags/evaluate")
    suspend fun evaluate(
        @Header("X-Flags-Secret") clientKey: String,
        @Body request: EvaluateRequest
    ): JkServerResponse<CertPinEvaluateResponse>

    @GET
    suspend fun evaluateBackupForApp(
        @Url featureFlagForAppBackupUrl: String
    ): JkServerResponse<CertPinEvaluateResponse>
}
