/*
 * Gson-mapped response that maps the JSON key GT_VALID_TRANSPGRP to a nullable list on
 * MessageResponse.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ValidTransportGroupResult(
    @SerializedName("GT_VALID_TRANSPGRP")
    val GT_VALID_TRANSPGRP: ArrayList<GT_VALID_TRANSPGRP>?
) : MessageResponse(), Serializable
