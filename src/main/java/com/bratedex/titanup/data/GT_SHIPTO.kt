/*
 * Gson-mapped ship-to party; its display line joins name and address with a dash.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GT_SHIPTO(
    @SerializedName("SHIPTO") val SHIPTO: String?,
    @SerializedName("NAME") val NAME: String?,
    @SerializedName("ADDRESS") val ADDRESS: String?
) : Serializable {
    private fun getName() = NAME ?: "/"
    private fun getAddress() = ADDRESS ?: "/"
    /**
     * A null name with address A gives "/ - A".
     */
    val addressFormatted get() = "${getName()} - ${getAddress()}"
}
