/*
 * Holds a title and a pattern string that ReportsFilter compares by exact equality.
 */
package com.bratedex.titanup.data.internal

class Invoice (
    var title: String? = null,
    var regexType: String? = null
)
