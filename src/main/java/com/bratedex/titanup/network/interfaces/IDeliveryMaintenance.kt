/*
 * Declares the delivery maintenance calls: changing delivery partners, creating deliveries and STO
 * deliveries, fetching a document as a PDF, and listing deliveries. Each call puts portalID and
 * language in the query and wraps its result in GlobalResponse. The POST calls send their input
 * object as the request body, while the GET calls pass every filter as a query parameter. One
 * Retrofit instance on the base URL is created once and shared through deliveryService.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.ChangeDeliveryPartnersResult
import com.bratedex.titanup.data.CreateDeliveryResult
import com.bratedex.titanup.data.CreateStoDeliveryResult
import com.bratedex.titanup.data.DeliveryListResult
import com.bratedex.titanup.data.GetPdfResult
import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.input.ChangeDeliveryPartnersInput
import com.bratedex.titanup.data.input.CreateDeliveryInput
import com.bratedex.titanup.data.input.CreateStoDeliveryInput
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IDeliveryMaintenance {

    /**
     * The partner changes travel in the body, and only portalID and language go into the URL.
     */
    @POST("api/serverscript/deliverymaintenance/changeDeliveryPartners")
    suspend fun changeDeliveryPartners(
        @Body changeDeliveryPartnersInput: ChangeDeliveryPartnersInput,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<ChangeDeliveryPartnersResult>

    /**
     * The delivery to create is described entirely by the body, and the server's answer comes back
     * as CreateDeliveryResult inside GlobalResponse.
     */
    @POST("api/serverscript/deliverymaintenance/createDelivery")
    suspend fun createDelivery(
        @Body createDeliveryInput: CreateDeliveryInput,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<CreateDeliveryResult>

    /**
     * The body type is CreateStoDeliveryInput; the parameter name has no effect on the request,
     * only the type and its contents do.
     */
    @POST("api/serverscript/deliverymaintenance/createStoDelivery")
    suspend fun createStoDelivery(
        @Body changeDeliveryPartnersInput: CreateStoDeliveryInput,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<CreateStoDeliveryResult>

    @GET("api/serverscript/deliverymaintenance/getPDF")
    suspend fun downloadFile(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String?,
        @Query("documentNumber") documentNumber: String,
        @Query("documentType") documentType: String,
    ): GlobalResponse<GetPdfResult>

    /**
     * All nine parameters are non-null Strings, so every key is always sent. onlyOpen is a String
     * rather than a Boolean, so the caller decides its exact text.
     */
    @GET("api/serverscript/deliverymaintenance/getDeliveryList")
    suspend fun getDeliveryList(
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("onlyOpen") onlyOpen: String,
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("partner") partner: String,
        @Query("salesOrder") salesOrder: String,
        @Query("delivery") delivery: String,
        @Query("sto") sto: String,
    ): GlobalResponse<DeliveryListResult>
}

val deliveryService = ApiClient.instance(GlobalEnvironment.baseURL).create(IDeliveryMaintenance::class.java)
@JvmName("deliveryServiceOf") fun getDeliveryService() = deliveryService
