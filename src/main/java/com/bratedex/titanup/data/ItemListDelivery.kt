/*
 * Wraps one delivery line read from uppercase JSON keys and turns it into display text. Nulls
 * become "/" or zero, the unit "TO" becomes a localized word, and tons are also shown as a pallet
 * count. quantityFormatted combines these and calls the pallet division only when a usable pallet
 * size exists.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import java.io.Serializable

class ItemListDelivery(
    @SerializedName("ITEM_POSITION")
    val ITEM_POSITION: String?,

    @SerializedName("MATERIAL")
    val MATERIAL: String?,

    @SerializedName("MATERIAL_DESCR")
    val MATERIAL_DESCR: String?,

    @SerializedName("DELIVERY_QUANTITY")
    val DELIVERY_QUANTITY: Double?,

    @SerializedName("UOM")
    val UOM: String?,

    @SerializedName("PALLET")
    val PALLET: Double?
) : Serializable {

    val materialFormatted get() = MATERIAL ?: "/"

    val materialDescriptionFormatted get() = MATERIAL_DESCR ?: "/"

    val deliveryQuantity get() = DELIVERY_QUANTITY ?: 0.0

    fun getPallet() = PALLET ?: 0.0

    /**
     * Only the exact code "TO" is replaced by the tons_full string resource; any other unit passes
     * through unchanged.
     */
    val uomFormatted: String get() {
        return if (UOM == "TO") {
            TitanApplication.titanApp.getString(R.string.tons_full)
        } else {
            UOM ?: "/"
        }
    }

    /**
     * A missing pallet prints "0", not "0.0", because the fallback is an Int.
     */
    val palletFormatted get() = (PALLET ?: 0).toString()

    val deliveryQuantityFormatted: String get() {
        val floatValue = DELIVERY_QUANTITY ?: 0.0f
        return floatValue.toString()
    }

    val deliveryQuantityPalletFormatted: String get() {
        // Scaling both values by 100 cancels out in the division, so 10.0 tons over a pallet size
        // of 2.5 gives 4.0.
        val fullQuantity = (this.deliveryQuantity * 100)
        val quantityOnPallet = (this.getPallet() * 100)
        val quantity = (fullQuantity / quantityOnPallet)

        return quantity.toString()
    }

    val quantityFormatted: String get() {
        val quantity = this.deliveryQuantity
        val palletQuantity = this.getPallet()
        // Guards the division above, which would yield Infinity or NaN for a zero pallet size;
        // otherwise the result reads like "10.0T (4.0 …)" with the pallets resource text.
        if (!palletQuantity.isNaN() && !palletQuantity.isInfinite() && palletQuantity != 0.0) {
            return "${quantity}T (${deliveryQuantityPalletFormatted} ${TitanApplication.titanApp.getString(R.string.pallets)})"
        }

        return "${quantity}T"
    }
}
