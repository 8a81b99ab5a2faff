/*
 * Gson-mapped response that adds a nullable GT_INCOTERMS list to MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidSOIncotermsResult(
    @SerializedName("GT_INCOTERMS")
    val GT_INCOTERMS: ArrayList<GT_INCOTERM>?
) : MessageResponse(), Serializable
