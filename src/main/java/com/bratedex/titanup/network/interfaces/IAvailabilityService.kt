/*
 * Declares the availability lookup and shares one Retrofit instance built on the base URL.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.AvailabilityResponse
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.http.GET
import retrofit2.http.Query

interface IAvailabilityService {
    /**
     * The query key here is portalId with a lower-case d, not the portalID key used by most other
     * services.
     */
    @GET("public/serverscript/getavailabilityservice/availability")
    suspend fun availability(@Query("portalId") portalID: String): AvailabilityResponse
}

val availabilityService: IAvailabilityService =
    ApiClient.instance(GlobalEnvironment.baseURL).create(IAvailabilityService::class.java)
@JvmName("availabilityServiceOf") fun getAvailabilityService() = availabilityService
