/*
 * Holds a display text paired with an optional integer value.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

data class ValueText(
        @SerializedName("text")
        val text: String?,

        @SerializedName("value")
        val value: Int?
)
