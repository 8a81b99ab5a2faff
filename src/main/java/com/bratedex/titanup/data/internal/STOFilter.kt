package com.bratedex.titanup.data.internal

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.utilities.GlobalEnvironment
import java.util.Date
import java.util.Locale

/**
 * Defaults cover the last month up to now, and the status filter is never null by default; its
 * code is null when GlobalEnvironment.defaultRequestFilter is set.
 */
data class STOFilter (
	var searchTerm:String? = null,
	var dateFrom: Date = now(Date()).offset(0,-1,0),
	var dateTo: Date = now(Date()),
	var status: GT_ORDER_STATUS? = if (GlobalEnvironment.defaultRequestFilter) GT_ORDER_STATUS(null, TitanApplication.titanApp.getString(R.string.all)) else GT_ORDER_STATUS("A", TitanApplication.titanApp.getString(R.string.status_not_delivered))
) {
	// The two date fields are always counted as active filters
	fun filterCounter(): Int {
		var count = 2
		return count
	}
	fun checkSearchTerm(term: String?) = this.checkContains(this.searchTerm, term)
	fun checkStatus(status: String?) = this.check(this.status?.ORDER_STATUS, status)
	private fun check(filterValue: String?, checkValue: String?): Boolean {
		// A null filter value matches everything. Otherwise the comparison ignores case using
		// Locale.ROOT, so results do not depend on the device language.
		return if (filterValue != null) filterValue.lowercase(
			Locale.ROOT
		) == checkValue?.lowercase(Locale.ROOT)
		else true
	}
	private fun checkContains(filterValue: String?, checkValue: String?): Boolean {
		// A null search term or a null value being checked always passes. Otherwise the value must contain the search
		// term, ignoring case.
		return if (checkValue != null && filterValue != null) checkValue.lowercase(Locale.ROOT).contains(filterValue.lowercase(Locale.ROOT))
		else true
	}
}
