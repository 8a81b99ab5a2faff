/*
 * Holds the reply to a terms acceptance: whether the terms were updated and the terms version.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AcceptTermResult(@field:SerializedName("termsUpdated") var termsUpdated: Boolean?, @SerializedName("termsVersion")
                       var termsVersion: String?) : Serializable
