/*
 * Holds a nullable DIVISION code and is the element type of GT_CUSTOMER_CREDIT's DIVISION_LIST.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Division(
    @SerializedName("DIVISION")
    val DIVISION: String?
): Serializable
