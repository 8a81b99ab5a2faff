/*
 * Order status code and description mapped from JSON by Gson, with a display text that shows a
 * slash when the description is null.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GT_ORDER_STATUS (
    @SerializedName("ORDER_STATUS")
    var ORDER_STATUS: String?,
    @SerializedName("DESCRIPTION")
    var DESCRIPTION: String?): Serializable {

    val descriptionFormatted: String get() {
        return this.DESCRIPTION ?: "/"
    }
}
