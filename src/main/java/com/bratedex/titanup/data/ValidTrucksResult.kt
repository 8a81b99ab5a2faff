/*
 * Gson-mapped response that adds a nullable GT_TRUCKS list to MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidTrucksResult(
    @SerializedName("GT_TRUCKS")
    val GT_TRUCKS: ArrayList<GT_TRUCK>?
) : MessageResponse(), Serializable
