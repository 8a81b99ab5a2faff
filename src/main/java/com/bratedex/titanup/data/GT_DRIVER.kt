/*
 * Gson-mapped driver id and name; driverNameFormatted shows "/" when NAME is null.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_DRIVER(
    @SerializedName("DRIVERID")
    val DRIVERID: String?,
    @SerializedName("NAME")
    val NAME: String?
) : Serializable {

    val driverNameFormatted: String get() {
        return NAME ?: "/"
    }
}
