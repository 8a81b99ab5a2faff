/*
 * Gson-mapped response that adds a nullable, reassignable GT_TRANSPORT_COMPANIES list to
 * MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidTransportCompaniesResult(
    @SerializedName("GT_TRANSPORT_COMPANIES")
    var GT_TRANSPORT_COMPANIES: ArrayList<GT_TRANSPORT_COMPANY>?
) : MessageResponse(), Serializable
