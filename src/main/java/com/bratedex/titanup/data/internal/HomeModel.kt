/*
 * Bundles customer credit and the sales-order result with ordered and delivered tonnage, and
 * formats them for display. Each formatted property recomputes on every read through CommonUtils,
 * and amounts get the unit of measure after a space.
 */
package com.bratedex.titanup.data.internal

import com.bratedex.titanup.data.GT_CUSTOMER_CREDIT
import com.bratedex.titanup.data.SalesOrderListResult
import com.bratedex.titanup.utilities.CommonUtils

class HomeModel(
    var customerCredit: GT_CUSTOMER_CREDIT? = null,
    private var orderedTons: Double = 0.0,
    var salesOrderListResult: SalesOrderListResult,
    private var deliveredTons: Double = 0.0,
    var soCount: Int = 0,
    var uom: String = ""
) {
    /**
     * Ordered minus delivered, e.g. 100 and 40 give 60; this goes negative when delivered exceeds
     * ordered.
     */
    private val remaining get() = orderedTons - deliveredTons

    val deliveredPercentFormatted: String get() =
        CommonUtils.getPercentage(deliveredTons, orderedTons)

    val remainingPercentFormatted: String get() =
        CommonUtils.getPercentage(remaining, orderedTons)

    val orderedTonsFormatted: String get() =
        CommonUtils.formatNumber(orderedTons) + " $uom"

    val deliveredTonsFormatted: String get() =
        CommonUtils.formatNumber(deliveredTons) + " $uom"

    val remainingTonsFormatted: String get() =
        CommonUtils.formatNumber(remaining) + " $uom"
}
