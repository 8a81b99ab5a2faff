/*
 * Holds an optional message, title and icon resource ID for an error display.
 */
package com.bratedex.titanup.extensions

class ErrorMessage (
    val message: String? = null,
    val title: String? = null,
    val iconRes: Int? = null
)
