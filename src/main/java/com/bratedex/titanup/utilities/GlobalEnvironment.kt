/*
 * Holds app-wide settings as mutable properties: service URLs, portal ID, time zone and feature
 * flags start from fixed defaults, while language lists, incoterm lists, excluded plants and
 * ignored columns come from BuildConfig for the build. Being vars, any code can change them at
 * runtime.
 */
package com.bratedex.titanup.utilities

import com.bratedex.titanup.BuildConfig

object GlobalEnvironment {

    var googleMapApiURL = "https://maps.googleapis.com/"
    var baseURL = "https://backend.example/"
    var exportUrl = "https://portal.example/"
    var portalID = "PORTAL_ID_PLACEHOLDER"
    /**
     * A null BuildConfig language list becomes an empty array, so this property is never null.
     */
    var languages = BuildConfig.languages ?: emptyArray()
    var transportSelectionOptional = false
    var transportSelectionIncoterms = BuildConfig.transport_selection_incoterms
    var transportCompanySelectionIncoterms: Array<String> = BuildConfig.transport_company_selection_incoterms
    var defaultRequestFilter = false
    var multipleProductDelivery = true
    var vehiclesLinkedToTC = true
    var deliveryDateInSoDivision: Array<String> = BuildConfig.delivery_date_in_so_division
    var timeZone: String = "Europe/Belgrade"
    var privacyPolicyUrl: String = "https://portal.example/assets/plant/doc/privacy-policy.html"
    var columnsToIgnore: Array<String> = BuildConfig.columns_to_ignore
    var titanComment: Boolean = true
    var remainingCreditFunctionality: Boolean = true
    var showGpsFunctionality: Boolean = false
    var onlyGPSTrucksForTerminal: Boolean = false
    var transportSelectionExcludedPlantsForOrganizedTransport: Array<String> = BuildConfig.transport_selection_excluded_plants_for_organized_transport
    var pricesValueVisibility: Boolean = true
    var ignoreExcelColumnsRequests: Array<String>? = BuildConfig.ignore_excel_columns_requests
    var driverLinkedToTC: Boolean = false
}
