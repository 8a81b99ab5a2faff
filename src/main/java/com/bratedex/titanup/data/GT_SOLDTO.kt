/*
 * Gson-mapped sold-to customer under a sales organization, holding number, name and postal address
 * as nullable text with no formatting helpers.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_SOLDTO(
    @SerializedName("SALESORG") val SALESORG: String?,
    @SerializedName("SOLDTO") val SOLDTO: String?,
    @SerializedName("NAME") val NAME: String?,
    @SerializedName("CITY") val CITY: String?,
    @SerializedName("POSTALCODE") val POSTALCODE: String?,
    @SerializedName("STREET") val STREET: String?,
    ) : Serializable {
}
