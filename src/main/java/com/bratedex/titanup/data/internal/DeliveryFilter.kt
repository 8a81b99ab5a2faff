/*
 * Holds delivery filter criteria: a search text, a from and to date pair built by shifting
 * now(Date()) with offset, and optional division, transport company, driver, truck and status
 * choices. Each check method takes one candidate value and returns true when its criterion is
 * unset or matches, so a caller can combine the checks with and. Because it is a data class, it
 * supplies equals and copy across all of these fields.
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

data class DeliveryFilter(
    var searchTerm: String? = null,
    var dateFrom: Date = now(Date()).offset(-14, 0, 0),
    var dateTo: Date = now(Date()).offset(14, 0, 0),
    var division: GT_DIVISION? = null,
    var transportCompany: GT_TRANSPORT_COMPANY? = null,
    var driver: GT_DRIVER? = null,
    var truck: GT_TRUCK? = null,
    var status: GT_DELIVERY_STATUS? = GT_DELIVERY_STATUS("-1", TitanApplication.titanApp.getString(R.string.all)),
) {
    fun checkSearchTerm(term: String?) = checkContains(searchTerm, term)
    fun checkDivision(division: String?) = check(this.division?.DIVISION, division)
    fun checkTransportCompany(transportCompany: String?) =
        check(this.transportCompany?.TRANSPORTID, transportCompany)

    fun checkDriver(driver: String?) = check(this.driver?.DRIVERID, driver)
    fun checkTruck(truck: String?) = check(this.truck?.TRUCKID, truck)
    /**
     * A null filter status or a null DELIVERY_STATUS passes. Otherwise the id must equal the
     * enum's status turned into text by toString, and a null enum gives the text null.
     */
    fun checkStatus(status: TruckStatusEnum?) =
        this.status?.DELIVERY_STATUS?.equals(status?.status.toString()) ?: true

    private fun check(filterValue: String?, checkValue: String?): Boolean {
        // A set criterion needs exact equality, so a null candidate fails against it.
        return if (filterValue != null) filterValue == checkValue else true
    }

    /**
     * A null checked value always passes. Otherwise the checked value must contain the filter
     * text, lower-cased as the caller lower-cases the street and city.
     */
    private fun checkContains(filterValue: String?, checkValue: String?): Boolean {
        // A null searchTerm becomes an empty string, which every candidate contains, so it passes
        // everything.
        return if (checkValue != null) checkValue.contains(filterValue.orEmpty().lowercase()) else true
    }

    /**
     * The default status is non-null, so a fresh filter returns 3; setting status to null gives 2.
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
