/*
 * Holds the same criteria as DeliveryFilter but with a different default date pair, using offsets
 * -5,0,0 and 0,1,0 from now(Date()). Each check returns true when its criterion is unset or
 * matches the candidate. It is not a data class, so instances compare by identity. Its search
 * check neither lower-cases the term nor turns a null term into text.
 */
package com.bratedex.titanup.data.internal

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DELIVERY_STATUS
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_DRIVER
import com.bratedex.titanup.data.GT_TRANSPORT_COMPANY
import com.bratedex.titanup.data.GT_TRUCK
import com.bratedex.titanup.enum_.TruckStatusEnum
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset

import java.util.Date

class DeliveryMapFilter(
    var searchTerm: String? = null,
    var dateFrom: Date = now(Date()).offset(-5, 0, 0),
    var dateTo: Date = now(Date()).offset(0, 1, 0),
    var division: GT_DIVISION? = null,
    var transportCompany: GT_TRANSPORT_COMPANY? = null,
    var driver: GT_DRIVER? = null,
    var truck: GT_TRUCK? = null,
    var status: GT_DELIVERY_STATUS? = GT_DELIVERY_STATUS("-1", TitanApplication.titanApp.getString(R.string.all)),
) {
    fun checkSearchTerm(term: String?) = checkContains(searchTerm, term)
    fun checkDivision(division: String?) = check(this.division?.DIVISION, division)
    fun checkTransportCompany(transportCompany: String?) = check(this.transportCompany?.TRANSPORTID, transportCompany)
    fun checkDriver(driver: String?) = check(this.driver?.DRIVERID, driver)
    fun checkTruck(truck: String?) = check(this.truck?.TRUCKID, truck)
    /**
     * A null DELIVERY_STATUS passes. Otherwise it must equal the enum's status as text from
     * toString, where a null enum gives the text null.
     */
    fun checkStatus(status: TruckStatusEnum?) =
        this.status?.DELIVERY_STATUS?.equals(status?.status.toString()) ?: true

    private fun check(filterValue: String?, checkValue: String?): Boolean {
        return if (filterValue != null) filterValue == checkValue else true
    }

    /**
     * Matching is case-sensitive, since neither side is lower-cased here.
     */
    private fun checkContains(filterValue: String?, checkValue: String?): Boolean {
        // A null candidate or a null filter passes. Otherwise the candidate must contain the filter's text.
        return if (checkValue != null && filterValue != null) checkValue.contains(filterValue) else true
    }

    /**
     * With the default non-null status, a fresh filter returns 3; clearing status gives 2.
     */
    fun filterCounter(): Int {
        // dateFrom and dateTo are always set
        var amount = 2

        if (division != null) amount++
        if (transportCompany != null) amount++
        if (driver != null) amount++
        if (truck != null) amount++
        if (status != null) amount++
        return amount
    }
}
