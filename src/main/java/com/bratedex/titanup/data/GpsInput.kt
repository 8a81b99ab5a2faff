/*
 * Wraps a list of division inputs in one serializable object.
 */
package com.bratedex.titanup.data

import com.bratedex.titanup.data.input.GpsInputDivision

import java.io.Serializable

data class GpsInput(
    val items: ArrayList<GpsInputDivision>
): Serializable
