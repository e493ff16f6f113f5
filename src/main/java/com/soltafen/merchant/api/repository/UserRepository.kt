/*
 * Exposes user account calls as Single streams: each method builds its request model from plain
 * strings, calls UserService, and passes the result through the inherited create, which returns
 * the payload type instead of the JkopayResponse envelope.
 */
package com.soltafen.merchant.api.repository

import com.soltafen.merchant.api.service.UserService
import com.soltafen.merchant.model.AlertResponse
import com.soltafen.merchant.model.ForgotPasswordRequest
import com.soltafen.merchant.model.UpdateDeviceTokenRequest

import io.reactivex.Single

class UserRepository(private val userService: UserService) : BaseJkoResponseRepository() {
    fun forgotPassword(account: String): Single<AlertResponse> {
        return create(userService.forgotPassword(ForgotPasswordRequest(account)))
    }

    fun updateDeviceToken(
        oldDeviceToken: String,
        newDeviceToken: String
    ): Single<String> {
        return create(userService.updateDeviceToken(UpdateDeviceTokenRequest(oldDeviceToken, newDeviceToken)))
    }
}
