/*
 * Gson-mapped response that adds a nullable GT_TRAILERS list to MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidTrailersResult(
    @SerializedName("GT_TRAILERS")
    val GT_TRAILERS: ArrayList<GT_TRAILER>?
) : MessageResponse(), Serializable
