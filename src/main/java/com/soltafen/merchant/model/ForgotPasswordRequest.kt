/*
 * When serialized by Gson, loginAccount is written under the JSON key LoginAccount.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(

	@field:SerializedName("LoginAccount")
	@field:Expose
	val loginAccount: String

)
