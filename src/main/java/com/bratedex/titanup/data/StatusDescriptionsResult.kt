/*
 * Carries four status code lists, for credit, delivery, order and rejection statuses, each read
 * from its own JSON key, and any of them may be null.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StatusDescriptionsResult(
    @field:SerializedName("GT_CREDIT_STATUS") var GT_CREDIT_STATUS: ArrayList<GT_CREDIT_STATUS>?,
    @field:SerializedName("GT_DELIVERY_STATUS") var GT_DELIVERY_STATUS: ArrayList<GT_DELIVERY_STATUS>?,
    @field:SerializedName("GT_ORDER_STATUS") var GT_ORDER_STATUS: ArrayList<GT_ORDER_STATUS>?,
    @field:SerializedName("GT_REJECTION_STATUS") var GT_REJECTION_STATUS: ArrayList<GT_REJECTION_STATUS>?
) : MessageResponse(), Serializable
