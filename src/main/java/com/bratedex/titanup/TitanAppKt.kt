package com.bratedex.titanup

/**
 * Reads through the application context, so it throws if called before TitanApplication.onCreate
 * assigns titanApp.
 */
fun getString(stringRes: Int): String = TitanApplication.titanApp.getString(stringRes)
