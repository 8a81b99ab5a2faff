/*
 * Holds one STO row as seven nullable strings whose SerializedName keys match the propertyName
 * values of ExportColummns.STOColumns in order.
 */
package com.bratedex.titanup.data.input

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key STO is read into id, and every field is kept as nullable text.
 */
class ExportSTO(
        @SerializedName("STO")
        var id: String?,
        @SerializedName("CREATION_DATE")
        var creation_date: String?,
        @SerializedName("ISS_PLANT_NAME")
        var iss_plant_name: String?,
        @SerializedName("REC_PLANT_NAME")
        var rec_plant_name: String?,
        @SerializedName("MATERIAL_DESC")
        var material_desc: String?,
        @SerializedName("QUANTITY")
        var quantity: String?,
        @SerializedName("STO_LINE_STATUS")
        var sto_line_status: String?

) : Serializable {
}
