/*
 * Carries a route query whose mode and language fall back to "driving" and "en" when omitted.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

data class GoogleRouteInput(
    val Origin: String,
    val Destination: String,
    val Mode: String = "driving",
    val Language: String = "en"
) : Serializable {}
