/*
 * Holds a polyline's points as one nullable string.
 */
package com.bratedex.titanup.data

import java.io.Serializable

data class GpsPolyline(
    var points: String?
): Serializable
