/*
 * Declares the public login and password-reset calls and builds one shared Retrofit service on the
 * base URL.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.LoginResponse
import com.bratedex.titanup.data.input.LoginInput
import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IAuthenticate {

    @POST("public/serverscript/user_functions_public/logon")
    suspend fun logon(@Body loginInput: LoginInput, @Query("portalID") portalID: String): LoginResponse

    /**
     * Uses the same path as logon but returns a Call, so TokenAuthenticator can execute it
     * synchronously from inside OkHttp.
     */
    @POST("public/serverscript/user_functions_public/logon")
    fun silentLogin(@Body loginInput: LoginInput, @Query("portalID") portalID: String): Call<LoginResponse>

    /**
     * The username is sent as a query value on a GET, and the reply is read as a plain String.
     */
    @GET("public/serverscript/user_functions_public/resetPassword")
    suspend fun resetPassword(@Query("username") username: String): String
}

val authenticateService: IAuthenticate = ApiClient.instance(GlobalEnvironment.baseURL).create(IAuthenticate::class.java)
@JvmName("authenticateServiceOf") fun getAuthenticateService() = authenticateService
