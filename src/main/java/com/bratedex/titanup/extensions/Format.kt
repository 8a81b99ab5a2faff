/*
 * Holds date and time pattern strings as compile-time constants for shared use.
 */
package com.bratedex.titanup.extensions

object Format {
    const val yyyy_MM_ddTHHmmssSSS = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    const val HHmmss = "HH:mm:ss"
    const val dateTimeFormat = "dd.MM.yyyy HH:mm"
    const val dateTimeMonthFormat = "MMM dd,yyyy HH:mm"
}
