/*
 * Gson-mapped credit status code and description, both nullable and still mutable after parsing.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_CREDIT_STATUS(
    @SerializedName("CREDIT_STATUS")
    var CREDIT_STATUS: String?,
    @SerializedName("DESCRIPTION")
    var DESCRIPTION: String?
): Serializable
