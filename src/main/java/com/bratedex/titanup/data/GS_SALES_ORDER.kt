/*
 * Holds a sales order number that Gson reads from the "SALESORDER" key, not "SALES_ORDER".
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GS_SALES_ORDER(
    @SerializedName("SALESORDER")
    val SALES_ORDER: String?
) : Serializable
