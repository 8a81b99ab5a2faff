/*
 * Export request body that pairs column definitions with rows of any Serializable type.
 */
package com.bratedex.titanup.data.input

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The timeZone property is serialized under the lowercase key "timezone".
 */
class DownloadRequest<T : Serializable>(
        @SerializedName("columns")
        var columns : ArrayList<ExportColummns>,

        @SerializedName("data")
        var data : ArrayList<T>,

        @SerializedName("fileName")
        val fileName: String,

        @SerializedName("timezone")
        val timeZone: String
) : Serializable
