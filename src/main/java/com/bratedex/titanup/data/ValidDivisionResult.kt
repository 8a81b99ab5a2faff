/*
 * Gson-mapped response that adds a nullable GT_DIVISION list to MessageResponse; data-class
 * equality compares only that list.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidDivisionResult(
    @SerializedName("GT_DIVISION")
    val GT_DIVISION: ArrayList<GT_DIVISION>?
) : MessageResponse(), Serializable
