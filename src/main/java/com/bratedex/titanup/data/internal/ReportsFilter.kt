/*
 * Holds report filter criteria, with dates set from now() through offset, and passes each check
 * whose criterion is unset. Report types match by full regex, while invoices and search terms
 * match by equality.
 */
package com.bratedex.titanup.data.internal

import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.extensions.offset
import java.util.Date

class ReportsFilter(
    var searchTerm: String? = null,
    var dateFrom: Date = now(Date()).offset(0, -1, 0),
    var dateTo: Date = now(Date()),
    var paymentReportType: PaymentReportType? = null,
    var invoice: Invoice? = null
) {

    /**
     * Uses exact equality, so "45" does not match "4512".
     */
    fun checkSearchTerm(term: String?) = check(searchTerm, term)
    fun checkType(type: String?) = checkRegex(paymentReportType?.regexType, type)
    fun checkInvoice(invoice: String?) =
        check(this.invoice?.regexType, invoice)


    private fun check(filterValue: String?, checkValue: String?) =
        if (filterValue != null) filterValue == checkValue else true

    /**
     * The regex must cover the whole value: "Z.*" matches "Z1" but not "AZ1". A null value passes,
     * and an invalid pattern throws while compiling.
     */
    private fun checkRegex(filterValue: String?, checkValue: String?) =
        filterValue?.toRegex()?.let { regex -> checkValue?.let { regex.matches(it) } } ?: true


    private fun checkContains(filterValue: String?, checkValue: String?) =
        if (filterValue != null) checkValue?.contains(filterValue) ?: true else true

    /**
     * Starts from 2 and adds one each for a set type and invoice, so setting both gives 4.
     */
    fun filterCounter(): Int {
        var counter = 2
        counter += if (paymentReportType != null) 1 else 0
        counter += if (invoice != null) 1 else 0
        return counter
    }

}
