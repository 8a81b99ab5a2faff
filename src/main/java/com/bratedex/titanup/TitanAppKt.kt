package com.bratedex.titanup

/**
 * Reads through the application context, so it throws if called before TitanApplication.onCreate
 * assigns TitanApp.
 */
fun getString(stringRes: Int): String = TitanApplication.TitanApp.getString(stringRes)
