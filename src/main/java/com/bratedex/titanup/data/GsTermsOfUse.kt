/*
 * Carries the terms text read from the "TERMS" key.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GsTermsOfUse(
    @SerializedName("TERMS")
    var terms: String? = null,
) : Serializable {

    /**
     * Shows "/" when no terms were sent.
     */
    val termsFormatted get() = terms ?: "/"
}
