/*
 * Holds one STO item line that Gson fills from upper-case JSON keys, plus two mutable fields,
 * inputQuantity and isChecked, that callers can change after parsing. Getters turn the nullable
 * raw values into display text, so a missing value never shows as null on screen.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.utilities.DataUtils
import java.io.Serializable

class ItemListSTO(

    @SerializedName("INCOTERM") val INCOTERM: String?,
    @SerializedName("ITEM_POSITION") val ITEM_POSITION: Int?,
    @SerializedName("MATERIAL") val MATERIAL: String?,
    @SerializedName("MATERIAL_DESC") val MATERIAL_DESC: String?,
    @SerializedName("OPEN_QUANTITY") val OPEN_QUANTITY: Double?,
    @SerializedName("PALLET") val PALLET: Double?,
    @SerializedName("QUANTITY") val QUANTITY: Double?,
    @SerializedName("REC_PLANT") val REC_PLANT: String?,
    @SerializedName("REC_PLANT_NAME") val REC_PLANT_NAME: String?,
    @SerializedName("STO_LINE_STATUS") val STO_LINE_STATUS: String?,
    @SerializedName("UOM") val UOM: String?,

    var inputQuantity: Double?,
    var isChecked: Boolean

) : Serializable {

    /**
     * A missing material or description shows as "/", so a null MATERIAL with the description
     * "Cement" gives "/ - Cement" in materialInfoFormatted.
     */
    val materialFormatted get() = MATERIAL ?: "/"
    val materialDescriptionFormatted
        get() = MATERIAL_DESC ?: "/"
    val materialInfoFormatted: String get() = "$materialFormatted - $materialDescriptionFormatted"
    /**
     * openQuantity falls back to 0.0 for arithmetic, while the formatted strings fall back to 0f;
     * a null OPEN_QUANTITY with UOM "TO" renders as "0.0 tons".
     */
    val openQuantity: Double get() = OPEN_QUANTITY ?: 0.0
    val openQuantityFormatted get() = "${OPEN_QUANTITY ?: 0f} $uomFormatted"
    val quantityFormatted get() = "${QUANTITY ?: 0f} $uomFormatted"
    /**
     * Only the code TO is renamed to tons. Any other UOM passes through unchanged, and a null UOM
     * becomes "/".
     */
    val uomFormatted get() = if (UOM == "TO") "tons" else UOM ?: "/"
    /**
     * toString turns a null status into the text "null" before the lookup, so getOrderStatus
     * always receives a non-null string.
     */
    val statusFormatted: String? get() = DataUtils.getOrderStatus(STO_LINE_STATUS.toString())
}
