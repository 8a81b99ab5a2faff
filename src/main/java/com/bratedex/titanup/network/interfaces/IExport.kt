/*
 * Posts export requests to the export host rather than the base URL, and receives the generated
 * PDF or Excel file as a raw ResponseBody.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IExport {
    /**
     * The body is typed Any, so the configured converter serializes whatever object the caller
     * passes. The returned ResponseBody streams the file and is meant to be closed by whoever
     * reads it.
     */
    @POST("api/Export/pdf")
    suspend fun exportPdf(@Body requestInput: Any): ResponseBody

    @POST("api/Export/excel")
    suspend fun exportExcel(@Body requestInput: Any): ResponseBody

}

val exportService: IExport =
    ApiClient.instance(GlobalEnvironment.exportUrl).create(IExport::class.java)
@JvmName("exportServiceOf") fun getExportService() = exportService
