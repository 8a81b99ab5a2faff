/*
 * Gson-mapped trailer identified by id and plate; a missing plate displays as a slash.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_TRAILER(
    @SerializedName("TRAILERID") val TRAILERID: String?,
    @SerializedName("PLATE") val PLATE: String?
    ) : Serializable {
    val plateFormatted get() = PLATE ?: "/"
}
