package com.bratedex.titanup.data.input

import java.io.Serializable

/**
 * The logon body; AuthenticationUtil keeps it so TokenAuthenticator can log in again silently.
 */
class LoginInput(val username: String, val password: String) : Serializable
