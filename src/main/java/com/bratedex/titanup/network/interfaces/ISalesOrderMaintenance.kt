/*
 * Declares the sales order calls: closing and creating orders, and reading the credit list, the
 * payment report and the order list. The two POST calls send their input object as the body, while
 * the three GETs pass soldTo and date values as query parameters. All five add portalID and
 * language and return a GlobalResponse. One instance on the base URL is created once and shared
 * through salesOrderService.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.CloseSalesOrderResult
import com.bratedex.titanup.data.CreateSalesOrderResult
import com.bratedex.titanup.data.CreditListResult
import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.PaymentReportResult
import com.bratedex.titanup.data.SalesOrderListResult
import com.bratedex.titanup.data.input.CloseSalesOrderInput
import com.bratedex.titanup.data.input.CreateSalesOrderInput
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ISalesOrderMaintenance {

    /**
     * The order to close is identified by the CloseSalesOrderInput body.
     */
    @POST("api/serverscript/salesordermaintenance/closeSalesOrder")
    suspend fun closeSalesOrder(
        @Body closeSalesOrderInput: CloseSalesOrderInput,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<CloseSalesOrderResult>

    /**
     * The whole order travels in the CreateSalesOrderInput body, and the query carries only portal
     * and language.
     */
    @POST("api/serverscript/salesordermaintenance/createSalesOrder")
    suspend fun createSalesOrder(
        @Body createSalesOrderInput: CreateSalesOrderInput,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<CreateSalesOrderResult>

    /**
     * Takes a single date instead of the from/to range used by getPaymentReport and
     * salesOrderList.
     */
    @GET("api/serverscript/salesordermaintenance/creditList")
    suspend fun creditList(
        @Query("soldTo") soldTo: String,
        @Query("date") date: String,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<CreditListResult>

    /**
     * dateFrom and dateTo are sent as plain strings, so their format is whatever the caller
     * builds; nothing here converts them.
     */
    @GET("api/serverscript/salesordermaintenance/getPaymentReport")
    suspend fun getPaymentReport(
        @Query("soldTo") soldTo: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<PaymentReportResult>

    /**
     * salesOrder is a required, non-null final parameter, so even an unfiltered list request must
     * pass a value for it.
     */
    @GET("api/serverscript/salesordermaintenance/salesOrderList")
    suspend fun salesOrderList(
        @Query("soldTo") soldTo: String,
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String,
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("salesOrder") salesOrder: String
    ): GlobalResponse<SalesOrderListResult>

}

val salesOrderService =
    ApiClient.instance(GlobalEnvironment.baseURL).create(ISalesOrderMaintenance::class.java)
@JvmName("salesOrderServiceOf") fun getSalesOrderService() = salesOrderService
