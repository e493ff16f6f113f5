/*
 * Gson model for an alert; its JSON keys are the capitalized Title and Content, and @Expose keeps
 * both fields when Gson only handles exposed fields.
 */
package com.soltafen.merchant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlertResponse(
        @Expose
        @SerializedName("Title")
        val title: String,
        @Expose
        @SerializedName("Content")
        val content: String,
)
