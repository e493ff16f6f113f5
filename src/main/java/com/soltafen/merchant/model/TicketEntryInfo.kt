/*
 * Holds a ticket ID and discount name, mapped to JSON keys by Gson and made Parcelable.
 */
package com.soltafen.merchant.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketEntryInfo(
    @Expose @SerializedName("TicketID") val ticketID: String?,
    @Expose @SerializedName("DiscountName") val discountName: String?
): Parcelable
