/*
 * Answers an authentication challenge from OkHttp by logging in again with the stored credentials
 * and retrying the failed request with a new bearer token. authenticate() reads the saved
 * LoginInput from AuthenticationUtil, calls silentLogin, stores the returned user and rebuilds the
 * original request with a fresh Authorization header. If the login fails, it clears the
 * credentials and returns null, so OkHttp gives up and hands back the original response.
 */
package com.bratedex.titanup.network

import com.bratedex.titanup.data.LoginResponse
import com.bratedex.titanup.data.input.BaseInput
import com.bratedex.titanup.data.input.LoginInput
import com.bratedex.titanup.network.interfaces.authenticateService
import com.bratedex.titanup.utilities.AuthenticationUtil
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // With no saved login input there is nothing to replay, so returning null lets the
        // original unauthorized response reach the caller.
        val loginInput = AuthenticationUtil.getLoginInput() ?: return null
        val input = BaseInput()
        // execute() runs the login synchronously on the thread that called authenticate, which is
        // not a coroutine, so the suspend logon cannot be used here.
        val loginRes = authenticateService.silentLogin(loginInput, input.portalID).execute()

        return if (loginRes.isSuccessful && loginRes.body() != null) {
            // The new user is saved before the retry is built, so AuthenticationUtil holds the
            // refreshed login.
            AuthenticationUtil.saveUser(loginRes.body()!!)
            response.request
                .newBuilder()
                .header("Authorization", String.format("Bearer %s", loginRes.body()!!.jwt))
                .build()
        } else {
            // A failed or empty login clears the stored credentials, and null tells OkHttp not to
            // retry.
            AuthenticationUtil.clearCredentials()
            null
        }
    }
}
