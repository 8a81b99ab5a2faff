/*
 * Response to creating a delivery; Gson fills the delivery from the GS_DELIVERY key.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateStoDeliveryResult(@SerializedName("GS_DELIVERY")
val GS_DELIVERY: GS_DELIVERY?): MessageResponse(), Serializable
