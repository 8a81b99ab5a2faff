/*
 * Holds one truck's live position, speed and destination. Two transient fields, the delivery
 * record and a route result, are set after creation and together feed the map marker text.
 */
package com.bratedex.titanup.data

import java.io.Serializable

import kotlin.text.toDoubleOrNull

data class GpsInfo(
    var currentLatitude: String?,
    var currentSpeed: Int?,
    var truckStatus: String?,
    var currentLongitude: String?,
    var deliveryCode: String?,
    var responseStatus: String?,
    var destinationLatitude: String?,
    var destinationLongitude: String?,
    var uoM: String?,
    var currentAltitude: Int?,
    var isSelected: Boolean?,
    var plant: String?,
    var deliveryAddress: String?
): Serializable {

    @Transient
    var delivery: GT_DELIVERY_LIST? = null

    /**
     * Joins four lines with newlines. ETA comes from the first leg of the first route, or "/" when
     * any step along the way is missing.
     */
    val markerSnippet: String get() {
        if(delivery == null) return "/"
        val driverName = "Driver: ${delivery?.driverNameFormatted}"
        val truckPlate = "Truck: ${delivery?.truckPlateFormatted}"
        val trailerPlate = "Trailer: ${delivery?.trailerPlateFormatted}"
        val eta = "ETA: ${googleRoute?.routes?.firstOrNull()?.legs?.firstOrNull()?.duration?.text ?: "/"}"

        return "$driverName\n$truckPlate\n$trailerPlate\n$eta"
    }

    /**
     * A null or unparsable coordinate becomes 0.0, so latitude "abc" with longitude "12.5" gives
     * "0.0,12.5".
     */
    fun toSourceLocationRequest() = "${currentLatitude?.toDoubleOrNull() ?: 0.0},${currentLongitude?.toDoubleOrNull() ?: 0.0}"
    fun toDestinationLocationRequest() = "${destinationLatitude?.toDoubleOrNull() ?: 0.0},${destinationLongitude?.toDoubleOrNull() ?: 0.0}"

    @Transient
    var googleRoute: GpsNavigateInfo? = null
}
