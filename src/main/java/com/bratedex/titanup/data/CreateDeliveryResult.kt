/*
 * Adds a nullable GS_DELIVERY payload, read from the "GS_DELIVERY" key, to MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CreateDeliveryResult(@field:SerializedName("GS_DELIVERY")
                           val GS_DELIVERY: GS_DELIVERY?) : MessageResponse(), Serializable
