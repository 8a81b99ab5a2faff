/*
 * Fetches truck GPS positions from the export host by posting a GpsInput, and shares one Retrofit
 * instance through gpsService.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.GpsInfo
import com.bratedex.titanup.data.GpsInput
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.http.Body
import retrofit2.http.POST

interface IGps {
    /**
     * The reply is decoded straight into an ArrayList of GpsInfo, with no GlobalResponse wrapper
     * around it.
     */
    @POST("api/Gps/truck-gps")
    suspend fun getCoordinates(@Body input: GpsInput): ArrayList<GpsInfo>
}

val gpsService: IGps =
    ApiClient.instance(GlobalEnvironment.exportUrl).create(IGps::class.java)
@JvmName("gpsServiceOf") fun getGpsService() = gpsService
