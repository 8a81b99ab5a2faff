/*
 * Gson-mapped transport company with a mutable id and optional address; a null name shows as a
 * slash.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_TRANSPORT_COMPANY(
    @SerializedName("TRANSPORTID") var TRANSPORTID: String?,
    @SerializedName("NAME") val NAME: String?,
    @SerializedName("ADDRESS") val ADDRESS: String? = null
) : Serializable {
    val nameFormatted get() = NAME ?: "/"
}
