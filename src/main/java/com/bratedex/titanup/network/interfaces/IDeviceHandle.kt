/*
 * Registers, unregisters and replaces a device entry on the server. Every value is passed as a
 * query parameter on a POST with no body, and each reply is read as a plain String. The shared
 * instance is read through deliveryHandleService's generated getter, since no extra accessor is
 * declared.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.http.POST
import retrofit2.http.Query

interface IDeviceHandle {

    /**
     * Note the lower-case portalId key, shared by all three device calls.
     */
    @POST("api/serverscript/devicehandle/registerDevice")
    suspend fun registerDevice(
        @Query("deviceId") deviceId: String,
        @Query("portalId") portalId: String,
        @Query("deviceType") deviceType: String
    ): String

    @POST("api/serverscript/devicehandle/unregisterDevice")
    suspend fun unregisterDevice(
        @Query("deviceId") deviceId: String,
        @Query("portalId") portalId: String,
        @Query("deviceType") deviceType: String
    ): String

    /**
     * Takes both the previous and the new device identifier in a single request.
     */
    @POST("api/serverscript/devicehandle/updateDevice")
    suspend fun updateDevice(
        @Query("oldDevice") oldDevice: String,
        @Query("newDevice") newDevice: String,
        @Query("portalId") portalId: String,
        @Query("deviceType") deviceType: String
    ): String
}

/**
 * Built once on the base URL and reused by every caller.
 */
val deviceHandleService: IDeviceHandle =
    ApiClient.instance(GlobalEnvironment.baseURL).create(IDeviceHandle::class.java)
