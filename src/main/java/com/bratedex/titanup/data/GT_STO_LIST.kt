package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.extensions.fromServerDate
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 * Stock transfer order with its item lines; ITEMS may be null, which is treated as no items.
 */
class GT_STO_LIST(
    @SerializedName("COMPANY") val COMPANY: String?,
    @SerializedName("CREATION_DATE") val CREATION_DATE: String?,
    @SerializedName("ISS_PLANT") val ISS_PLANT: String?,
    @SerializedName("ISS_PLANT_NAME") val ISS_PLANT_NAME: String?,
    @SerializedName("ITEMS") val ITEMS: ArrayList<ItemListSTO>?,
    @SerializedName("STO") val STO: String?
) : Serializable  {

    val stoFormatted get() = STO ?: "/"

    fun creationDate(): Date? = CREATION_DATE?.let { Date().fromServerDate(it) }

    /**
     * Only lines with open quantity above 0 and status "A" or "B" count as open.
     */
    fun filterOpenItems(): ArrayList<ItemListSTO> {
        val listOfOpenItems = ArrayList<ItemListSTO>()
        ITEMS?.forEach {
            if((it.OPEN_QUANTITY ?: 0.0) > 0.0 && (it.STO_LINE_STATUS == "A" || it.STO_LINE_STATUS == "B")){
                listOfOpenItems.add(it)
            }
        }
        return listOfOpenItems
    }

    /**
     * Same open-line rule as filterOpenItems; null ITEMS returns false.
     */
    fun canCreateStoDelivery(): Boolean {
        //this is true if exists at least a line available with open quantity > 0
        val openItems = ITEMS?.any {
            ((it.OPEN_QUANTITY ?: 0.0) > 0.0 &&  (it.STO_LINE_STATUS == "A" || it.STO_LINE_STATUS == "B"))
        }
        return if(openItems != null){
            return openItems
        }else{
            false
        }
    }


    fun canCloneDelivery(delivery: GT_DELIVERY_LIST) : Boolean{
        // at least one open line must have the delivery's first material with enough open quantity
        if (delivery.items.isEmpty()) return false
        val alsoOpenItems = ITEMS?.filter {
            // first() is only reached when the delivery item list is not empty.
            it.MATERIAL == (delivery.items.first().MATERIAL) &&
                it.openQuantity >= (delivery.items.first().deliveryQuantity) &&
                (it.STO_LINE_STATUS == "A" || it.STO_LINE_STATUS == "B")
        }
        // Non-empty alsoOpenItems already implies an open line, so canCreateStoDelivery() adds no
        // further restriction.
        return (alsoOpenItems != null && canCreateStoDelivery() && delivery.items.size > 0 && alsoOpenItems.isNotEmpty())
    }
}
