/*
 * Product line from the backend, with mutable request state: a chosen QUANTITY, a remaining
 * contract quantity and a selection flag. Every total multiplies QUANTITY by the pallet size, and
 * price, VAT, the contract check and the remaining-quantity message all build on that total. Null
 * prices, tax and quantities count as zero, and null texts show as a slash.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.utilities.CommonUtils
import java.io.Serializable

class GT_PRODUCT(
    @SerializedName("MATERIAL") val MATERIAL: String?,
    @SerializedName("DESCRIPTION") val DESCRIPTION: String?,
    @SerializedName("PRICELIST_VAL") val PRICELIST_VAL: Double?,
    @SerializedName("FREIGHT_VAL") val FREIGHT_VAL: Double?,
    @SerializedName("UOM") val UOM: String?,
    @SerializedName("PALLET") val PALLET: Double?,
    @SerializedName("TAX_PERC") val TAX_PERC: Double?,
    @SerializedName("CURRENCY") val CURRENCY: String?,
    @SerializedName("FREIGHT_CURRENCY") val FREIGHT_CURRENCY: String?,
    var maxQuantity: Double?,
    var remainingQuantity: Double?,
    var QUANTITY: Double?, // request quantity
    var isChecked: Boolean
) : Serializable {

    val materialFormatted get() = MATERIAL ?: "/"

    val descriptionFormatted get() = DESCRIPTION ?: "/"

    val palletFormatted get() = (PALLET ?: 0.0f).toString()

    private val priceListValue: Double
        get() = (PRICELIST_VAL ?: 0.0) + (FREIGHT_VAL ?: 0.0)

    val priceListValueFormatted get() = CommonUtils.formatPrice((PRICELIST_VAL ?: 0.0) + (FREIGHT_VAL ?: 0.0), CURRENCY)

    fun getFreightValueFormatted() = CommonUtils.formatPrice((FREIGHT_VAL ?: 0.0).toDouble(), FREIGHT_CURRENCY)

    fun getTaxFormatted() = String.format("%s", TAX_PERC ?: 0.0f)

    private fun freightPrice(): Double =
        (FREIGHT_VAL ?: 0.0) * (PALLET ?: 1.0).coerceAtLeast(1.0)* (QUANTITY ?: 0.0) * ((TAX_PERC ?: 0.0) / 100 + 1)

    /**
     * For example, list price 10, pallet 20, quantity 3 and tax 22 give 10 × 60 × 1.22 = 732.
     */
    private fun price(): Double =
        (PRICELIST_VAL ?: 0.0) * (PALLET ?: 1.0).coerceAtLeast(1.0) * (QUANTITY ?: 0.0) * ((TAX_PERC ?: 0.0) / 100 + 1)

    /**
     * Pallet size is floored at 1, so a null pallet or 0.5 counts as 1; PALLET 20 and QUANTITY 3
     * give 60.
     */
    fun totalQty() = (PALLET ?: 1.0).coerceAtLeast(1.0) * (QUANTITY ?: 0.0)

    val quantityFormatted get() = (QUANTITY ?: 0.0).toString()

    fun getTotalQuantityFormatted() = totalQty().toString()

    val priceVatExcluded get() = totalQty() * priceListValue

    val vat get() = ((TAX_PERC ?: 0.0)/ 100)  * priceVatExcluded

    /**
     * A null remaining quantity counts as 0, so any positive total fails; both sides are compared
     * as Float.
     */
    fun canCreateContractOrder() = totalQty().toFloat() <= (remainingQuantity ?: 0f).toFloat()

    /**
     * Equals priceVatExcluded plus vat, since both add list and freight per unit over totalQty()
     * and apply the same tax.
     */
    val totalPrice get() = price() + freightPrice()

    fun getRemainingQtyFormatted(request:String, contract:String): String {
        // Uses totalQty(), so the pallet size is applied here.
        val remainingQty = (remainingQuantity ?: 0.0) - totalQty()
        // Only a remainder of exactly 0.0 picks the completed message; otherwise the leftover,
        // possibly negative, is shown.
        return if(remainingQty == 0.0){
            String.format(TitanApplication.titanApp.getString(R.string.contract_created_completed), request, contract)
        }else{
            String.format(TitanApplication.titanApp.getString(R.string.contract_created_successfully), request, remainingQty.toString())
        }

    }
}
