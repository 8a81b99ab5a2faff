/*
 * Groups delivery, STO and driver results and turns list sizes into display strings, giving "0"
 * when a result or its list is null.
 */
package com.bratedex.titanup.data.internal

import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.STOListResult
import com.bratedex.titanup.data.ValidDriversResult

data class HomeTransporterModel(
    val deliveries: DeliveryListResult?,
    val stoList: STOListResult?,
    val drivers: ValidDriversResult?
) {
    fun stoCount() = stoList?.GT_STO_LIST?.let {
        it.size.toString()
    } ?: "0"

    fun driverCount() = drivers?.GT_DRIVERS?.let {
        it.size.toString()
    } ?: "0"

}
