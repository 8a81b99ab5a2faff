/*
 * Carries an availability flag and a message, both nullable and mapped by Gson.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AvailabilityResponse(@SerializedName("isAvailable") var isAvailable: Boolean?, @SerializedName("message") var message: String?) : Serializable
