/*
 * Declares GET lookups for sold-to parties, divisions, plants, products, incoterms, order types,
 * ship-to parties, transport companies and groups, drivers, trailers, trucks and status
 * descriptions. Each call sends portalID and language, passes every other filter as a non-null
 * query parameter, and returns its result inside GlobalResponse. Many lookups take values that
 * other lookups return. For example, plants need soldTo and division, and products need soldTo,
 * shipTo, transpGroup, division, incoterms, plant and contract. One Retrofit instance on the base
 * URL is created once and shared through getValidDataService.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.StatusDescriptionsResult
import com.bratedex.titanup.data.ValidContractsResult
import com.bratedex.titanup.data.ValidDivisionResult
import com.bratedex.titanup.data.ValidDriversResult
import com.bratedex.titanup.data.ValidPlantsResult
import com.bratedex.titanup.data.ValidProductsResult
import com.bratedex.titanup.data.ValidSOIncotermsResult
import com.bratedex.titanup.data.ValidSOTypeResult
import com.bratedex.titanup.data.ValidShipToResult
import com.bratedex.titanup.data.ValidSoldToResult
import com.bratedex.titanup.data.ValidTrailersResult
import com.bratedex.titanup.data.ValidTransportCompaniesResult
import com.bratedex.titanup.data.ValidTransportGroupResult
import com.bratedex.titanup.data.ValidTrucksResult
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.http.GET
import retrofit2.http.Query

interface IGetValidData {

    /**
     * Keyed only by soldTo beyond portal and language. getValidShipTo and getValidProducts each
     * take a separate contract query value.
     */
    @GET("api/serverscript/getvaliddata/getValidContracts")
    suspend fun getValidContracts(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
    ): GlobalResponse<ValidContractsResult>

    /**
     * Depends only on soldTo. Plants, transport groups, ship-to parties and products all take a
     * division value as a filter.
     */
    @GET("api/serverscript/getvaliddata/getValidDivision")
    suspend fun getValidDivision(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
    ): GlobalResponse<ValidDivisionResult>

    /**
     * Plants are narrowed by both soldTo and division.
     */
    @GET("api/serverscript/getvaliddata/getValidPlants")
    suspend fun getValidPlants(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
        @Query("division") division: String
    ): GlobalResponse<ValidPlantsResult>

    /**
     * Has the most filters of any lookup here, seven beyond portal and language. All are non-null,
     * so every key is always sent.
     */
    @GET("api/serverscript/getvaliddata/getValidProducts")
    suspend fun getValidProducts(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
        @Query("shipTo") shipTo: String,
        @Query("transpGroup") transpGroup: String,
        @Query("division") division: String,
        @Query("incoterms") incoterms: String,
        @Query("plant") plant: String,
        @Query("contract") contract: String
    ): GlobalResponse<ValidProductsResult>

    /**
     * Like getValidContracts, keyed only by soldTo.
     */
    @GET("api/serverscript/getvaliddata/getValidSOIncoterms")
    suspend fun getValidSOIncoterms(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
    ): GlobalResponse<ValidSOIncotermsResult>

    /**
     * Also keyed only by soldTo.
     */
    @GET("api/serverscript/getvaliddata/getValidSOType")
    suspend fun getValidSOType(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
    ): GlobalResponse<ValidSOTypeResult>

    /**
     * Narrowed by soldTo, transpGroup, division and contract. The query key is transpGroup, so
     * callers must pass the group under that name.
     */
    @GET("api/serverscript/getvaliddata/getValidShipTo")
    suspend fun getValidShipTo(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
        @Query("transpGroup") transpGroup: String,
        @Query("division") division: String,
        @Query("contract") contract: String
    ): GlobalResponse<ValidShipToResult>

    /**
     * One of two lookups here, with getStatusDescriptions, that take nothing beyond portalID and
     * language.
     */
    @GET("api/serverscript/getvaliddata/getValidSoldTo")
    suspend fun getValidSoldTo(
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<ValidSoldToResult>

    /**
     * Filters by truck, trailer and driver plus salesOrder, delivery and sto. Unlike the driver,
     * trailer and truck lookups, it takes no transportID.
     */
    @GET("api/serverscript/getvaliddata/getValidTransportCompanies")
    suspend fun getValidTransportCompanies(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("truck") truck: String,
        @Query("trailer") trailer: String,
        @Query("driver") driver: String,
        @Query("salesOrder") salesOrder: String,
        @Query("delivery") delivery: String,
        @Query("sto") sto: String
    ): GlobalResponse<ValidTransportCompaniesResult>

    /**
     * The path segment is spelled getValidTranportGroup while the function is
     * getValidTransportGroup. Only the path string reaches the server, so it must stay exactly as
     * written.
     */
    @GET("api/serverscript/getvaliddata/getValidTranportGroup")
    suspend fun getValidTransportGroup(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("soldTo") soldTo: String,
        @Query("division") division: String
    ): GlobalResponse<ValidTransportGroupResult>

    /**
     * Drivers, trailers and trucks are all keyed by transportID together with salesOrder, delivery
     * and sto.
     */
    @GET("api/serverscript/getvaliddata/getValidDrivers")
    suspend fun getValidDrivers(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("transportID") transportID: String,
        @Query("salesOrder") salesOrder: String,
        @Query("delivery") delivery: String,
        @Query("sto") sto: String,
    ): GlobalResponse<ValidDriversResult>

    /**
     * Takes no filters besides portal and language, and returns the status descriptions in the
     * requested language.
     */
    @GET("api/serverscript/getvaliddata/getStatusDescriptions")
    suspend fun getStatusDescriptions(
        @Query("portalID") portalID: String,
        @Query("language") language: String
    ): GlobalResponse<StatusDescriptionsResult>

    /**
     * Same filters as getValidDrivers, plus plate.
     */
    @GET("api/serverscript/getvaliddata/getValidTrailers")
    suspend fun getValidTrailers(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("transportID") transportID: String,
        @Query("salesOrder") salesOrder: String,
        @Query("delivery") delivery: String,
        @Query("sto") sto: String,
        @Query("plate") plate: String,
    ): GlobalResponse<ValidTrailersResult>

    /**
     * Adds plant and plate to the transport filters. plant sits between delivery and sto, so
     * positional callers must follow this exact order.
     */
    @GET("api/serverscript/getvaliddata/getValidTrucks")
    suspend fun getValidTrucks(
        @Query("portalID") portalID: String,
        @Query("language") language: String,
        @Query("transportID") transportID: String,
        @Query("salesOrder") salesOrder: String,
        @Query("delivery") delivery: String,
        @Query("plant") plant: String,
        @Query("sto") sto: String,
        @Query("plate") plate: String,
    ): GlobalResponse<ValidTrucksResult>
}

val getValidDataService: IGetValidData =
    ApiClient.instance(GlobalEnvironment.baseURL).create(IGetValidData::class.java)
@JvmName("getValidDataServiceOf") fun getGetValidDataService() = getValidDataService
