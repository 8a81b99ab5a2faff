/*
 * Holds one route parsed by Gson from the "legs" and "overview_polyline" keys, plus an overlay
 * attached at runtime.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.data.internal.TruckPolyline
import java.io.Serializable

data class GpsRoute(
    @SerializedName("legs")
    var legs: ArrayList<Legs>?,

    @SerializedName("overview_polyline")
    var overviewPolyline: GpsPolyline?
) : Serializable {

    /**
     * Transient keeps the polyline out of Java serialization and, by Gson's default, out of JSON.
     */
    @Transient
    var overlay: TruckPolyline? = null
}
