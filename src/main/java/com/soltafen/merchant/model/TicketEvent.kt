/*
 * Describes an event by ID, name and server start time. It reformats that time for display by
 * parsing it with the server pattern and printing it with a shorter UI pattern that uses slashes
 * and drops seconds.
 */
package com.soltafen.merchant.model

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketEvent(
    @Expose @SerializedName("EventID") val eventID: String?,
    @Expose @SerializedName("Name") val name: String?,
    @Expose @SerializedName("StartTime") val startTime: String?
): Parcelable {
    companion object {
        private const val SERVER_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val APP_UI_TIME_FORMAT = "yyyy/MM/dd HH:mm"
        /**
         * This single output formatter is shared by every instance, while the parser is created
         * anew on each call.
         */
        @SuppressLint("SimpleDateFormat")
        private val sdf = SimpleDateFormat(APP_UI_TIME_FORMAT)
    }

    // Converts the server start time to the UI format; falls back to the raw value on failure
    @SuppressLint("SimpleDateFormat")
    fun getFormattedTimeString(): String? {
        return try {
            val f = SimpleDateFormat(SERVER_TIME_FORMAT)
            // A null start time throws here and is caught below, so the method then returns null.
            val date = f.parse(startTime!!)
            sdf.format(date)
        } catch (e: Exception) {
            startTime
        }
    }
}
