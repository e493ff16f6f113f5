/*
 * Retrofit contract for user requests sent without an Authenticate header: reset a forgotten
 * password and replace a device token. Both POST a JSON body and return an RxJava Single of a
 * JkopayResponse.
 */
package com.soltafen.merchant.api.service

import com.soltafen.merchant.api.JkopayResponse
import com.soltafen.merchant.model.AlertResponse
import com.soltafen.merchant.model.ForgotPasswordRequest
import com.soltafen.merchant.model.UpdateDeviceTokenRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface UserService {
    @POST("User/ForgetPassword")
    fun forgotPassword(
        @Body request: ForgotPasswordRequest
    ): Single<JkopayResponse<AlertResponse>>

    @POST("User/UpdateDeviceToken")
    fun updateDeviceToken(
        @Body request: UpdateDeviceTokenRequest
    ): Single<JkopayResponse<String>>
}
