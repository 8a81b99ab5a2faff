/*
 * Gson-mapped response that holds GT_SOLDTO as a nullable array rather than a list.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidSoldToResult(
    @SerializedName("GT_SOLDTO")
    val GT_SOLDTO: Array<GT_SOLDTO>?
) : MessageResponse(), Serializable
