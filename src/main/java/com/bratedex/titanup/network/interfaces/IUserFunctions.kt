/*
 * Declares the Retrofit endpoints for the signed-in user's account actions. Each is a suspend
 * function, so callers must run it from a coroutine. Every path sits under the same private
 * server-script prefix that the base URL is joined to.
 */
package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.data.AcceptTermResult
import com.bratedex.titanup.data.GlobalResponse
import com.bratedex.titanup.data.InvalidateTokenResponse
import com.bratedex.titanup.data.TermsResponse
import com.bratedex.titanup.data.input.ChangePasswordInput

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IUserFunctions {

    /**
     * The request body is the serialized ChangePasswordInput, and the raw response is read as a
     * String.
     */
    @POST("api/serverscript/user_functions_private/change_pwd")
    suspend fun changePassword(@Body changePasswordInput: ChangePasswordInput): String

    /**
     * The portal ID is sent as a query parameter on a POST, not in the body.
     */
    @POST("api/serverscript/user_functions_private/acceptTerms")
    suspend fun acceptTerms(@Query("portalID") portalID: String): AcceptTermResult

    @GET("api/serverscript/user_functions_private/invalidate_token")
    suspend fun invalidateToken(): InvalidateTokenResponse

    /**
     * Both the portal ID and the language are sent as query parameters, and the terms come wrapped
     * in a GlobalResponse.
     */
    @GET("api/serverscript/user_functions_private/getTerms")
    suspend fun getTerms(@Query("portalID") portalID: String, @Query("language") language: String): GlobalResponse<TermsResponse>
}
