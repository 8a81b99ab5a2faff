/*
 * Gson-mapped response that adds a nullable, reassignable GT_DRIVERS list to MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidDriversResult(
    @SerializedName("GT_DRIVERS")
    var GT_DRIVERS: ArrayList<GT_DRIVER>?
) : MessageResponse(), Serializable
