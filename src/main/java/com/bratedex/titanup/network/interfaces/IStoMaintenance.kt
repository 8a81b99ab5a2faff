/*
 * Declares the STO list query, which filters by date range, sto and transport and returns its
 * result inside GlobalResponse.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.STOListResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Its service value is built in IStoMaintenanceKt.kt, read through getStoService() or stoService.
 */
interface IStoMaintenance {

    @GET("api/serverscript/stomaintenance/stoList")
    suspend fun stoList(
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("sto") sto: String,
        @Query("transport") transport: String,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<STOListResult>
}
