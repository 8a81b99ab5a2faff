/*
 * Models one sales-order line parsed from uppercase JSON keys, plus two client-side fields,
 * inputQuantity and isChecked, for the user's entry and selection. Quantities are held in tons.
 * When a caller passes isBulk false, they are divided by PALLET to give pallet counts. A null
 * PALLET counts as 1.0 in those divisions but as 0.0 when multiplying. Division results that come
 * out infinite are shown as "0.0" or rejected.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.R
import com.bratedex.titanup.getString
import com.bratedex.titanup.extensions.fromServerDateAndTime
import com.bratedex.titanup.utilities.DataUtils
import java.io.Serializable
import java.util.Date

class ItemListSO (

    @SerializedName("ITEM_POSITION")
    val ITEM_POSITION: String?,

    @SerializedName("MATERIAL")
    val MATERIAL: String?,

    @SerializedName("DESCRIPTION")
    val DESCRIPTION: String?,

    @SerializedName("QUANTITY")
    val QUANTITY: Double?,

    @SerializedName("DELIVERY_DATE")
    val DELIVERY_DATE: String?,

    @SerializedName("DELIVERY_TIME")
    val DELIVERY_TIME: String?,

    @SerializedName("DELIVERY_STATUS")
    val DELIVERY_STATUS: String?,

    @SerializedName("REJECTION")
    val REJECTION: String?,

    @SerializedName("OPEN_QUANTITY")
    val OPEN_QUANTITY: Double?,

    @SerializedName("NET_VALUE")
    val NET_VALUE: Double?,

    @SerializedName("TAX_VALUE")
    val TAX_VALUE: Double?,

    @SerializedName("CURRENCY")
    val CURRENCY: String?,

    @SerializedName("UOM")
    val UOM: String?,

    @SerializedName("PALLET")
    val PALLET: Double?,
    
    var inputQuantity: Double?,

    var isChecked: Boolean
) : Serializable {

    val materialFormatted get() = MATERIAL ?: "/"

    val uomFormatted: String get() {
        return if (UOM == "TO") {
            getString(R.string.tons)
        } else {
            UOM ?: "/"
        }
    }

    val descriptionFormatted get() = DESCRIPTION ?: "/"

    /**
     * Bulk returns open tons with a " T" suffix; otherwise open 12.0 over pallet 1.5 gives "8.0",
     * and a PALLET of 0.0 gives "0.0".
     */
    fun getOpenQuantityFormatted(isBulk: Boolean): String {
        if (isBulk) {
            return "${openQuantity()} T"
        }

        val quantity = openQuantity() / pallet

        return if (quantity.isInfinite()) {
            "0.0"
        } else {
            quantity.toString()
        }
    }

    fun getOpenQuantity() = OPEN_QUANTITY ?: 0.0

    fun openQuantity() = OPEN_QUANTITY ?: 0.0

    val openQuantityFormatted: String get() {
        val value = OPEN_QUANTITY ?: 0.0f
        return "${value}" + " T"
    }

    fun getRejectionFormatted() = REJECTION ?: "/"

    /**
     * A null status reaches DataUtils as the text "null" through toString().
     */
    val deliveryStatusFormatted get() = DataUtils.getDeliveryStatus(DELIVERY_STATUS.toString())

    fun getDeliveredQuantityFormatted(): String = "${deliveredQuantity()}T"

    fun deliveryDateTime(): Date? {
        return if (DELIVERY_DATE != null) {
            // A missing time defaults to "000000", so a date alone still produces a Date.
            Date().fromServerDateAndTime(DELIVERY_DATE, DELIVERY_TIME ?: "000000")
        } else {
            null
        }
    }

    /**
     * A line can be closed only while some quantity is still open and the status code is exactly
     * "A".
     */
    fun canCloseLine() = (OPEN_QUANTITY != null && OPEN_QUANTITY > 0.0) && DELIVERY_STATUS == "A"

    fun quantity() = QUANTITY ?: 0.0

    /**
     * An order of 30.0 with 12.0 still open gives 18.0 delivered.
     */
    fun deliveredQuantity() = quantity() - openQuantity()

    /**
     * True only when the user's entry exceeds the open quantity; a null entry compares as 0 and
     * gives false.
     */
    fun checkInputQuantity() = (inputQuantity?.compareTo(openQuantity()) ?: 0) > 0

    fun openQuantityDetailsFormatted(isBulk: Boolean): String {
        val quantity = if (isBulk) {
            openQuantity()
        } else {
            (openQuantity() * 100) / (pallet * 100)
        }

        return if (!isBulk && quantity.isInfinite()) {
            "0.0"
        } else {
            quantity.toString()
        }
    }

    fun quantityDetailsFormatted(isBulk: Boolean): String {
        val quantity = if (isBulk) {
            quantity()
        } else {
            (quantity() * 100) / (pallet * 100)
        }

        return if (!isBulk && quantity.isInfinite()) {
            "0.0"
        } else {
            quantity.toString()
        }
    }

    /**
     * Defaults to 1.0, so a null pallet size leaves tons unchanged in the divisions.
     */
    private val pallet get() = PALLET ?: 1.0

    val palletFormatted: String get() {
        return (PALLET ?: 0.0f).toString()
    }

    /**
     * Converts the entered pallet count back to tons: PALLET 1.5 and input 4.0 give 150 × 400 /
     * 10000 = 6.0. Unlike pallet above, a null PALLET gives 0.0 here.
     */
    val quantity: Double
        get() {
            val pallet = PALLET ?: 0.0
            val inputQuantity = inputQuantity ?: 0.0

            return (pallet * 100) * (inputQuantity * 100) / 10000
        }

    /**
     * Null or zero entries are invalid, and bulk entries must lie between 0 and the open tons. The
     * !! calls are needed because inputQuantity is a mutable property and cannot be smart-cast
     * after the null check.
     */
    fun isValidInputQuantity(isBulk: Boolean): Boolean {
        return if (inputQuantity == null || inputQuantity == 0.0) {
            false
        } else if (isBulk) {
            val openQuantity = openQuantity()

            (0.0 <= inputQuantity!! && inputQuantity!! <= openQuantity)
        } else {
            // In pallet mode the limit is the open amount in pallets, so open 12.0 with pallet 1.5
            // allows entries up to 8.0. A zero pallet size makes the limit infinite and the entry
            // invalid.
            val openQuantity = (openQuantity() * 100) / (pallet * 100)

            if (openQuantity.isInfinite()) {
                false
            } else {
                (0.0 <= inputQuantity!! && inputQuantity!! <= openQuantity)
            }
        }
    }

    /**
     * Null amounts print as "0" because the fallback is an Int.
     */
    val taxValue get() = (TAX_VALUE ?: 0).toString()
    val netValue get() = (NET_VALUE ?: 0).toString()
}
