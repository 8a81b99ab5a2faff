package com.bratedex.titanup.network

import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.CommonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of each service: Gson reads every body, the String replies as JSON strings.
 * Every call carries the saved user's jwt, and a 401 is answered by TokenAuthenticator with a
 * silent login (not for the public login calls themselves).
 */
object ApiClient {

    /**
     * One client is shared by every Retrofit built below. The authenticator returns null for
     * public paths, or when the response already followed a retry, so a second 401 ends the call
     * instead of looping.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .header("User-Agent", CommonUtils.getUserAgent())
            // With no saved user or no jwt, the request goes out without an Authorization header.
            AuthenticationUtil.user?.jwt?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }
        .authenticator { route, response ->
            if (response.request.url.encodedPath.contains("/public/") || response.priorResponse != null) null
            else TokenAuthenticator().authenticate(route, response)
        }
        .build()

    /**
     * A new Retrofit is built on every call, but all of them share the one client above.
     */
    fun instance(url: String): Retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
