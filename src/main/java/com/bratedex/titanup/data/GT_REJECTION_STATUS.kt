/*
 * Gson-mapped rejection status code and description, both nullable and mutable after parsing.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_REJECTION_STATUS(
    @SerializedName("REJECTION_STATUS") var REJECTION_STATUS: String?,
    @SerializedName("DESCRIPTION") var DESCRIPTION: String?
    ) : Serializable {
}
