/*
 * Retrofit contract for evaluating feature flags as suspend calls: a POST carrying the
 * X-Flags-Secret header, and a GET whose address is supplied at call time.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.service.basic.JkServerResponse
import com.soltafen.merchant.model.EvaluateRequest
import com.soltafen.merchant.model.EvaluateResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface FeatureFlagService {
    @POST("api/v1/flags/evaluate")
    suspend fun evaluate(
        @Header("X-Flags-Secret") clientKey: String,
        @Body request: EvaluateRequest
    ): JkServerResponse<EvaluateResponse>

    /**
     * If featureFlagForAppBackupUrl is absolute, Retrofit ignores the base URL for this call.
     */
    @GET
    suspend fun evaluateBackupForApp(
        @Url featureFlagForAppBackupUrl: String
    ): JkServerResponse<EvaluateResponse>

}
