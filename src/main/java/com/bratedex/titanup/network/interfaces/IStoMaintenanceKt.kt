/*
 * Builds one shared IStoMaintenance Retrofit service against GlobalEnvironment.baseURL and exposes
 * it to Kotlin and Java callers.
 */
@file:JvmName("IStoMaintenanceKt")

package com.bratedex.titanup.network.interfaces

import com.bratedex.titanup.network.ApiClient
import com.bratedex.titanup.utilities.GlobalEnvironment

private val StoService: IStoMaintenance = ApiClient.instance(GlobalEnvironment.baseURL).create(IStoMaintenance::class.java)

fun getStoService() = StoService
val stoService: IStoMaintenance @JvmName("stoService") get() = StoService
