/*
 * Holds optional agent and phone strings, each null by default.
 */
package com.bratedex.titanup.extensions

internal class SupportModel(val agent: String? = null, val phone: String? = null)
