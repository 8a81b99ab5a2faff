/*
 * Gson-mapped response with a nullable GT_PLANTS list; data-class equality compares only that
 * list.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidPlantsResult(
    @SerializedName("GT_PLANTS")
    val GT_PLANTS: ArrayList<GT_PLANT>?
) : MessageResponse(), Serializable
