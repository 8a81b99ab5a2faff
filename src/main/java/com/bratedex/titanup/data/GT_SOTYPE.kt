/*
 * Gson-mapped SOTYPE code paired with its description, both nullable and read-only.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GT_SOTYPE(
    @SerializedName("SOTYPE") val SOTYPE: String?,
    @SerializedName("DESCRIPTION") val DESCRIPTION: String?
    ) : Serializable {
}
