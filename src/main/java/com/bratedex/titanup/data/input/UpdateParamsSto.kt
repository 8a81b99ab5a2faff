/*
 * Serializable holder of nullable driver, truck and trailer strings, all null by default.
 */
package com.bratedex.titanup.data.input

import java.io.Serializable

class UpdateParamsSto(
    var driver: String? = null,
    var truck: String? = null,
    var trailer: String? = null
) : Serializable
