/*
 * Carries transport group, division and contract as read-only values that may be null.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class ShipToInput(
    val transpGroup: String?,
    val division: String?,
    val contract: String?
) : Serializable
