/*
 * Gson-mapped incoterm code and description. Only DESCRIPTION is mutable, and
 * incotermInfoFormatted shows "/" when it is null.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_INCOTERM (
        @SerializedName("INCOTERM")
        val INCOTERM: String?,
        @SerializedName("DESCRIPTION")
        var DESCRIPTION: String?
): Serializable {

    val incotermInfoFormatted: String get() {
        return DESCRIPTION ?: "/"
    }
}
