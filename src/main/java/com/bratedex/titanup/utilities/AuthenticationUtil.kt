/*
 * Stores and reads the signed-in user, tokens, chosen language and saved login input through
 * Preferences, each under its own fixed key. Objects go through saveObject/getObject and tokens
 * through saveString/getString, so each reader returns null until its value is saved, except
 * language, which has a default. clearCredentials removes only the user and login input; tokens
 * and language stay stored.
 */
package com.bratedex.titanup.utilities

import com.bratedex.titanup.data.LoginResponse
import com.bratedex.titanup.data.input.LoginInput
import com.bratedex.titanup.data.internal.Language

object AuthenticationUtil {

    private const val keyUser = "User"
    private const val keyToken = "Token"
    private const val keyNewToken = "NewToken"
    private const val keyLanguage = "Language"
    private const val keyLoginInput = "LoginInput"

    //Shared prefs USER
    fun saveUser(user: LoginResponse) = Preferences.saveObject(keyUser, user)
    fun getUser(): LoginResponse? = Preferences.getObject(keyUser, LoginResponse::class.java)
    val user: LoginResponse? @JvmName("user") get() = getUser()
    fun clearUser(){ Preferences.delete(keyUser) }

    //Shared prefs TOKEN
    fun saveToken(token: String) = Preferences.saveString(keyToken, token)
    fun getToken(): String? = Preferences.getString(keyToken)
    val token: String? @JvmName("token") get() = getToken()

    //Shared prefs NEW_TOKEN
    fun saveNewToken(newToken: String) = Preferences.saveString(keyNewToken, newToken)
    fun getNewToken(): String? = Preferences.getString(keyNewToken)
    val newToken: String? @JvmName("newToken") get() = getNewToken()
    fun deleteNewToken(key: String) = Preferences.delete(key)

    //Shared prefs LANGUAGE
    fun saveLanguage(language: Language) = Preferences.saveObject(keyLanguage, language)
    fun getLanguage(): Language {
        val lang = Preferences.getObject(keyLanguage, Language::class.java)
        // With no language saved, falls back to English with the codes en and en-GB.
        return lang ?: Language("English", "en", "en-GB")
    }
    val language: Language @JvmName("language") get() = getLanguage()

    //Shared pref Login Param
    fun saveLoginInput(loginInput: LoginInput) = Preferences.saveObject(keyLoginInput, loginInput)
    fun getLoginInput()= Preferences.getObject(keyLoginInput, LoginInput::class.java)
    private fun clearLoginInput() = Preferences.delete(keyLoginInput)

    fun clearCredentials(){
        clearUser()
        clearLoginInput()
    }


}
