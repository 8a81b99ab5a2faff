/*
 * Holds the nullable string Gson reads from the "PDF" key.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GS_PDF_MODEL(
    @SerializedName("PDF")
    val PDF: String?
) : Serializable
