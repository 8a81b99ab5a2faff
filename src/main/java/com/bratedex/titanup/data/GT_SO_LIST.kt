/*
 * Maps a sales order record read through Gson into a Serializable object. It turns nullable server
 * fields into display text, using "/" or "" where a value is missing, and passes status codes to
 * DataUtils lookups. It also decides whether the order allows a new delivery, a cloned delivery, a
 * cancellation or a clone of the order. The contract and canCloneSaleOrder fields are not server
 * fields: setClone fills them from a list of contracts, and canCloneSaleOrder() and
 * contractForClone read them afterwards, so setClone must run first for a contract-based answer.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.extensions.fromServerDate
import com.bratedex.titanup.utilities.DataUtils
import java.io.Serializable
import java.util.Date

data class GT_SO_LIST(
    @SerializedName("SALES_ORDER") val SALES_ORDER: String?,
    @SerializedName("SALES_ORG") val SALES_ORG: String?,
    @SerializedName("TRANSP_GROUP") val TRANSP_GROUP: String?,
    @SerializedName("DIVISION") val DIVISION: String?,
    @SerializedName("SOLD_TO") val SOLD_TO: String?,
    @SerializedName("SOLD_TO_NAME") val SOLD_TO_NAME: String?,
    @SerializedName("SHIP_TO") val SHIP_TO: String?,
    @SerializedName("SHIP_TO_NAME") val SHIP_TO_NAME: String?,
    @SerializedName("INCOTERMS") var INCOTERMS: String?,
    @SerializedName("CREATED_ON") val CREATED_ON: String?,
    @SerializedName("ORDER_STATUS") val ORDER_STATUS: String?,
    @SerializedName("ITEMS") val ITEMS: ArrayList<ItemListSO>?,
    @SerializedName("CREDIT_STATUS") val CREDIT_STATUS: String?,
    @SerializedName("PLANT") val PLANT: String?,
    @SerializedName("REJECTION_STATUS") val REJECTION_STATUS: String?,
    @SerializedName("SHIP_TO_ADDRESS") val SHIP_TO_ADDRESS: String?,
    @SerializedName("REF_CONTRACT") val REF_CONTRACT: String?,
    @SerializedName("COMMENT") val COMMENT: String?,
    @SerializedName("CUSTOMER_AS_TRANSPORTER") val customerAsTransporter: Boolean?,

    var contract: GT_VALID_CONTRACT?,
    var canCloneSaleOrder: Boolean?
) : Serializable {
    fun getCommentFormatted() = COMMENT ?: "/"
    fun isCPT() = INCOTERMS == "CPT"
    val salesOrderFormatted get() = SALES_ORDER ?: "/"
    /**
     * A null flag means cloning is allowed, which is what this returns until setClone lowers the
     * flag.
     */
    fun canCloneSaleOrder(): Boolean = canCloneSaleOrder ?: true
    val contractForClone: GT_VALID_CONTRACT? get() = contract

    /**
     * A null or empty REF_CONTRACT gives the "regular" resource string, and any other value gives
     * the "contract" string.
     */
    val refContract: String get() =
        if ((REF_CONTRACT ?: "") == "") TitanApplication.titanApp.getString(R.string.regular) else TitanApplication.titanApp.getString(R.string.contract)

    /**
     * A null PLANT reaches the lookup as the text "null", since toString on a null value returns
     * that string. The same holds for the other lookups that call toString.
     */
    val salesPlantFormatted get() = DataUtils.getPlant(PLANT.toString())
    fun getSalesPlantInfoFormatted() = "$PLANT -  ${salesPlantFormatted}"
    val rejectionStatusFormatted get() = DataUtils.getRejectionStatus(REJECTION_STATUS.toString())
    fun getCreditStatusFormatted() = DataUtils.getCreditStatus(CREDIT_STATUS.toString())
    val shipToNameFormatted get() = SHIP_TO_NAME ?: "/"
    val shipToAddressFormatted get() = SHIP_TO_ADDRESS ?: "/"
    val shipToFormatted get() = "${shipToNameFormatted}\n${shipToAddressFormatted}"
    val orderStatusFormatted get() = DataUtils.getOrderStatus(ORDER_STATUS.toString())
    private fun getIncotermsFormatted() = INCOTERMS ?: "/"
    /**
     * A null INCOTERMS reaches the lookup as "/" rather than as "null".
     */
    val incotermsInfoFormatted get() = DataUtils.getIncoterm(getIncotermsFormatted())
    val divisionFormatted get() = DataUtils.getDivision(DIVISION.toString())
    val transpGroupFormatted get() = DataUtils.getDistChannel(TRANSP_GROUP.toString())
    fun createdOn(): Date? = CREATED_ON?.let { Date().fromServerDate(it) }
    fun canCreateDelivery(): Boolean {
        // Division "04" never allows a delivery, whatever its items are.
        if (DIVISION == "04") return false
        // A null open quantity counts as 0.0 and the item is skipped, as in filterOpenItems.
        val openItems = ITEMS?.filter {
            ((it.OPEN_QUANTITY ?: 0.0) > 0.0) && (it.DELIVERY_STATUS == "A" || it.DELIVERY_STATUS == "B")
        }
        // Needs a non-null ITEMS list with at least one open item in delivery status A or B, and a
        // credit status of A, D or empty. A null credit status fails.
        return openItems != null && (CREDIT_STATUS == "A" || CREDIT_STATUS == "D" || CREDIT_STATUS == "") && openItems.isNotEmpty()
    }

    fun canCloneDelivery(delivery: GT_DELIVERY_LIST): Boolean {
        var validate = true
        // Returning here keeps the forced unwrap below from calling first() on an empty list.
        if (delivery.items.isEmpty()) return false
        val openItems = ITEMS?.filter {
            // Only the first item of the delivery is compared, reached only when the delivery has
            // items. Its delivery quantity is force-unwrapped.
            val filtered: Boolean = it.MATERIAL == delivery.items?.first()?.MATERIAL &&
                    it.getOpenQuantity() >= delivery.items?.first()?.deliveryQuantity!!
            filtered && (it.DELIVERY_STATUS == "A" || it.DELIVERY_STATUS == "B")
        }
        // Also requires canCreateDelivery, so a delivery clone is never allowed where a new
        // delivery is not. For example, an item of the same material with open quantity 5 passes
        // against a delivery quantity of 3, but fails against a delivery quantity of 6.
        validate = validate && canCreateDelivery() && delivery.items != null && delivery.items!!
            .isNotEmpty() && openItems != null && openItems.isNotEmpty()
        return validate
    }

    fun canCancelOrder(): Boolean {
        // Needs at least one item still in delivery status A. A null ITEMS list gives false.
        return ITEMS?.any { (it.DELIVERY_STATUS == "A") } == true
    }

    /**
     * Any other value, including null, counts as not rejected.
     */
    val isRejected get() = REJECTION_STATUS == "B" || REJECTION_STATUS == "C"

    /**
     * A null open quantity counts as 0.0 and the item is skipped.
     * REJECTION must be exactly "", so a null rejection excludes the item.
     */
    fun filterOpenItems(): ArrayList<ItemListSO> {
        val openItems = ArrayList<ItemListSO>()
        ITEMS?.forEach {
            if ((it.OPEN_QUANTITY ?: 0.0) > 0.0 && (it.DELIVERY_STATUS == "A" || it.DELIVERY_STATUS == "B") && it.REJECTION == "") openItems.add(
                it
            )
        }
        return openItems
    }

    val remainingQuantity: String get() {
        var qty = 0.0
        ITEMS?.forEach {
            // For example, open quantities 2.5 and 1.0 give "3.5T", and a null ITEMS list gives
            // "0.0T".
            qty += it.openQuantity()
        }
        return "${qty}T"
    }

    val products: String get() {
        var products = ""
        // A null ITEMS list gives an empty string.
        ITEMS?.forEach {
            // A null description appears as "null", and every description is followed by a
            // newline.
            products += "${it.DESCRIPTION}\n"
        }
        return products
    }

    fun isSaleOrderRegular(): Boolean {
        // Unlike refContract, a null REF_CONTRACT does not count as regular here; only an exact
        // empty string does.
        return REF_CONTRACT == ""
    }

    fun setClone(contracts: ArrayList<GT_VALID_CONTRACT>) {

        if ((REF_CONTRACT ?: "").isNotEmpty()) {
            //SO Contract
            this.contract = contracts.firstOrNull { contract ->
                contract.CONTRACT == REF_CONTRACT
            }

            // In this branch the flag is only ever set to false, so if every check passes it keeps
            // its earlier value.
            if (this.contract == null) {
                canCloneSaleOrder = false
            }

            // Each order item must have a contract item of the same material whose open quantity
            // covers the order item's quantity, and only the first matching contract item is
            // checked. For example, a quantity of 10 against an open quantity of 8 blocks cloning.
            ITEMS?.forEach { soItem ->
                this.contract?.ITEMS?.also {
                    val matchingItems = it.filter { contractItem ->
                        contractItem.MATERIAL == soItem.MATERIAL
                    }

                    if (matchingItems.isEmpty()) {
                        canCloneSaleOrder = false
                    }

                    // With no matching contract item the open quantity counts as 0.0, so any
                    // positive quantity also fails.
                    if (soItem.quantity() > (matchingItems.firstOrNull()?.getOpenQuantity() ?: 0.0)) {
                        canCloneSaleOrder = false
                    }
                } ?: kotlin.run {
                    // Runs when the contract or its ITEMS list is null, which blocks cloning.
                    canCloneSaleOrder = false
                }
            }
        } else {
            //SO Regolare
            canCloneSaleOrder = true
        }
    }

    val isBulk get() = TRANSP_GROUP == "0002"

    /**
     * These accessors return "" instead of null, so callers can compare codes directly.
     */
    val incoterms get() = INCOTERMS ?: ""
    val orderStatus get() = ORDER_STATUS ?: ""
    val creditStatus get() = CREDIT_STATUS ?: ""
    val rejectionStatus get() = REJECTION_STATUS ?: ""
    val divison get() = DIVISION ?: ""
    val plant get() = PLANT ?: ""
}
