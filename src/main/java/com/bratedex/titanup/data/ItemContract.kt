/*
 * Maps one contract line from uppercase JSON keys, and its accessors replace missing values so
 * callers never receive null.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemContract (
    @SerializedName("ITEM_POSITION")
    val ITEM_POSITION: String?,

    @SerializedName("MATERIAL")
    val MATERIAL: String?,

    @SerializedName("QUANTITY")
    val QUANTITY: Double?,

    @SerializedName("OPEN_QUANTITY")
    val OPEN_QUANTITY: Double?,

    @SerializedName("UOM")
    val UOM: String?
) : Serializable {

    /**
     * Text fields fall back to "/" and quantities to 0.0 when the key is absent.
     */
    val materialFormatted get() = MATERIAL ?: "/"
    fun getQuantity() = QUANTITY ?: 0.0
    fun getOpenQuantity() = OPEN_QUANTITY ?: 0.0
    val uomFormatted get() = UOM ?: "/"
}
