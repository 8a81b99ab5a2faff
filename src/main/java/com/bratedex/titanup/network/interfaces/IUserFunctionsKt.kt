/*
 * Builds one shared IUserFunctions service from ApiClient at the global base URL, reachable by
 * getter or property.
 */
@file:JvmName("IUserFunctionsKt")

package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment

/**
 * Created when the file's static members are first touched, so GlobalEnvironment.baseURL must be
 * set by then.
 */
private val UserFunctionsService: IUserFunctions =
    ApiClient.instance(GlobalEnvironment.baseURL).create(IUserFunctions::class.java)

fun getUserFunctionsService() = UserFunctionsService
val userFunctionsService: IUserFunctions @JvmName("userFunctionsService") get() = UserFunctionsService
