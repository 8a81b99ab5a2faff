/*
 * Holds the choices for a new sales order, made either directly or against a contract. Each count
 * method tallies how many tracked selections are set, while each can-method requires every
 * selection's key field to be non-null, so a selection with a null key counts as chosen yet still
 * blocks creation.
 */
package com.bratedex.titanup.data

import java.io.Serializable
import java.util.Date

data class CreateSalesOrder (
    var deliveryDate: String?=null,
    var deliveryTime: String?=null,
    var transpGroup: GT_VALID_TRANSPGRP?=null,
    var division: GT_DIVISION?=null,
    var soldTo: GT_SOLDTO?=null,
    var shipTo: GT_SHIPTO?=null,
    var incoterm: GT_INCOTERM?=null,
    var plant: GT_PLANT?=null,
    var soType: GT_SOTYPE?=null,
    var itemList: ArrayList<GT_PRODUCT>? = arrayListOf(),
    var contract: GT_VALID_CONTRACT?=null
) : Serializable{

    /**
     * Transient: skipped by Java serialization, so only the deliveryDate string survives when this
     * object is passed as Serializable.
     */
    @Transient
    var rawDeliveryDate: Date? = null
    @Transient
    var rawDeliveryTime: Date? = null

    /**
     * Ranges from 0 to 6, and soldTo, soType and contract are not counted. Example: a plant plus
     * two items gives 2.
     */
    fun countSelected():Int{
        var count = 0
        if (transpGroup != null)
            count += 1
        if (division != null)
            count += 1
        if (shipTo != null)
            count += 1
        if (incoterm != null)
            count += 1
        if (plant != null)
            count += 1
        if ((itemList?.size ?: 0) > 0)
            count += 1
        return count
    }

    fun canCreateSalesOrder():Boolean{
        return (this.transpGroup?.TRANS_GROUP != null && this.incoterm?.INCOTERM != null &&
                this.division?.DIVISION != null && this.plant?.PLANT != null && this.shipTo?.SHIPTO != null &&
                (this.itemList?.isNotEmpty() == true))
    }

    /**
     * Runs the same checks as canCreateSalesOrder without the item list, so it can pass before any
     * product is added.
     */
    fun canMadeRequestForProductInCreateSale(): Boolean{
        return (this.transpGroup?.TRANS_GROUP != null && this.incoterm?.INCOTERM != null &&
                this.division?.DIVISION != null && this.plant?.PLANT != null && this.shipTo?.SHIPTO != null)
    }

    fun countContractSelected():Int{
        var count = 0
        if (contract != null)
            count += 1
        if (incoterm != null)
            count += 1
        if (shipTo != null)
            count += 1
        if ((itemList?.size ?: 0) > 0)
            count += 1
        return count
    }

    fun canCreateContractSalesOrder():Boolean{
        return (this.incoterm?.INCOTERM != null && this.shipTo?.SHIPTO != null &&
                this.contract?.CONTRACT != null && (this.itemList?.isNotEmpty() == true))
    }

    fun incotermInfo(): String? {
        return incoterm?.incotermInfoFormatted
    }

    fun salesPlantInfo(): String? {
        return plant?.plantInfoFormatted
    }
}
