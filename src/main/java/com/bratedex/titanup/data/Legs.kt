/*
 * Gson model of one route leg, with its start and end addresses and its distance and duration,
 * each held as a ValueText.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

data class  Legs
(
    @SerializedName("start_address") val startAddress: String?,
    @SerializedName("distance") val distance: ValueText?,
    @SerializedName("end_address") val endAddress: String?,
    @SerializedName("duration") val duration: ValueText?


)
