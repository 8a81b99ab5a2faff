/*
 * Gson-mapped response that holds GT_SOTYPES as a nullable array rather than a list.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidSOTypeResult(
    @SerializedName("GT_SOTYPES")
    val GT_SOTYPES: Array<GT_SOTYPE>?
) : MessageResponse(), Serializable
