/*
 * Holds the terms-of-use object, and termsFormatted falls back to "/" when that object is missing.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TermsResponse(
    @field:SerializedName("GS_TERMS_OF_USE") var termsOfUse: GsTermsOfUse? = null
) : MessageResponse(), Serializable {

    val termsFormatted get() = termsOfUse?.termsFormatted ?: "/"

}
