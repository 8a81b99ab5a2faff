/*
 * Serializes any Serializable value to a JSON string with a new Gson instance.
 */
package com.bratedex.titanup.extensions

import com.google.gson.Gson
import java.io.Serializable

fun <T : Serializable> T.toJson(): String = Gson().toJson(this)
