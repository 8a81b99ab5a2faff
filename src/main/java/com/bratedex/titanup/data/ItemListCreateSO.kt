/*
 * Bundles an immutable material, numeric quantity and unit of measure as one serializable line.
 */
package com.bratedex.titanup.data

import java.io.Serializable

class ItemListCreateSO (
    val material: String,
    val quantity: Double,
    val uom: String
) : Serializable {
}
