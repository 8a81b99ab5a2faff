/*
 * Holds the criteria used to narrow a list of sales orders, and checks one order field at a time
 * against them. Callers pass each order's value to the matching check method, and a criterion left
 * null lets every value through. The default status depends on
 * GlobalEnvironment.defaultRequestFilter: it is either a status with a null code, which matches
 * everything, or code "A". filterCounter reports how many criteria are in effect.
 */
package com.bratedex.titanup.data.internal

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.GT_DIVISION
import com.bratedex.titanup.data.GT_INCOTERM
import com.bratedex.titanup.data.GT_ORDER_STATUS
import com.bratedex.titanup.data.GT_PLANT
import com.bratedex.titanup.data.GT_VALID_TRANSPGRP
import com.bratedex.titanup.extensions.offset
import com.bratedex.titanup.extensions.now
import com.bratedex.titanup.utilities.GlobalEnvironment
import java.util.Date

data class SalesOrderFilter (
	var searchTerm:String? = null,
	var dateFrom: Date = now(Date()).offset(0,-1,0),
	var dateTo: Date = now(Date()),
	var transpGroup: GT_VALID_TRANSPGRP? = null,
	var plant: GT_PLANT? = null,
	var incoterm: GT_INCOTERM? = null,
	var division: GT_DIVISION? = null,
	var status: GT_ORDER_STATUS? = if (GlobalEnvironment.defaultRequestFilter) GT_ORDER_STATUS(null, TitanApplication.titanApp.getString(R.string.all)) else GT_ORDER_STATUS("A", TitanApplication.titanApp.getString(R.string.status_not_delivered))
) {
	/**
	 * Starts at 2 because both dates are always set, and each non-null selection adds one. The
	 * defaults give 3, and setting plant as well as status gives 4.
	 */
	fun filterCounter(): Int {
		var count = 2
		transpGroup?.let { count++ }
		plant?.let { count++ }
		incoterm?.let { count++ }
		division?.let { count++ }
		status?.let { count++ }
		return count
	}
	fun checkSearchTerm(term: String?) = this.checkContains(this.searchTerm, term)
	fun checkTranspGroup(transpGroup: String?) = this.check(this.transpGroup?.TRANS_GROUP, transpGroup)
	fun checkPlant(plant: String?) = this.check(this.plant?.PLANT, plant)
	fun checkIncoterm(incoterm: String?) = this.check(this.incoterm?.INCOTERM, incoterm)
	fun checkDivision(division: String?) = this.check(this.division?.DIVISION, division)
	fun checkStatus(status: String?) = this.check(this.status?.ORDER_STATUS, status)
	/**
	 * Exact, case-sensitive match; a null filter value, such as the default status with a null
	 * code, lets any value through.
	 */
	private fun check(filterValue: String?, checkValue: String?) = if (filterValue != null) filterValue == checkValue else true
	/**
	 * A null value being checked passes. Otherwise it must contain the search term, lower-cased as
	 * the caller lower-cases the ship-to address.
	 */
	private fun checkContains(filterValue: String?, checkValue: String?) = if (checkValue != null && filterValue != null) checkValue.contains(filterValue.lowercase()) else true
}
