/*
 * Gson-mapped response with a nullable GT_SHIPTO list; data-class equality compares only that
 * list.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidShipToResult(
    @SerializedName("GT_SHIPTO")
    val GT_SHIPTO: ArrayList<GT_SHIPTO>?
) : MessageResponse(), Serializable
