/*
 * Pairs an origin and a destination as one non-null request value.
 */
package com.bratedex.titanup.data.input

data class GoogleRequest(
    val origin: String,
    val destination: String
)
