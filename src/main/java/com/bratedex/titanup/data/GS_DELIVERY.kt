/*
 * Holds a single nullable DELIVERY value read by Gson, and is also java.io.Serializable.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GS_DELIVERY(
    @SerializedName("DELIVERY")
    val DELIVERY: String?
) : Serializable
