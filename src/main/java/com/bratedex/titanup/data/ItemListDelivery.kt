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

    fun getMaterialFormatted() = MATERIAL ?: "/"

    fun getMaterialDescriptionFormatted() = MATERIAL_DESCR ?: "/"

    fun getDeliveryQuantity() = DELIVERY_QUANTITY ?: 0.0

    fun getPallet() = PALLET ?: 0.0

    /**
     * The unit code "TO" is shown as the localized full word for tons; other codes are shown as
     * sent.
     */
    fun getUomFormatted(): String {
        return if (UOM == "TO") {
            TitanApplication.titanApp.getString(R.string.tons_full)
        } else {
            UOM ?: "/"
        }
    }

    /**
     * A missing pallet value is shown as 0.
     */
    fun getPalletFormatted() = (PALLET ?: 0).toString()

    fun getDeliveryQuantityFormatted(): String {
        val floatValue = DELIVERY_QUANTITY ?: 0.0f
        return floatValue.toString()
    }

    /**
     * Number of pallets is delivery quantity over the quantity per pallet, e.g. 12.0 / 1.5 = 8.0.
     * A pallet value of 0 gives Infinity or NaN, so the caller only uses this when the pallet
     * value is non-zero.
     */
    fun getDeliveryQuantityPalletFormatted(): String {
        val fullQuantity = (this.getDeliveryQuantity() * 100)
        val quantityOnPallet = (this.getPallet() * 100)
        val quantity = (fullQuantity / quantityOnPallet)

        return quantity.toString()
    }

    fun getQuantityFormatted(): String {
        val quantity = this.getDeliveryQuantity()
        val palletQuantity = this.getPallet()
        // Without a usable pallet value, only tonnage is shown, e.g. "12.0T".
        if (!palletQuantity.isNaN() && !palletQuantity.isInfinite() && palletQuantity != 0.0) {
            return "${quantity}T (${getDeliveryQuantityPalletFormatted()} ${TitanApplication.titanApp.getString(R.string.pallets)})"
        }

        return "${quantity}T"
    }
}
