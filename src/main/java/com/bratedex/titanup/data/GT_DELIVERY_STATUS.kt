/*
 * Maps a parsed delivery status to display text and to drawable icons.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.R
import java.io.Serializable

class GT_DELIVERY_STATUS(
    @SerializedName("DELIVERY_STATUS")
    var DELIVERY_STATUS: String?,
    @SerializedName("DESCRIPTION")
    var DESCRIPTION: String?
): Serializable {

    /**
     * Shows "/" when DESCRIPTION is null.
     */
    val descriptionFormatted: String get() {
        return DESCRIPTION ?: "/"
    }

    /**
     * Reads the code from the status argument, not from this instance, and isActive picks the
     * first drawable of each pair. Codes match only as exact strings, so "01" finds nothing, and
     * any unlisted or null code returns 0.
     */
    fun statusIcon(status: GT_DELIVERY_STATUS?, isActive: Boolean): Int {
        return when(status?.DELIVERY_STATUS) {
            "-1" -> { if(isActive) R.drawable.not_started else R.drawable.not_started_blue }
            "1" -> { if(isActive) R.drawable.truck_processing_white else R.drawable.truck_processing }
            "10" -> { if(isActive) R.drawable.truck_enter_white else R.drawable.truck_enter }
            "20" -> { if(isActive) R.drawable.truck_load_start_white else R.drawable.truck_load_start }
            "40" -> { if(isActive) R.drawable.truck_exit_white else R.drawable.truck_exit }
            "50" -> { if(isActive) R.drawable.truck_delivered_white else R.drawable.truck_delivered }
            else -> { 0 }
        }
    }
}
