/*
 * Gson-mapped response that adds a nullable, read-only GT_PRODUCTS list to MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidProductsResult(
    @SerializedName("GT_PRODUCTS")
    val GT_PRODUCTS: List<GT_PRODUCT>?,
) : MessageResponse(), Serializable
