/*
 * Carries one contract record and its nested items, mapped from upper-case JSON keys by Gson; the
 * getters give display and loop code non-null values, with "/" standing in for a missing
 * description.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GT_VALID_CONTRACT (
    @SerializedName("CONTRACT") val CONTRACT: String?,
    @SerializedName("SALES_ORDER") val SALES_ORDER: String?,
    @SerializedName("TRANSP_GROUP") val TRANSP_GROUP: String?,
    @SerializedName("DIVISION") val DIVISION: String?,
    @SerializedName("SOLD_TO") val SOLD_TO: String?,
    @SerializedName("CUST_REFERENCE") val CUST_REFERENCE: String?,
    @SerializedName("DESCRIPTION") val DESCRIPTION: String?,
    @SerializedName("VALID_FROM") val VALID_FROM: String?,
    @SerializedName("VALID_TO") val VALID_TO: String?,
    @SerializedName("PLANT") val PLANT: String?,
    @SerializedName("ITEMS")  val ITEMS: ArrayList<ItemContract>?
): Serializable {

    val descriptionFormatted: String get() = this.DESCRIPTION ?: "/"
    /**
     * Builds a new empty list on each call when ITEMS is null, so anything added to that list is
     * lost.
     */
    val items: ArrayList<ItemContract> get() = this.ITEMS ?: arrayListOf()
}
