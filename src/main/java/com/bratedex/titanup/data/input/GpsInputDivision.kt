/*
 * Groups a list of id strings under one division; either may be null.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

data class GpsInputDivision(
    var division: String?,
    var ids: ArrayList<String>?
) : Serializable
