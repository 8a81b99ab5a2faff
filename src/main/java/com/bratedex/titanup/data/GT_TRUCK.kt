/*
 * Holds one truck record, with an optional trailer, mapped from upper-case JSON keys by Gson;
 * plateFormatted shows "/" when no plate arrived, and Serializable lets it travel between
 * components.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GT_TRUCK(
    @SerializedName("TRUCKID") val TRUCKID: String?,
    @SerializedName("PLATE") val PLATE: String?,
    @SerializedName("ADDRESS") val ADDRESS: String? = null,
    @SerializedName("AVAILABLEGPS") val availableGPS: Boolean? = null,
    @SerializedName("TRAILERREQUIRED") val trailerRequired: Boolean? = null,
    @SerializedName("OBJL_TRAILER") val OBJL_TRAILER: String? = null,
    @SerializedName("OBJL_TRAILER_PLATE") val OBJL_TRAILER_PLATE: String? = null,
): Serializable {

    val plateFormatted: String get() = this.PLATE ?: "/"
}
