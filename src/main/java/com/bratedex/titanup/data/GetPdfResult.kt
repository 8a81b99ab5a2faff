/*
 * Response payload that adds an optional PDF model to the inherited message fields.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetPdfResult(
    @SerializedName("GS_PDF") val GS_PDF: GS_PDF_MODEL?
): MessageResponse(), Serializable {
}
