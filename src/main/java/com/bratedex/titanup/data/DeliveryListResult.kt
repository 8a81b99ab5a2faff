/*
 * Wraps a parsed delivery list and derives views from it. The list getter turns a missing array
 * into an empty one, and sortedList orders entries by DELIVERY in descending order. The date and
 * filter helpers walk that sorted order, so their results keep it.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.extensions.dateEquals
import java.io.Serializable
import java.util.Date

class DeliveryListResult(
    @SerializedName("GT_DELIVERY_LIST")
    var GT_DELIVERY_LIST: ArrayList<GT_DELIVERY_LIST>?
) : MessageResponse(), Serializable {

    /**
     * When GT_DELIVERY_LIST is null, this returns a new empty list each call, so anything added to
     * it is not stored.
     */
    val list: ArrayList<GT_DELIVERY_LIST>
        get() {
            return GT_DELIVERY_LIST ?: ArrayList()
        }

    val sortedList: List<GT_DELIVERY_LIST>
        get() {
            return list.sortedByDescending { it.DELIVERY }
        }

    /**
     * Sums DELIVERY_QUANTITY over every item of every delivery, skipping null item lists and
     * counting a null quantity as 0. For example, 2.5, null and 4.0 give 6.5.
     */
    val deliveredTons: Double
        get() {
            var tmp = 0.0
            list.forEach {
                it.ITEMS?.forEach {item ->
                    tmp += (item.DELIVERY_QUANTITY ?: 0.0)
                }
            }
            return tmp
        }

    val deliveryDates: ArrayList<Date> get() {
        val dates: ArrayList<Date> = ArrayList()
        sortedList.forEach {
            val tmp = it.deliveryDate()
            // Date.equals compares exact instants, so two different times on the same day are both
            // kept.
            if((tmp != null) && !dates.contains(tmp)) {
                dates.add(tmp)
            }
        }

        return dates
    }

    /**
     * When assigned is null, the filter below is skipped and every delivery matching the date is
     * returned.
     */
    fun getDeliveriesForDate(date: Date, assigned: Boolean?): ArrayList<GT_DELIVERY_LIST> {
        var result: ArrayList<GT_DELIVERY_LIST> = ArrayList()
        sortedList.forEach {
            val tmp = it.deliveryDate()
            if((tmp != null) && tmp.dateEquals(date)) {
                result.add(it)
            }
        }
        // filter assigned and not assigned deliveries
        if(assigned != null) {
            val filteredResult: ArrayList<GT_DELIVERY_LIST> = ArrayList()
            result.forEach {
                if(it.isAssigned == assigned) {
                    filteredResult.add(it)
                }
            }
            result = filteredResult
        }

        return result
    }
}
