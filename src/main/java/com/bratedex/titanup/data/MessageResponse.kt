/*
 * Base reply whose isOK is true only when GS_MESSAGE is present and its MSG_TYPE equals "OK"
 * exactly.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class MessageResponse(
    @SerializedName("GS_MESSAGE") val GS_MESSAGE: GS_MESSAGE? = null
) : Serializable {
    val isOK: Boolean get() = GS_MESSAGE?.MSG_TYPE == "OK"
}
