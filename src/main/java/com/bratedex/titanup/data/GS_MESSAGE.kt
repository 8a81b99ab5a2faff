/*
 * Gson-mapped message made of a MSG_TYPE and its text, both of which may be null.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GS_MESSAGE(
    @SerializedName("MSG_TYPE")
    val MSG_TYPE: String?,
    @SerializedName("MESSAGE")
    val MESSAGE: String?
): Serializable
