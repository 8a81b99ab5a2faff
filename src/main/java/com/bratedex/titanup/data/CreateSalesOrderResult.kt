/*
 * Response to creating a sales order; Gson fills the created order from the GS_SALESORDER key.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateSalesOrderResult(
    @SerializedName("GS_SALESORDER")
    val GS_SALES_ORDER: GS_SALES_ORDER?): MessageResponse(), Serializable
