/*
 * Requests a route from the export host by posting a GoogleRouteInput and reading a
 * GpsNavigateInfo, and shares one Retrofit instance through googleApiService.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.GpsNavigateInfo
import com.bratedex.titanup.data.input.GoogleRouteInput
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.http.Body
import retrofit2.http.POST

interface IGoogleApi {
    /**
     * Goes to exportUrl rather than baseURL, as IExport and IGps do, and the reply has no
     * GlobalResponse wrapper.
     */
    @POST("api/Gps/directions")
    suspend fun getRoute(@Body input: GoogleRouteInput): GpsNavigateInfo
}

val googleApiService: IGoogleApi =
    ApiClient.instance(GlobalEnvironment.exportUrl).create(IGoogleApi::class.java)
@JvmName("googleApiServiceOf") fun getGoogleApiService() = googleApiService
