/*
 * Division code and description, compared on both fields because this is a data class, plus an
 * icon lookup for the code.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.R
import java.io.Serializable

data class GT_DIVISION (
        @SerializedName("DIVISION")
        val DIVISION: String?,
        @SerializedName("DESCRIPTION")
        val DESCRIPTION: String?
): Serializable {

    val descriptionFormatted: String get() {
        return DESCRIPTION ?: "/"
    }

    /**
     * Uses the argument's code rather than this instance's. "08" and "99" share the clinker
     * drawables, and any unmatched or null code, including "1" in place of "01", returns 0.
     */
    fun divisionIcon(division: GT_DIVISION?, isActive: Boolean): Int {
        return when(division?.DIVISION) {
            "01" -> if(isActive) R.drawable.cement_active else R.drawable.cement_inactive
            "02" -> if(isActive) R.drawable.aggregates_active else R.drawable.aggregates_inactive
            "04" -> if(isActive) R.drawable.ready_mix_active else R.drawable.ready_mix_inactive
            "08" -> if(isActive) R.drawable.clinker_active else R.drawable.clinker_inactive
            "99" -> if(isActive) R.drawable.clinker_active else R.drawable.clinker_inactive
            else -> 0
        }
    }
}
