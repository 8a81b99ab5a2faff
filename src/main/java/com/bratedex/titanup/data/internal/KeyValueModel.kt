package com.bratedex.titanup.data.internal

import java.io.Serializable

/**
 * One row of a picker or filter: the key travels with the pick, the value is what is shown.
 */
data class KeyValueModel(val key: String?, val value: String?) : Serializable
