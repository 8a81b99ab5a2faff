/*
 * Holds a title and a regex that ReportsFilter matches against the whole report type.
 */
package com.bratedex.titanup.data.internal

class PaymentReportType(
    var title: String? = null,
    var regexType: String? = null
)
