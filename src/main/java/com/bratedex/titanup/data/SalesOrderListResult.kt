/*
 * Wraps a sales-order list read from JSON and derives figures per division: a unit of measure,
 * total and delivered quantities, a weekly bar-chart series and a count of orders. Each
 * per-division method first keeps orders whose DIVISION equals the given division's. All of them
 * except getUoM then also keep only credit status "A", "D" or empty.
 */
package com.bratedex.titanup.data

import com.github.mikephil.charting.data.BarEntry
import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.data.internal.ChartModelResponse
import com.bratedex.titanup.extensions.week
import java.io.Serializable
import kotlin.math.roundToInt

class SalesOrderListResult(@field:SerializedName("GT_SO_LIST") var GT_SO_LIST: ArrayList<GT_SO_LIST>?) :
    MessageResponse(), Serializable {

    val list: ArrayList<GT_SO_LIST>
        get() = GT_SO_LIST ?: ArrayList()

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    val salesOrder: GT_SO_LIST get() = list.first()

    fun getUoM(division: GT_DIVISION?): String {
        // A null division compares each order's DIVISION with null.
        val requests = list.filter { it.DIVISION == division?.DIVISION }.toMutableList() as ArrayList<GT_SO_LIST>
        // Returns the text "null" when no order or item matches.
        return requests.firstOrNull()?.ITEMS?.firstOrNull()?.uomFormatted.toString()
    }

    fun salesOrderTotalQty(division: GT_DIVISION?): Double {
        val requests = list.filter { it.DIVISION == division?.DIVISION }.toMutableList() as ArrayList<GT_SO_LIST>
        var quantity = 0.0
        requests.filter {
            it.CREDIT_STATUS == "A" || it.CREDIT_STATUS == "D" || it.CREDIT_STATUS == ""
        }.forEach {
            it.ITEMS?.forEach { item ->
                quantity += if (item.REJECTION.isNullOrEmpty()) item.quantity()
                else item.deliveredQuantity()
            }
        }

        return quantity
    }

    fun deliveredTons(division: GT_DIVISION?): Double {
        val requests = list.filter { it.DIVISION == division?.DIVISION }.toMutableList() as ArrayList<GT_SO_LIST>
        var quantity = 0.0
        requests.filter {
            it.CREDIT_STATUS == "A" || it.CREDIT_STATUS == "D" || it.CREDIT_STATUS == ""
        }.forEach {
            it.ITEMS?.forEach { item ->
                quantity += item.deliveredQuantity()
            }
        }

        return quantity
    }

    fun setBarEntryList(division: GT_DIVISION?): ChartModelResponse {
        val weekMap = mutableMapOf<Int, Double>()
        val requests = list.filter { it.DIVISION == division?.DIVISION }.toMutableList() as ArrayList<GT_SO_LIST>


        requests.filter {
            it.CREDIT_STATUS == "A" || it.CREDIT_STATUS == "D" || it.CREDIT_STATUS == ""
        }.forEach {
            val date = it.createdOn()
            // Orders without a creation date are left out of the chart.
            if (date != null) {
                val weekNumber = week(date)
                // Quantities add up per week, so 3.0 and 2.5 in week 5 give 5.5.
                weekMap[weekNumber] = weekMap[weekNumber]?.plus(countOrders(it.ITEMS)) ?: countOrders(it.ITEMS)
            }
        }

        val barEntry = ArrayList<BarEntry>()
        val weeks = sortedMap(weekMap)
        weeks.forEach {
            // The x value is the bar's position (0, 1, 2…) in week order, not the week number, and
            // the y value is rounded, so 5.5 becomes 6.
            barEntry.add(BarEntry(barEntry.size.toFloat(), it.value.roundToInt().toFloat()))
        }

        return ChartModelResponse(weeks, barEntry)
    }

    /**
     * toMap keeps insertion order, so the result iterates by ascending week.
     */
    fun sortedMap(map: Map<Int, Double>) = map.map {
        it.toPair()
    }.sortedBy {
        it.first
    }.toMap()

    private fun countOrders(items: java.util.ArrayList<ItemListSO>?): Double {
        var quantity = 0.0
        items?.forEach {
            quantity += if (it.REJECTION.isNullOrEmpty()) it.quantity()
            else it.deliveredQuantity()
        }

        return quantity
    }

    fun countRequests(): Int {
        // Counts orders across all divisions and credit statuses whose ORDER_STATUS is not "C".
        return list.count { it.ORDER_STATUS != "C" }
    }
}
