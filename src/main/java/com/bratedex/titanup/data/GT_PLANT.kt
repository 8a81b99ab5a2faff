/*
 * Gson-mapped, serializable plant record holding a code and a description.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.data.internal.KeyValueModel
import java.io.Serializable

data class GT_PLANT(
    @SerializedName("PLANT") val PLANT: String?,
    @SerializedName("DESCRIPTION") val DESCRIPTION: String?
) : Serializable {
    val plantInfoFormatted get() = DESCRIPTION ?: "/"
    /**
     * Passes the plant code first and the description second, both possibly null.
     */
    fun toKeyValueModel() = KeyValueModel(PLANT,DESCRIPTION)
}
