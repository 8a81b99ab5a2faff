/*
 * Holds the criteria for filtering transporter deliveries and turns each one into a predicate that
 * passes when its criterion is null. The search term matches as a substring, the status code is
 * compared with the enum's status as a string, and the direction key must be equal.
 */
package com.bratedex.titanup.data.internal

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.enum_.DeliveryDirectionEnum
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import java.util.Date

class DeliveryTransporterFilter(
    var searchTerm: String? = null,
    var dateFrom: Date = now(Date()).offset(-14, 0, 0),
    var dateTo: Date = now(Date()).offset(14, 0, 0),
    var status: GT_DELIVERY_STATUS? = GT_DELIVERY_STATUS(
        "-1",
        TitanApplication.titanApp.getString(R.string.all)
    ),
    var direction: KeyValueModel? = KeyValueModel(
        DeliveryDirectionEnum.All.status,
        DeliveryDirectionEnum.truckStatusDescription(
            DeliveryDirectionEnum.All.status
        )
    ),
    var division: GT_DIVISION? = null
) {

    /**
     * Passes when no search term is set or the term is null; searchTerm "12" accepts "4512" and
     * rejects "4532".
     */
    fun checkSearchTerm(term: String?) = checkContains(searchTerm, term)

    /**
     * A null filter status or null code passes everything; a null statusValue becomes the string
     * "null", which then fails against any set code.
     */
    fun checkStatus(statusValue: TruckStatusEnum?) =
        status?.DELIVERY_STATUS?.let {
            it == statusValue?.status.toString()
        } ?: true

    fun checkDirection(directionValue: String?) =
        direction?.key?.let {
            it == directionValue
        } ?: true

    private fun check(filterValue: String?, checkValue: String?) =
        if (filterValue != null) filterValue == checkValue else true

    private fun checkContains(filterValue: String?, checkValue: String?) =
        if (filterValue != null) checkValue?.contains(filterValue) ?: true else true

    /**
     * Starts from 2 and adds one for a set status, so the defaults give 3; direction and division
     * never change the count.
     */
    fun filterCounter(): Int {
        val counter = 2
        return counter + if (status != null) 1 else 0
    }
}
